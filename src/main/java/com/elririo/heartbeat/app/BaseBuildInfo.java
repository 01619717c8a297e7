/*
 * Empty class with no fields or methods.
 */
package com.elririo.heartbeat.app;

public class BaseBuildInfo {
}
