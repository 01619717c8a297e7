/*
 * Assigns each listed name a unique int id, from 0 to 37 with no gaps, in alphabetical order of
 * the names. Other code can then refer to a name by a compile-time constant instead of a string.
 */
package com.module.chat;

public class BR {
  /**
   * Holds 0, below every named id; the leading underscore sorts it ahead of the alphabetical run.
   */
  public static final int _all = 0;

  public static final int cancel = 1;

  public static final int confirm = 2;

  public static final int content = 3;

  public static final int data = 4;

  public static final int description = 5;

  public static final int error = 6;

  public static final int force = 7;

  public static final int fromUserInfo = 8;

  public static final int giftUrl = 9;

  public static final int haveData = 10;

  public static final int isMine = 11;

  public static final int item = 12;

  public static final int male = 13;

  public static final int manager = 14;

  public static final int managerState = 15;

  public static final int message = 16;

  public static final int name = 17;

  public static final int netTips = 18;

  public static final int netTitle = 19;

  public static final int position = 20;

  public static final int progress = 21;

  public static final int progressShow = 22;

  public static final int received = 23;

  public static final int selected = 24;

  public static final int selectedMode = 25;

  public static final int showDelete = 26;

  public static final int showNet = 27;

  public static final int showOne = 28;

  public static final int title = 29;

  public static final int userPic = 30;

  public static final int userWealth = 31;

  public static final int vm = 32;

  public static final int wasMale = 33;

  public static final int wasMineFemale = 34;

  public static final int wasMsg = 35;

  public static final int wasTop = 36;

  /**
   * This is the highest id, 37. Java inlines static final int constants into the classes that read
   * them, so renumbering means recompiling every reader.
   */
  public static final int wasVip = 37;
}
