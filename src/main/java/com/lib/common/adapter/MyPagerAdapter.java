/*
 * Serves a fixed fragment list and matching titles to a ViewPager, resuming only the current
 * page's fragment. Titles are read by position, so the array must be at least as long as the list.
 */
package com.lib.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    private final String[] titles;

    /**
     * Both the list and the array are kept by reference, so later changes made by the caller show
     * up here.
     */
    @SuppressWarnings("deprecation")
    public MyPagerAdapter(FragmentManager fm, List<androidx.fragment.app.Fragment> fragments, String[] titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Empties the shared list without notifying the pager; the caller has to do that.
     */
    public void clearFragment() {
        if (fragments != null) {
            fragments.clear();
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Ids come from each fragment's hash code, so a fragment keeps the same id if its position
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    // Pages are kept alive; nothing is destroyed here
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
