/*
 * Resolves data binding lookups for this module's layouts. A static table turns each R.layout id
 * into a local constant from 1 to 26. getDataBinder switches on that constant, checks the root
 * view's tag against the expected string, and builds the matching binding class. getLayoutId goes
 * the other way, from a tag string back to the layout id, through LayoutIdMap. convertBrIdToString
 * names property ids through BrIdMap. collectDependencies returns the mappers of the modules this
 * one depends on. The tables are filled in static initialisers, so they are complete before any
 * method runs.
 */
package com.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.home.databinding.HomeActivityMainBindingImpl;
import com.module.home.databinding.HomeActivityShowImgBindingImpl;
import com.module.home.databinding.HomeActivityShowVideoBindingImpl;
import com.module.home.databinding.HomeBannerItemBindingImpl;
import com.module.home.databinding.HomeFragmentFriendBindingImpl;
import com.module.home.databinding.HomeFragmentHomeBindingImpl;
import com.module.home.databinding.HomeFragmentMessageBindingImpl;
import com.module.home.databinding.HomeFragmentMessageItemBindingImpl;
import com.module.home.databinding.HomeFragmentNewComerBindingImpl;
import com.module.home.databinding.HomeFragmentPopularBindingImpl;
import com.module.home.databinding.HomeFragmentRecommendBindingImpl;
import com.module.home.databinding.HomeFragmentRelationsBindingImpl;
import com.module.home.databinding.HomeFragmentTeenModeBindingImpl;
import com.module.home.databinding.HomeItemFriendBindingImpl;
import com.module.home.databinding.HomeItemTeenModeBindingImpl;
import com.module.home.databinding.HomeLayoutEmptyBindingImpl;
import com.module.home.databinding.HomeLayoutFriendOnlineReminderBindingImpl;
import com.module.home.databinding.HomeLayoutGiftNotificationBindingImpl;
import com.module.home.databinding.HomeLayoutTeenModeFooterBindingImpl;
import com.module.home.databinding.HomeMessageTabItemBindingImpl;
import com.module.home.databinding.HomeMessageItemBindingImpl;
import com.module.home.databinding.HomeNewcomerItemBindingImpl;
import com.module.home.databinding.HomeRecommendBannerItemBindingImpl;
import com.module.home.databinding.HomeRecommendHeaderBindingImpl;
import com.module.home.databinding.HomeRecommendItemBindingImpl;
import com.module.home.databinding.HomeRelationTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module. It creates bindings from a layout id
 * and an inflated root, maps root tags back to layout ids, and gives names for binding property
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers are 1 to 26 and must stay unique and positive. SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept to mean "not this module's layout".
   */
  private static final int LAYOUT_HOMEACTIVITYMAIN = 1;

  private static final int LAYOUT_HOMEACTIVITYSHOWIMG = 2;

  private static final int LAYOUT_HOMEACTIVITYSHOWVIDEO = 3;

  private static final int LAYOUT_HOMEBANNERITEM = 4;

  private static final int LAYOUT_HOMEFRAGMENTFRIEND = 5;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 6;

  private static final int LAYOUT_HOMEFRAGMENTMESSAGE = 7;

  private static final int LAYOUT_HOMEFRAGMENTMESSAGEITEM = 8;

  private static final int LAYOUT_HOMEFRAGMENTNEWCOMER = 9;

  private static final int LAYOUT_HOMEFRAGMENTPOPULAR = 10;

  private static final int LAYOUT_HOMEFRAGMENTRECOMMEND = 11;

  private static final int LAYOUT_HOMEFRAGMENTRELATIONS = 12;

  private static final int LAYOUT_HOMEFRAGMENTTEENMODE = 13;

  private static final int LAYOUT_HOMEITEMFRIEND = 14;

  private static final int LAYOUT_HOMEITEMTEENMODE = 15;

  private static final int LAYOUT_HOMELAYOUTEMPTY = 16;

  private static final int LAYOUT_HOMELAYOUTFRIENDONLINEREMINDER = 17;

  private static final int LAYOUT_HOMELAYOUTGIFTNOTIFICATION = 18;

  private static final int LAYOUT_HOMELAYOUTTEENMODEFOOTER = 19;

  private static final int LAYOUT_HOMEMESSAGETABITEM = 20;

  private static final int LAYOUT_HOMENEWCOMERITEM = 21;

  private static final int LAYOUT_HOMERECOMMENDBANNERITEM = 22;

  private static final int LAYOUT_HOMERECOMMENDHEADER = 23;

  private static final int LAYOUT_HOMERECOMMENDITEM = 24;

  private static final int LAYOUT_HOMERELATIONTABITEM = 25;

  /**
   * This constant is 26 although it is declared last. Only uniqueness matters; the order of
   * declarations, puts and switch cases has no effect.
   */
  private static final int LAYOUT_HOMEMESSAGEITEM = 26;

  /**
   * 26 is the initial capacity and matches the number of layouts; more entries only grow the
   * array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Translates R.layout ids into compile-time constants, so the switch below can use them as
    // case labels. SparseIntArray keeps its keys sorted, so the order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_show_img, LAYOUT_HOMEACTIVITYSHOWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_show_video, LAYOUT_HOMEACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_friend, LAYOUT_HOMEFRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_message, LAYOUT_HOMEFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_message_item, LAYOUT_HOMEFRAGMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_new_comer, LAYOUT_HOMEFRAGMENTNEWCOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_popular, LAYOUT_HOMEFRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_recommend, LAYOUT_HOMEFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_relations, LAYOUT_HOMEFRAGMENTRELATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_teen_mode, LAYOUT_HOMEFRAGMENTTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_friend, LAYOUT_HOMEITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_teen_mode, LAYOUT_HOMEITEMTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_empty, LAYOUT_HOMELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_friend_online_reminder, LAYOUT_HOMELAYOUTFRIENDONLINEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_gift_notification, LAYOUT_HOMELAYOUTGIFTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_teen_mode_footer, LAYOUT_HOMELAYOUTTEENMODEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_message_tab_item, LAYOUT_HOMEMESSAGETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_newcomer_item, LAYOUT_HOMENEWCOMERITEM);
    // This entry is out of numeric order like its constant, which is harmless because lookup is by
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_message_item, LAYOUT_HOMEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_banner_item, LAYOUT_HOMERECOMMENDBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_header, LAYOUT_HOMERECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_item, LAYOUT_HOMERECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_relation_tab_item, LAYOUT_HOMERELATIONTABITEM);
  }

  /**
   * Builds the binding for one inflated root. The layout id is mapped to a local constant, the
   * root's tag is required, the tag is checked against the expected string, and the binding
   * implementation is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here. That skips straight to the final return of null,
    // meaning this mapper has no binding for the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal via equals and constructs the matching
      // implementation. A wrong tag throws IllegalArgumentException naming the layout and the tag
      // received. Example: R.layout.home_item_friend maps to 14, the tag must be
      // "layout/home_item_friend_0", and HomeItemFriendBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYMAIN: {
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHOWIMG: {
          if ("layout/home_activity_show_img_0".equals(tag)) {
            return new HomeActivityShowImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_show_img is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHOWVIDEO: {
          if ("layout/home_activity_show_video_0".equals(tag)) {
            return new HomeActivityShowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_show_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERITEM: {
          if ("layout/home_banner_item_0".equals(tag)) {
            return new HomeBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTFRIEND: {
          if ("layout/home_fragment_friend_0".equals(tag)) {
            return new HomeFragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMESSAGE: {
          if ("layout/home_fragment_message_0".equals(tag)) {
            return new HomeFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMESSAGEITEM: {
          if ("layout/home_fragment_message_item_0".equals(tag)) {
            return new HomeFragmentMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTNEWCOMER: {
          if ("layout/home_fragment_new_comer_0".equals(tag)) {
            return new HomeFragmentNewComerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_new_comer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPOPULAR: {
          if ("layout/home_fragment_popular_0".equals(tag)) {
            return new HomeFragmentPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRECOMMEND: {
          if ("layout/home_fragment_recommend_0".equals(tag)) {
            return new HomeFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRELATIONS: {
          if ("layout/home_fragment_relations_0".equals(tag)) {
            return new HomeFragmentRelationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_relations is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTEENMODE: {
          if ("layout/home_fragment_teen_mode_0".equals(tag)) {
            return new HomeFragmentTeenModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_teen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFRIEND: {
          if ("layout/home_item_friend_0".equals(tag)) {
            return new HomeItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTEENMODE: {
          if ("layout/home_item_teen_mode_0".equals(tag)) {
            return new HomeItemTeenModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_teen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTEMPTY: {
          if ("layout/home_layout_empty_0".equals(tag)) {
            return new HomeLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTFRIENDONLINEREMINDER: {
          if ("layout/home_layout_friend_online_reminder_0".equals(tag)) {
            return new HomeLayoutFriendOnlineReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_friend_online_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTGIFTNOTIFICATION: {
          if ("layout/home_layout_gift_notification_0".equals(tag)) {
            return new HomeLayoutGiftNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_gift_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTEENMODEFOOTER: {
          if ("layout/home_layout_teen_mode_footer_0".equals(tag)) {
            return new HomeLayoutTeenModeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_teen_mode_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMESSAGETABITEM: {
          if ("layout/home_message_tab_item_0".equals(tag)) {
            return new HomeMessageTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_message_tab_item is invalid. Received: " + tag);
        }
        // This case sits out of numeric order among the others; case order in a switch does not
        // change which case matches.
        case  LAYOUT_HOMEMESSAGEITEM: {
          if ("layout/home_message_item_0".equals(tag)) {
            return new HomeMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWCOMERITEM: {
          if ("layout/home_newcomer_item_0".equals(tag)) {
            return new HomeNewcomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_newcomer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECOMMENDBANNERITEM: {
          if ("layout/home_recommend_banner_item_0".equals(tag)) {
            return new HomeRecommendBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recommend_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECOMMENDHEADER: {
          if ("layout/home_recommend_header_0".equals(tag)) {
            return new HomeRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECOMMENDITEM: {
          if ("layout/home_recommend_item_0".equals(tag)) {
            return new HomeRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERELATIONTABITEM: {
          if ("layout/home_relation_tab_item_0".equals(tag)) {
            return new HomeRelationTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_relation_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Every value from 1 to 26 has a case that either returns or throws, so this line is reached
    // only for layouts missing from the table.
    return null;
  }

  /**
   * The multi-root variant returns null on every path. For a known layout it only checks that the
   * first view has a tag, and throws if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty guard comes before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root tag, or 0 for a null or unknown tag. Example:
   * "layout/home_layout_empty_0" gives R.layout.home_layout_empty.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    // A null from the map is turned into 0 rather than unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id not in BrIdMap. Ids 0 to 16 are known; for example, 7
   * gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. The capacity of 4 matches the four
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding property ids to their names. The capacity of 17 matches the entries 0 to 16.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(17);

    static {
      // Id 0 is the data binding library's BR._all entry.
      brNames.put(0, "_all");
      brNames.put(1, "cancel");
      brNames.put(2, "confirm");
      brNames.put(3, "content");
      brNames.put(4, "description");
      brNames.put(5, "error");
      brNames.put(6, "force");
      brNames.put(7, "item");
      brNames.put(8, "male");
      brNames.put(9, "netTips");
      brNames.put(10, "netTitle");
      brNames.put(11, "progress");
      brNames.put(12, "progressShow");
      brNames.put(13, "selected");
      brNames.put(14, "showNet");
      brNames.put(15, "showOne");
      brNames.put(16, "title");
    }
  }

  /**
   * Keys must match the tag strings checked in getDataBinder exactly, including the "_0" suffix.
   * 26 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutIdMap {
    /**
     * Reverse lookup for getLayoutId. Adding a layout means updating its constant,
     * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and this map together, or one
     * direction of the lookup will miss it.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(26);

    static {
      tagToLayoutId.put("layout/home_activity_main_0", R.layout.home_activity_main);
      tagToLayoutId.put("layout/home_activity_show_img_0", R.layout.home_activity_show_img);
      tagToLayoutId.put("layout/home_activity_show_video_0", R.layout.home_activity_show_video);
      tagToLayoutId.put("layout/home_banner_item_0", R.layout.home_banner_item);
      tagToLayoutId.put("layout/home_fragment_friend_0", R.layout.home_fragment_friend);
      tagToLayoutId.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      tagToLayoutId.put("layout/home_fragment_message_0", R.layout.home_fragment_message);
      tagToLayoutId.put("layout/home_fragment_message_item_0", R.layout.home_fragment_message_item);
      tagToLayoutId.put("layout/home_fragment_new_comer_0", R.layout.home_fragment_new_comer);
      tagToLayoutId.put("layout/home_fragment_popular_0", R.layout.home_fragment_popular);
      tagToLayoutId.put("layout/home_fragment_recommend_0", R.layout.home_fragment_recommend);
      tagToLayoutId.put("layout/home_fragment_relations_0", R.layout.home_fragment_relations);
      tagToLayoutId.put("layout/home_fragment_teen_mode_0", R.layout.home_fragment_teen_mode);
      tagToLayoutId.put("layout/home_item_friend_0", R.layout.home_item_friend);
      tagToLayoutId.put("layout/home_item_teen_mode_0", R.layout.home_item_teen_mode);
      tagToLayoutId.put("layout/home_layout_empty_0", R.layout.home_layout_empty);
      tagToLayoutId.put("layout/home_layout_friend_online_reminder_0", R.layout.home_layout_friend_online_reminder);
      tagToLayoutId.put("layout/home_layout_gift_notification_0", R.layout.home_layout_gift_notification);
      tagToLayoutId.put("layout/home_layout_teen_mode_footer_0", R.layout.home_layout_teen_mode_footer);
      tagToLayoutId.put("layout/home_message_tab_item_0", R.layout.home_message_tab_item);
      tagToLayoutId.put("layout/home_newcomer_item_0", R.layout.home_newcomer_item);
      // This entry is out of order like its constant; HashMap order is irrelevant to lookup.
      tagToLayoutId.put("layout/home_message_item_0", R.layout.home_message_item);
      tagToLayoutId.put("layout/home_recommend_banner_item_0", R.layout.home_recommend_banner_item);
      tagToLayoutId.put("layout/home_recommend_header_0", R.layout.home_recommend_header);
      tagToLayoutId.put("layout/home_recommend_item_0", R.layout.home_recommend_item);
      tagToLayoutId.put("layout/home_relation_tab_item_0", R.layout.home_relation_tab_item);
    }
  }
}
