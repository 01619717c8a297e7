/*
 * Connects this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local index from 1 to 11 through layoutIds. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * BindingImpl. getLayoutId goes the other way, from tag to layout id through LayoutIdLookup, and
 * convertBrIdToString names binding variable ids through BrIdNames. collectDependencies lists
 * mappers of other libraries so the data binding framework can consult them too.
 */
package com.module.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.dynamic.databinding.DynamicActivityCommentBindingImpl;
import com.module.dynamic.databinding.DynamicActivityDynamicDetailBindingImpl;
import com.module.dynamic.databinding.DynamicActivityDynamicMsgBindingImpl;
import com.module.dynamic.databinding.DynamicActivityLocationAddBindingImpl;
import com.module.dynamic.databinding.DynamicActivityPreviewImgBindingImpl;
import com.module.dynamic.databinding.DynamicActivityPreviewVideoBindingImpl;
import com.module.dynamic.databinding.DynamicActivityPublishBindingImpl;
import com.module.dynamic.databinding.DynamicActivtiyProfileDynamicBindingImpl;
import com.module.dynamic.databinding.DynamicFragmentDynamicBindingImpl;
import com.module.dynamic.databinding.DynamicFragmentPreviewBindingImpl;
import com.module.dynamic.databinding.DynamicItemRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index used by the switch. SparseIntArray.get returns 0
     * for unknown keys, which is why indices start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.dynamic_activity_comment, 1);
        layoutIds.put(R.layout.dynamic_activity_dynamic_detail, 2);
        layoutIds.put(R.layout.dynamic_activity_dynamic_msg, 3);
        layoutIds.put(R.layout.dynamic_activity_location_add, 4);
        layoutIds.put(R.layout.dynamic_activity_preview_img, 5);
        layoutIds.put(R.layout.dynamic_activity_preview_video, 6);
        layoutIds.put(R.layout.dynamic_activity_publish, 7);
        layoutIds.put(R.layout.dynamic_activtiy_profile_dynamic, 8);
        layoutIds.put(R.layout.dynamic_fragment_dynamic, 9);
        layoutIds.put(R.layout.dynamic_fragment_preview, 10);
        layoutIds.put(R.layout.dynamic_item_recommend, 11);
    }

    /**
     * Returns four dependency mappers, matching the initial capacity.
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
     * Ids not in BrIdNames yield null, since SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNameMap.get(localId);
    }

    /**
     * A known layout needs a non-null tag that matches exactly. For example,
     * dynamic_activity_publish maps to 7, so the tag must equal
     * "layout/dynamic_activity_publish_0"; any other tag throws IllegalArgumentException showing
     * what was received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
                final Object tag = view.getTag();
                // A missing tag fails before any case is checked, with a RuntimeException rather
                // than IllegalArgumentException.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch (localizedLayoutId) {
                    case 1:
                        // equals is called on the string literal, so a tag of another type fails
                        // the match and reaches the throw instead of failing on a cast.
                        if ("layout/dynamic_activity_comment_0".equals(tag)) {
                            return new DynamicActivityCommentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_comment is invalid. Received: " + tag);
                    case 2:
                        if ("layout/dynamic_activity_dynamic_detail_0".equals(tag)) {
                            return new DynamicActivityDynamicDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_dynamic_detail is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dynamic_activity_dynamic_msg_0".equals(tag)) {
                            return new DynamicActivityDynamicMsgBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_dynamic_msg is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dynamic_activity_location_add_0".equals(tag)) {
                            return new DynamicActivityLocationAddBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_location_add is invalid. Received: " + tag);
                    case 5:
                        if ("layout/dynamic_activity_preview_img_0".equals(tag)) {
                            return new DynamicActivityPreviewImgBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_preview_img is invalid. Received: " + tag);
                    case 6:
                        if ("layout/dynamic_activity_preview_video_0".equals(tag)) {
                            return new DynamicActivityPreviewVideoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_preview_video is invalid. Received: " + tag);
                    case 7:
                        if ("layout/dynamic_activity_publish_0".equals(tag)) {
                            return new DynamicActivityPublishBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activity_publish is invalid. Received: " + tag);
                    case 8:
                        if ("layout/dynamic_activtiy_profile_dynamic_0".equals(tag)) {
                            return new DynamicActivtiyProfileDynamicBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_activtiy_profile_dynamic is invalid. Received: " + tag);
                    case 9:
                        if ("layout/dynamic_fragment_dynamic_0".equals(tag)) {
                            return new DynamicFragmentDynamicBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_fragment_dynamic is invalid. Received: " + tag);
                    case 10:
                        if ("layout/dynamic_fragment_preview_0".equals(tag)) {
                            return new DynamicFragmentPreviewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_fragment_preview is invalid. Received: " + tag);
                    case 11:
                        if ("layout/dynamic_item_recommend_0".equals(tag)) {
                            return new DynamicItemRecommendBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dynamic_item_recommend is invalid. Received: " + tag);
                }

            }
        // Reached only for layout ids not in layoutIds, because every known index either returns
        // or throws.
        return null;
    }

    /**
     * Does the reverse of the tag check. A null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * For several root views, a null or empty array gives null. Otherwise the tag of views[0] must
     * be non-null. The switch has no cases, so every layout ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch (localizedLayoutId) {
                }

            }
        return null;
    }

    /**
     * Keys are the same tag strings getDataBinder compares against, and values are layout ids from
     * com.module.chat.R.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(11);

        static {
            layoutIdMap.put("layout/dynamic_activity_comment_0", com.module.chat.R.layout.dynamic_activity_comment);
            layoutIdMap.put("layout/dynamic_activity_dynamic_detail_0", com.module.chat.R.layout.dynamic_activity_dynamic_detail);
            layoutIdMap.put("layout/dynamic_activity_dynamic_msg_0", com.module.chat.R.layout.dynamic_activity_dynamic_msg);
            layoutIdMap.put("layout/dynamic_activity_location_add_0", com.module.chat.R.layout.dynamic_activity_location_add);
            layoutIdMap.put("layout/dynamic_activity_preview_img_0", com.module.chat.R.layout.dynamic_activity_preview_img);
            layoutIdMap.put("layout/dynamic_activity_preview_video_0", com.module.chat.R.layout.dynamic_activity_preview_video);
            layoutIdMap.put("layout/dynamic_activity_publish_0", com.module.chat.R.layout.dynamic_activity_publish);
            layoutIdMap.put("layout/dynamic_activtiy_profile_dynamic_0", com.module.chat.R.layout.dynamic_activtiy_profile_dynamic);
            layoutIdMap.put("layout/dynamic_fragment_dynamic_0", com.module.chat.R.layout.dynamic_fragment_dynamic);
            layoutIdMap.put("layout/dynamic_fragment_preview_0", com.module.chat.R.layout.dynamic_fragment_preview);
            layoutIdMap.put("layout/dynamic_item_recommend_0", com.module.chat.R.layout.dynamic_item_recommend);
        }
    }
    /**
     * Index 0 is "_all", and ids 1 to 14 name binding variables in alphabetical order. The
     * capacity of 15 matches the entry count.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNameMap = new SparseArray<String>(15);
        static {
            brIdNameMap.put(0, "_all");
        brIdNameMap.put(1, "cancel");
        brIdNameMap.put(2, "confirm");
        brIdNameMap.put(3, "content");
        brIdNameMap.put(4, "description");
        brIdNameMap.put(5, "error");
        brIdNameMap.put(6, "force");
        brIdNameMap.put(7, "item");
        brIdNameMap.put(8, "netTips");
        brIdNameMap.put(9, "netTitle");
        brIdNameMap.put(10, "progress");
        brIdNameMap.put(11, "progressShow");
        brIdNameMap.put(12, "showNet");
        brIdNameMap.put(13, "showOne");
        brIdNameMap.put(14, "title");
        }
    }
}
