package com.module.live;

/**
 * Ids of the bindable variables of this module's layouts (what the data binding compiler generates
 * as BR): _all is 0, the names follow in alphabetical order, as the module's DataBinderMapperImpl
 * lists them.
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

  public static final int netTips = 8;

  public static final int netTitle = 9;

  public static final int progress = 10;

  public static final int progressShow = 11;

  public static final int showNet = 12;

  public static final int showOne = 13;

  public static final int title = 14;
}
