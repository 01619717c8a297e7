// Stand-in for Meizu push's PushNotificationBuilder (vendor SDK, not served here): a parameter type of the push callbacks.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
