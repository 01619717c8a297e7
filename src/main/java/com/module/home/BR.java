package com.module.home;

/**
 * Ids of the bindable variables of this module's layouts (what the data binding compiler generates
 * as BR): _all is 0, the names follow in alphabetical order, as the module's DataBinderMapperImpl
 * lists them. The ones after it are the variables of layouts that list leaves out.
 */
public class BR {
  public static final int _all = 0;

  public static final int cancel = 1;

  public static final int confirm = 2;

  public static final int content = 3;

  public static final int description = 4;

  public static final int error = 5;

  public static final int force = 6;

  public static final int item = 7;

  public static final int male = 8;

  public static final int netTips = 9;

  public static final int netTitle = 10;

  public static final int progress = 11;

  public static final int progressShow = 12;

  public static final int selected = 13;

  public static final int showNet = 14;

  public static final int showOne = 15;

  public static final int title = 16;

  public static final int emptyText = 17;

  public static final int errorMessage = 18;

  public static final int errorTitle = 19;

  public static final int resId = 20;

  public static final int retryText = 21;

  public static final int showCallButton = 22;

  public static final int showError = 23;

  public static final int tab = 24;
}
