// Stand-in for vivo push's UnvarnishedMessage (vendor SDK, not served here): a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
}
