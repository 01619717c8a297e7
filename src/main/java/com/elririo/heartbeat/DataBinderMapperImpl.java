/*
 * Data-binding mapper for the app module that turns binding-resource ids into names and lists the
 * library and module mappers to consult as well. Its own layout tables are empty, so its lookups
 * by layout yield null or 0 and binding creation falls to the returned dependencies. The throw in
 * getDataBinder is reached only if tagRequiredIds holds a positive value for the layout and the
 * root view carries no tag.
 */
package com.elririo.heartbeat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a positive value when that layout needs a tagged root.
     * SparseIntArray.get returns 0 for an absent key, and both getDataBinder overloads treat 0 as
     * not required.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 37, so asking for 38 gives null.
        return BrIds.brIdNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below, and the data-binding runtime also
        // asks each of them for layouts and ids this mapper does not know.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lib.base.DataBinderMapperImpl());
        result.add(new com.lib.common.DataBinderMapperImpl());
        result.add(new com.module.chat.DataBinderMapperImpl());
        result.add(new com.module.dynamic.DataBinderMapperImpl());
        result.add(new com.module.home.DataBinderMapperImpl());
        result.add(new com.module.live.DataBinderMapperImpl());
        result.add(new com.module.match.DataBinderMapperImpl());
        result.add(new com.module.mine.DataBinderMapperImpl());
        result.add(new com.module.start.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tag = tagRequiredIds.get(layoutId);
        // A tagged view also returns null, so only an untagged view of a layout listed with a
        // positive value reaches the exception.
        if (tag <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int tag;
        // Only the first view's tag is checked, and a null or empty array returns null before
        // tagRequiredIds is read.
        if (views == null || views.length == 0 || (tag = tagRequiredIds.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class LayoutIds {
        /**
         * Starts empty, so getLayoutId finds no tag here unless entries are added.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer id;
        // Both a null tag and an unknown tag return 0 rather than throwing.
        if (tag == null || (id = LayoutIds.layoutIdMap.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    public static class BrIds {
        /**
         * Ids run from 0 to 37 with no gaps, so capacity 38 holds them all; id 0 is named _all.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(38);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "cancel");
            brIdNames.put(2, "confirm");
            brIdNames.put(3, "content");
            brIdNames.put(4, "data");
            brIdNames.put(5, "description");
            brIdNames.put(6, "error");
            brIdNames.put(7, "force");
            brIdNames.put(8, "fromUserInfo");
            brIdNames.put(9, "giftUrl");
            brIdNames.put(10, "haveData");
            brIdNames.put(11, "isMine");
            brIdNames.put(12, "item");
            brIdNames.put(13, "male");
            brIdNames.put(14, "manager");
            brIdNames.put(15, "managerState");
            brIdNames.put(16, "message");
            brIdNames.put(17, "name");
            brIdNames.put(18, "netTips");
            brIdNames.put(19, "netTitle");
            brIdNames.put(20, "position");
            brIdNames.put(21, "progress");
            brIdNames.put(22, "progressShow");
            brIdNames.put(23, "received");
            brIdNames.put(24, "selected");
            brIdNames.put(25, "selectedMode");
            brIdNames.put(26, "showDelete");
            brIdNames.put(27, "showNet");
            brIdNames.put(28, "showOne");
            brIdNames.put(29, "title");
            brIdNames.put(30, "userPic");
            brIdNames.put(31, "userWealth");
            brIdNames.put(32, "vm");
            brIdNames.put(33, "wasMale");
            brIdNames.put(34, "wasMineFemale");
            brIdNames.put(35, "wasMsg");
            brIdNames.put(36, "wasTop");
            brIdNames.put(37, "wasVip");
        }
    }
}
