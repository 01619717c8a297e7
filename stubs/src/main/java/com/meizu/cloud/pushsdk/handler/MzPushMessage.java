// Stand-in for Meizu push's MzPushMessage (vendor SDK, not served here): a parameter type of the push callbacks.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
