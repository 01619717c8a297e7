// Stand-in for NetEase NIM IM's UserInfo (IM SDK, not served here).
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {

    String getAccount();

    String getName();

    String getAvatar();
}
