/*
 * Maps this module's data-binding layouts to their binding classes, and maps binding variable ids
 * to names. A layout resource id is first turned into a small local number from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * collectDependencies returns mappers from four other packages as dependencies of this one.
 */
package com.module.match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.match.databinding.MatchActivityPassiveVideoCallingBindingImpl;
import com.module.match.databinding.MatchActivityPassiveVoiceCallingBindingImpl;
import com.module.match.databinding.MatchActivityPositiveVideoCallingBindingImpl;
import com.module.match.databinding.MatchActivityPositiveVoiceCallingBindingImpl;
import com.module.match.databinding.MatchActivtiyMatchBindingImpl;
import com.module.match.databinding.MatchActivtiySettlementPassiveBindingImpl;
import com.module.match.databinding.MatchActivtiySettlementPositiveBindingImpl;
import com.module.match.databinding.MatchActivtiySuccessBindingImpl;
import com.module.match.databinding.MatchActivtiyVideoChatBindingImpl;
import com.module.match.databinding.MatchActivtiyVoiceChatBindingImpl;
import com.module.match.databinding.MatchActivtiyWaitBindingImpl;
import com.module.match.databinding.MatchFragmentMatchBindingImpl;
import com.module.match.databinding.MatchLayoutHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0
   * mean "not one of this module's layouts", and the > 0 checks in both getDataBinder methods rely
   * on this, so no constant here may be 0.
   */
  static final int LAYOUT_MATCHACTIVITYPASSIVEVIDEOCALLING = 1;

  static final int LAYOUT_MATCHACTIVITYPASSIVEVOICECALLING = 2;

  static final int LAYOUT_MATCHACTIVITYPOSITIVEVIDEOCALLING = 3;

  static final int LAYOUT_MATCHACTIVITYPOSITIVEVOICECALLING = 4;

  static final int LAYOUT_MATCHACTIVTIYMATCH = 5;

  static final int LAYOUT_MATCHACTIVTIYSETTLEMENTPASSIVE = 6;

  static final int LAYOUT_MATCHACTIVTIYSETTLEMENTPOSITIVE = 7;

  static final int LAYOUT_MATCHACTIVTIYSUCCESS = 8;

  static final int LAYOUT_MATCHACTIVTIYVIDEOCHAT = 9;

  static final int LAYOUT_MATCHACTIVTIYVOICECHAT = 10;

  static final int LAYOUT_MATCHACTIVTIYWAIT = 11;

  static final int LAYOUT_MATCHFRAGMENTMATCH = 12;

  static final int LAYOUT_MATCHLAYOUTHEAD = 13;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 13
   * matches the thirteen puts in the static block, and adding a layout needs a new constant, a put
   * here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_passive_video_calling, LAYOUT_MATCHACTIVITYPASSIVEVIDEOCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_passive_voice_calling, LAYOUT_MATCHACTIVITYPASSIVEVOICECALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_positive_video_calling, LAYOUT_MATCHACTIVITYPOSITIVEVIDEOCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_positive_voice_calling, LAYOUT_MATCHACTIVITYPOSITIVEVOICECALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_match, LAYOUT_MATCHACTIVTIYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_settlement_passive, LAYOUT_MATCHACTIVTIYSETTLEMENTPASSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_settlement_positive, LAYOUT_MATCHACTIVTIYSETTLEMENTPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_success, LAYOUT_MATCHACTIVTIYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_video_chat, LAYOUT_MATCHACTIVTIYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_voice_chat, LAYOUT_MATCHACTIVTIYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activtiy_wait, LAYOUT_MATCHACTIVTIYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_match, LAYOUT_MATCHFRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_layout_head, LAYOUT_MATCHLAYOUTHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.match_activtiy_wait gives 11 and reaches the wait case. An id from another
    // module gives 0, so the method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required only for this module's layouts. A missing tag throws RuntimeException,
      // while a tag for the wrong layout throws IllegalArgumentException naming the expected
      // layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MATCHACTIVITYPASSIVEVIDEOCALLING: {
          // Calling equals on the string literal means a null or non-String tag simply fails the
          // match and falls through to the throw, instead of raising NullPointerException or
          // ClassCastException.
          if("layout/match_activity_passive_video_calling_0".equals(tag)) {
            return new MatchActivityPassiveVideoCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_passive_video_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYPASSIVEVOICECALLING: {
          if("layout/match_activity_passive_voice_calling_0".equals(tag)) {
            return new MatchActivityPassiveVoiceCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_passive_voice_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYPOSITIVEVIDEOCALLING: {
          if("layout/match_activity_positive_video_calling_0".equals(tag)) {
            return new MatchActivityPositiveVideoCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_positive_video_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYPOSITIVEVOICECALLING: {
          if("layout/match_activity_positive_voice_calling_0".equals(tag)) {
            return new MatchActivityPositiveVoiceCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_positive_voice_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYMATCH: {
          if("layout/match_activtiy_match_0".equals(tag)) {
            return new MatchActivtiyMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_match is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYSETTLEMENTPASSIVE: {
          if("layout/match_activtiy_settlement_passive_0".equals(tag)) {
            return new MatchActivtiySettlementPassiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_settlement_passive is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYSETTLEMENTPOSITIVE: {
          if("layout/match_activtiy_settlement_positive_0".equals(tag)) {
            return new MatchActivtiySettlementPositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_settlement_positive is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYSUCCESS: {
          if("layout/match_activtiy_success_0".equals(tag)) {
            return new MatchActivtiySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYVIDEOCHAT: {
          if("layout/match_activtiy_video_chat_0".equals(tag)) {
            return new MatchActivtiyVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYVOICECHAT: {
          if("layout/match_activtiy_voice_chat_0".equals(tag)) {
            return new MatchActivtiyVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVTIYWAIT: {
          if("layout/match_activtiy_wait_0".equals(tag)) {
            return new MatchActivtiyWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activtiy_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFRAGMENTMATCH: {
          if("layout/match_fragment_match_0".equals(tag)) {
            return new MatchFragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHLAYOUTHEAD: {
          if("layout/match_layout_head_0".equals(tag)) {
            return new MatchLayoutHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_layout_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because each of the thirteen cases
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 14, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each call builds new mapper
    // instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 to 14, where 0 is "_all". convertBrIdToString reads this
   * table, so these ids must match the variable ids the bindings use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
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
   * Inverse of the tag check in getDataBinder: keys are the same tag strings the switch compares
   * against, and values are the resource ids. For example,
   * getLayoutId("layout/match_activtiy_wait_0") returns R.layout.match_activtiy_wait, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 11.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/match_activity_passive_video_calling_0", R.layout.match_activity_passive_video_calling);
      sKeys.put("layout/match_activity_passive_voice_calling_0", R.layout.match_activity_passive_voice_calling);
      sKeys.put("layout/match_activity_positive_video_calling_0", R.layout.match_activity_positive_video_calling);
      sKeys.put("layout/match_activity_positive_voice_calling_0", R.layout.match_activity_positive_voice_calling);
      sKeys.put("layout/match_activtiy_match_0", R.layout.match_activtiy_match);
      sKeys.put("layout/match_activtiy_settlement_passive_0", R.layout.match_activtiy_settlement_passive);
      sKeys.put("layout/match_activtiy_settlement_positive_0", R.layout.match_activtiy_settlement_positive);
      sKeys.put("layout/match_activtiy_success_0", R.layout.match_activtiy_success);
      sKeys.put("layout/match_activtiy_video_chat_0", R.layout.match_activtiy_video_chat);
      sKeys.put("layout/match_activtiy_voice_chat_0", R.layout.match_activtiy_voice_chat);
      sKeys.put("layout/match_activtiy_wait_0", R.layout.match_activtiy_wait);
      sKeys.put("layout/match_fragment_match_0", R.layout.match_fragment_match);
      sKeys.put("layout/match_layout_head_0", R.layout.match_layout_head);
    }
  }
}
