// Stand-in for NetEase NIM IM's LoginSyncStatus (IM SDK, not served here).
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
