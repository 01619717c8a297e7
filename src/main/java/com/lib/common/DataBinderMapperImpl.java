/*
 * Turns layout resource ids into binding objects for the layouts listed here. A static table maps
 * each R.layout id to a case number from 1 to 22. getDataBinder uses that number to pick a branch,
 * checks the root view's tag against the one string that branch accepts, and builds the matching
 * binding class. getLayoutId follows the same link backwards from tag string to resource id, and
 * convertBrIdToString maps numeric property ids to names. Layouts not listed get null or 0, and
 * collectDependencies returns three further mappers.
 */
package com.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ChatItemGiftRewardLayoutBindingImpl;
import com.lib.common.databinding.ChatLuckyGiftDialogBindingImpl;
import com.lib.common.databinding.ChatNotificationDialogBindingImpl;
import com.lib.common.databinding.DialogCallChoseBindingImpl;
import com.lib.common.databinding.DialogCloseFriendRuleBindingImpl;
import com.lib.common.databinding.DialogCommonBindingImpl;
import com.lib.common.databinding.DialogGiftBoxRewardBindingImpl;
import com.lib.common.databinding.DialogLoveHouseUpdateBindingImpl;
import com.lib.common.databinding.DialogMakeSweetFriendBindingImpl;
import com.lib.common.databinding.DialogNotificationOpenBindingImpl;
import com.lib.common.databinding.DialogOpenGuardBindingImpl;
import com.lib.common.databinding.DialogOpenGuardSuccessBindingImpl;
import com.lib.common.databinding.DialogUpdateBindingImpl;
import com.lib.common.databinding.LayoutDialogMaleReceiveRewardBindingImpl;
import com.lib.common.databinding.LayoutDialogMaleReceiveVideoRewardBindingImpl;
import com.lib.common.databinding.LayoutEmptyBindingImpl;
import com.lib.common.databinding.LayoutListRefreshNormalBindingImpl;
import com.lib.common.databinding.LayoutOtherLoginBindingImpl;
import com.lib.common.databinding.LayoutTeenModeBindingImpl;
import com.lib.common.databinding.LayoutToolsBarBindingImpl;
import com.lib.common.databinding.RecycleLoadMoreBindingImpl;
import com.lib.common.databinding.ViewErrorNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean that a layout id is not in this table. Each value must stay unique and match one case
   * label in getDataBinder.
   */
  private static final int LAYOUT_CHATITEMGIFTREWARDLAYOUT = 1;

  private static final int LAYOUT_CHATLUCKYGIFTDIALOG = 2;

  private static final int LAYOUT_CHATNOTIFICATIONDIALOG = 3;

  private static final int LAYOUT_DIALOGCALLCHOSE = 4;

  private static final int LAYOUT_DIALOGCLOSEFRIENDRULE = 5;

  private static final int LAYOUT_DIALOGCOMMON = 6;

  private static final int LAYOUT_DIALOGGIFTBOXREWARD = 7;

  private static final int LAYOUT_DIALOGLOVEHOUSEUPDATE = 8;

  private static final int LAYOUT_DIALOGMAKESWEETFRIEND = 9;

  private static final int LAYOUT_DIALOGNOTIFICATIONOPEN = 10;

  private static final int LAYOUT_DIALOGOPENGUARD = 11;

  private static final int LAYOUT_DIALOGOPENGUARDSUCCESS = 12;

  private static final int LAYOUT_DIALOGUPDATE = 13;

  private static final int LAYOUT_LAYOUTDIALOGMALERECEIVEREWARD = 14;

  private static final int LAYOUT_LAYOUTDIALOGMALERECEIVEVIDEOREWARD = 15;

  private static final int LAYOUT_LAYOUTEMPTY = 16;

  private static final int LAYOUT_LAYOUTLISTREFRESHNORMAL = 17;

  private static final int LAYOUT_LAYOUTOTHERLOGIN = 18;

  private static final int LAYOUT_LAYOUTTEENMODE = 19;

  private static final int LAYOUT_LAYOUTTOOLSBAR = 20;

  private static final int LAYOUT_RECYCLELOADMORE = 21;

  private static final int LAYOUT_VIEWERRORNORMAL = 22;

  /**
   * Sized for the 22 entries put in the static block below. It is public, so other code can read
   * or change it, and any change alters which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once at class load, before any lookup can run. A layout is handled by getDataBinder
    // only if it has an entry here and a case for its number; getLayoutId finds it only through
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_gift_reward_layout, LAYOUT_CHATITEMGIFTREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lucky_gift_dialog, LAYOUT_CHATLUCKYGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_notification_dialog, LAYOUT_CHATNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_chose, LAYOUT_DIALOGCALLCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_friend_rule, LAYOUT_DIALOGCLOSEFRIENDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_box_reward, LAYOUT_DIALOGGIFTBOXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_love_house_update, LAYOUT_DIALOGLOVEHOUSEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_sweet_friend, LAYOUT_DIALOGMAKESWEETFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_open, LAYOUT_DIALOGNOTIFICATIONOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_guard, LAYOUT_DIALOGOPENGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_guard_success, LAYOUT_DIALOGOPENGUARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_male_receive_reward, LAYOUT_LAYOUTDIALOGMALERECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_male_receive_video_reward, LAYOUT_LAYOUTDIALOGMALERECEIVEVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_refresh_normal, LAYOUT_LAYOUTLISTREFRESHNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_login, LAYOUT_LAYOUTOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teen_mode, LAYOUT_LAYOUTTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tools_bar, LAYOUT_LAYOUTTOOLSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_load_more, LAYOUT_RECYCLELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_normal, LAYOUT_VIEWERRORNORMAL);
  }

  /**
   * Returns a new binding for a layout given as a single root view, or null when layoutId is not
   * in this table. Throws when the layout is listed but the view's tag is missing or names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_common gives 6 and leads to the LAYOUT_DIALOGCOMMON branch; an id
    // that no line of the static block puts gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means the layout is listed, so unknown ids skip the tag check and
    // reach the final return null.
    if(localizedLayoutId > 0) {
      // Each branch compares this tag with equals against a string literal, so a null tag is
      // rejected here with a RuntimeException before any branch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATITEMGIFTREWARDLAYOUT: {
          // Each branch accepts exactly one tag. With the layout id for
          // chat_item_gift_reward_layout and the tag "layout/dialog_common_0", the check fails and
          // the next line throws, so a view whose tag names a different layout is never wrapped in
          // this binding class.
          if ("layout/chat_item_gift_reward_layout_0".equals(tag)) {
            return new ChatItemGiftRewardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_gift_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLUCKYGIFTDIALOG: {
          if ("layout/chat_lucky_gift_dialog_0".equals(tag)) {
            return new ChatLuckyGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_lucky_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATNOTIFICATIONDIALOG: {
          if ("layout/chat_notification_dialog_0".equals(tag)) {
            return new ChatNotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLCHOSE: {
          if ("layout/dialog_call_chose_0".equals(tag)) {
            return new DialogCallChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEFRIENDRULE: {
          if ("layout/dialog_close_friend_rule_0".equals(tag)) {
            return new DialogCloseFriendRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_friend_rule is invalid. Received: " + tag);
        }
        // The match uses equals on a String literal, so a tag of any other type, such as an
        // Integer, never matches and reaches the throw below.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTBOXREWARD: {
          if ("layout/dialog_gift_box_reward_0".equals(tag)) {
            return new DialogGiftBoxRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_box_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOVEHOUSEUPDATE: {
          if ("layout/dialog_love_house_update_0".equals(tag)) {
            return new DialogLoveHouseUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_love_house_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKESWEETFRIEND: {
          if ("layout/dialog_make_sweet_friend_0".equals(tag)) {
            return new DialogMakeSweetFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_sweet_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONOPEN: {
          if ("layout/dialog_notification_open_0".equals(tag)) {
            return new DialogNotificationOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENGUARD: {
          if ("layout/dialog_open_guard_0".equals(tag)) {
            return new DialogOpenGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENGUARDSUCCESS: {
          if ("layout/dialog_open_guard_success_0".equals(tag)) {
            return new DialogOpenGuardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_guard_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGMALERECEIVEREWARD: {
          if ("layout/layout_dialog_male_receive_reward_0".equals(tag)) {
            return new LayoutDialogMaleReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_male_receive_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGMALERECEIVEVIDEOREWARD: {
          if ("layout/layout_dialog_male_receive_video_reward_0".equals(tag)) {
            return new LayoutDialogMaleReceiveVideoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_male_receive_video_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTREFRESHNORMAL: {
          if ("layout/layout_list_refresh_normal_0".equals(tag)) {
            return new LayoutListRefreshNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_refresh_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERLOGIN: {
          if ("layout/layout_other_login_0".equals(tag)) {
            return new LayoutOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEENMODE: {
          if ("layout/layout_teen_mode_0".equals(tag)) {
            return new LayoutTeenModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLSBAR: {
          if ("layout/layout_tools_bar_0".equals(tag)) {
            return new LayoutToolsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tools_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLELOADMORE: {
          if ("layout/recycle_load_more_0".equals(tag)) {
            return new RecycleLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_load_more is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but every value put into INTERNAL_LAYOUT_ID_LOOKUP
        // by the static block has a branch here.
        case  LAYOUT_VIEWERRORNORMAL: {
          if ("layout/view_error_normal_0".equals(tag)) {
            return new ViewErrorNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_normal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, because every listed case either returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag such as "layout/dialog_update_0" into
   * R.layout.dialog_update. Returns 0 for a null tag or for any tag not in InnerLayoutIdLookup,
   * which is the same value that means "not found" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The null test below runs before the Integer is
    // unboxed to int, so an unknown tag yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup, for example 14 to "title". An id
   * outside 0 to 14 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a new instance of each of three other mappers. Their
   * order in the list is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a layout given as an array of root views. No layout in this table produces a
   * binding here: it returns null for a null or empty array, throws when a listed layout's first
   * view has no tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from numeric property ids to names, read by convertBrIdToString. The ids run from 0 to
   * 14 without gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is bound to "_all", and the remaining names follow in alphabetical order up to id 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "description");
      sKeys.put(5, "error");
      sKeys.put(6, "force");
      sKeys.put(7, "item");
      sKeys.put(8, "netTips");
      sKeys.put(9, "netTitle");
      sKeys.put(10, "progress");
      sKeys.put(11, "progressShow");
      sKeys.put(12, "showNet");
      sKeys.put(13, "showOne");
      sKeys.put(14, "title");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string that one branch
   * accepts, mapped to that layout's resource id. The keys here and the literals in getDataBinder
   * must stay identical, or getLayoutId and getDataBinder disagree about a tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 22 equals the number of keys put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Example: getLayoutId("layout/chat_item_gift_reward_layout_0") returns
      // R.layout.chat_item_gift_reward_layout, which INTERNAL_LAYOUT_ID_LOOKUP maps to case 1.
      sKeys.put("layout/chat_item_gift_reward_layout_0", R.layout.chat_item_gift_reward_layout);
      sKeys.put("layout/chat_lucky_gift_dialog_0", R.layout.chat_lucky_gift_dialog);
      sKeys.put("layout/chat_notification_dialog_0", R.layout.chat_notification_dialog);
      sKeys.put("layout/dialog_call_chose_0", R.layout.dialog_call_chose);
      sKeys.put("layout/dialog_close_friend_rule_0", R.layout.dialog_close_friend_rule);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_gift_box_reward_0", R.layout.dialog_gift_box_reward);
      sKeys.put("layout/dialog_love_house_update_0", R.layout.dialog_love_house_update);
      sKeys.put("layout/dialog_make_sweet_friend_0", R.layout.dialog_make_sweet_friend);
      sKeys.put("layout/dialog_notification_open_0", R.layout.dialog_notification_open);
      sKeys.put("layout/dialog_open_guard_0", R.layout.dialog_open_guard);
      sKeys.put("layout/dialog_open_guard_success_0", R.layout.dialog_open_guard_success);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/layout_dialog_male_receive_reward_0", R.layout.layout_dialog_male_receive_reward);
      sKeys.put("layout/layout_dialog_male_receive_video_reward_0", R.layout.layout_dialog_male_receive_video_reward);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_list_refresh_normal_0", R.layout.layout_list_refresh_normal);
      sKeys.put("layout/layout_other_login_0", R.layout.layout_other_login);
      sKeys.put("layout/layout_teen_mode_0", R.layout.layout_teen_mode);
      sKeys.put("layout/layout_tools_bar_0", R.layout.layout_tools_bar);
      sKeys.put("layout/recycle_load_more_0", R.layout.recycle_load_more);
      sKeys.put("layout/view_error_normal_0", R.layout.view_error_normal);
    }
  }
}
