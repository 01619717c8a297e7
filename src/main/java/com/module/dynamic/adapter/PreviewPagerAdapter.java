/*
 * Pages a caller-supplied list of fragments through a state-saving pager adapter, with an empty
 * title for every page.
 */
package com.module.dynamic.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This list is read on each getCount and getItem call. After changing it, call
     * notifyDataSetChanged.
     */
    public List<Fragment> fragments;

    public PreviewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that every existing page is gone. As a result, each
        // notifyDataSetChanged destroys all pages and rebuilds them from fragments.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Let the base adapter clear the cached slot and remove the fragment.
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }


}
