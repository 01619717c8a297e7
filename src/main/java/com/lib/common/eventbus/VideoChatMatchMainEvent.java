/*
 * Empty event type with no fields, so only its class identifies the event.
 */
package com.lib.common.eventbus;

public final class VideoChatMatchMainEvent {
}
