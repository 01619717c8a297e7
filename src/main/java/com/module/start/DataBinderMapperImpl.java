/*
 * Resolves this module's data-bound layouts to their generated binding classes for the data
 * binding runtime. A layout resource id is first mapped to a local constant from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is built. InnerLayoutIdLookup maps a tag back to a layout id,
 * InnerBrLookup maps bindable property ids to names, and collectDependencies returns the library
 * mappers used alongside this one. Unknown layouts yield null or 0 rather than an error.
 */
package com.module.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.start.databinding.StartActivityAdditionalInfoBindingImpl;
import com.module.start.databinding.StartActivityGameWebViewBindingImpl;
import com.module.start.databinding.StartActivityLoginBindingImpl;
import com.module.start.databinding.StartActivitySplashBindingImpl;
import com.module.start.databinding.StartActivityTagAddBindingImpl;
import com.module.start.databinding.StartActivityWebViewBindingImpl;
import com.module.start.databinding.StartDialogGenderHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_STARTACTIVITYADDITIONALINFO = 1;

  private static final int LAYOUT_STARTACTIVITYGAMEWEBVIEW = 2;

  private static final int LAYOUT_STARTACTIVITYLOGIN = 3;

  private static final int LAYOUT_STARTACTIVITYSPLASH = 4;

  private static final int LAYOUT_STARTACTIVITYTAGADD = 5;

  private static final int LAYOUT_STARTACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_STARTDIALOGGENDERHINT = 7;

  /**
   * Filled once in the static block below; keys are R.layout ids and values are the local
   * constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_additional_info, LAYOUT_STARTACTIVITYADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_game_web_view, LAYOUT_STARTACTIVITYGAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_login, LAYOUT_STARTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_splash, LAYOUT_STARTACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_tag_add, LAYOUT_STARTACTIVITYTAGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_web_view, LAYOUT_STARTACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_dialog_gender_hint, LAYOUT_STARTDIALOGGENDERHINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.start_activity_login gives 3, so the view's tag must equal
    // "layout/start_activity_login_0" and a StartActivityLoginBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is needed to check the layout, so a known layout without one throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STARTACTIVITYADDITIONALINFO: {
          if ("layout/start_activity_additional_info_0".equals(tag)) {
            return new StartActivityAdditionalInfoBindingImpl(component, view);
          }
          // A tag that names another layout throws rather than building a binding for the wrong
          // view.
          throw new IllegalArgumentException("The tag for start_activity_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYGAMEWEBVIEW: {
          if ("layout/start_activity_game_web_view_0".equals(tag)) {
            return new StartActivityGameWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_game_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYLOGIN: {
          if ("layout/start_activity_login_0".equals(tag)) {
            return new StartActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYSPLASH: {
          if ("layout/start_activity_splash_0".equals(tag)) {
            return new StartActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYTAGADD: {
          if ("layout/start_activity_tag_add_0".equals(tag)) {
            return new StartActivityTagAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_tag_add is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYWEBVIEW: {
          if ("layout/start_activity_web_view_0".equals(tag)) {
            return new StartActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTDIALOGGENDERHINT: {
          if ("layout/start_dialog_gender_hint_0".equals(tag)) {
            return new StartDialogGenderHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_dialog_gender_hint is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in the lookup return null so other mappers can handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null with no checks.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path of this overload returns null, so no
      // layout here is bound from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, or returns 0 when the tag is not one of this module's seven.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers layouts from a library this module uses; the capacity of 4 matches
    // the four added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * After id 0, ids 1 to 14 map to property names in alphabetical order. Id 0 is "_all", which
     * data binding uses to mean every property at once.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are the R.layout ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/start_activity_additional_info_0", R.layout.start_activity_additional_info);
      sKeys.put("layout/start_activity_game_web_view_0", R.layout.start_activity_game_web_view);
      sKeys.put("layout/start_activity_login_0", R.layout.start_activity_login);
      sKeys.put("layout/start_activity_splash_0", R.layout.start_activity_splash);
      sKeys.put("layout/start_activity_tag_add_0", R.layout.start_activity_tag_add);
      sKeys.put("layout/start_activity_web_view_0", R.layout.start_activity_web_view);
      sKeys.put("layout/start_dialog_gender_hint_0", R.layout.start_dialog_gender_hint);
    }
  }
}
