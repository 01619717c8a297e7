/*
 * Application subclass whose onCreate only calls CommonApp's onCreate, adding nothing.
 */
package com.module.chat;

import com.lib.common.app.CommonApp;

public final class DebugApplication extends CommonApp {
  @Override public void onCreate() {
    super.onCreate();
  }
}
