/*
 * Runs the CommonApp startup, then calls NIMUtil.isMainProcess with this application and does not
 * use the returned value.
 */
package com.module.home;

import com.lib.common.app.CommonApp;
import com.netease.nimlib.sdk.util.NIMUtil;

public final class DebugApplication extends CommonApp {
  @Override
  public void onCreate() {
    super.onCreate();
    NIMUtil.isMainProcess(this);
  }
}
