/*
 * Resolves the live module's three data-binding layouts for the androidx data-binding runtime. A
 * layout resource id is first narrowed to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then match that layout's "layout/<name>_0" string before the matching
 * binding class is built. getLayoutId runs the same tag strings back to resource ids, and
 * convertBrIdToString turns variable ids into names. collectDependencies lists four further
 * mappers from the base-adapters and library modules, so their layouts can be resolved too.
 */
package com.module.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.live.databinding.LiveActivtiyLiveBindingImpl;
import com.module.live.databinding.LiveFragmentLiveBindingImpl;
import com.module.live.databinding.LiveItemLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIVEFRAGMENTLIVE = 1;

  private static final int LAYOUT_LIVEITEMLIVE = 2;

  private static final int LAYOUT_LIVEACTIVTIYLIVE = 3;

  /**
   * Maps R.layout ids to the local constants 1 to 3. SparseIntArray.get returns 0 for an unknown
   * id, so these constants must stay above zero.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_live, LAYOUT_LIVEFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_live, LAYOUT_LIVEITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activtiy_live, LAYOUT_LIVEACTIVTIYLIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.live_item_live gives 2. A layout id from another module gives 0, skips the
    // switch and reaches the final null, so another mapper in the merged set can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is checked only for this module's layouts, because without it the layout variant
        // cannot be matched and the wrong binding class could be built.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant tag. Any other tag raises IllegalArgumentException,
      // and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEFRAGMENTLIVE: {
          if ("layout/live_fragment_live_0".equals(tag)) {
            return new LiveFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLIVE: {
          if ("layout/live_item_live_0".equals(tag)) {
            return new LiveItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVTIYLIVE: {
          if ("layout/live_activtiy_live_0".equals(tag)) {
            return new LiveActivtiyLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activtiy_live is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, and every other path ends at
      // the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 14 to their names, with id 0 naming the catch-all "_all" entry.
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
   * The reverse of the tag check in getDataBinder: each "_0" tag string maps back to its R.layout
   * id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/live_fragment_live_0", R.layout.live_fragment_live);
      sKeys.put("layout/live_item_live_0", R.layout.live_item_live);
      sKeys.put("layout/live_activtiy_live_0", R.layout.live_activtiy_live);
    }
  }
}
