package com.module.mine;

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

  public static final int managerState = 8;

  public static final int netTips = 9;

  public static final int netTitle = 10;

  public static final int position = 11;

  public static final int progress = 12;

  public static final int progressShow = 13;

  public static final int selected = 14;

  public static final int showNet = 15;

  public static final int showOne = 16;

  public static final int title = 17;

  public static final int vm = 18;

  public static final int checked = 19;

  public static final int mode = 20;

  public static final int template = 21;

  public static final int templateNum = 22;

  public static final int viewModel = 23;
}
