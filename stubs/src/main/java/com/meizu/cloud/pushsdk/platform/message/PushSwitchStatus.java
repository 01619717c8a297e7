// Stand-in for Meizu push's PushSwitchStatus (vendor SDK, not served here): a parameter type of the push callbacks.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
