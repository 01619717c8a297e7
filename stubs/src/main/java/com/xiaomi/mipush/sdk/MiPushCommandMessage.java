// Stand-in for Xiaomi push's MiPushCommandMessage (vendor SDK, not served here).
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
