/*
 * Enumerates three link kinds; declaration order fixes each constant's ordinal.
 */
package com.lib.expand.app;

public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    SELF,
}
