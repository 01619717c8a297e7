// Stand-in for Xiaomi push's MiPushMessage (vendor SDK, not served here).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
