package com.lib.common;

/**
 * Ids of the bindable variables of this module's layouts (what the data binding compiler generates
 * as BR): _all is 0, the names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int cancelable = 1;

  public static final int content = 2;

  public static final int emptyText = 3;

  public static final int errorContent = 4;

  public static final int errorTitle = 5;

  public static final int force_update = 6;

  public static final int gift = 7;

  public static final int giftReward = 8;

  public static final int message = 9;

  public static final int progressValue = 10;

  public static final int retryText = 11;

  public static final int showError = 12;

  public static final int showProgress = 13;

  public static final int text = 14;

  public static final int title = 15;

  public static final int versionName = 16;

  public static final int visible = 17;
}
