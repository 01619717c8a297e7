/*
 * Marker event type with no fields; its class alone carries the meaning.
 */
package com.module.dynamic.bean.event;

public final class PubVideoDeleteEvent {

}
