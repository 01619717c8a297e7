/*
 * Serves a fixed list of fragments and matching tab titles to a ViewPager. Only the current page's
 * fragment is resumed. Pages are kept alive, and each page is identified by its fragment instance.
 */
package com.module.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;
    /**
     * Read by position, so it needs at least as many entries as fragments.
     */
    public final String[] titles;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior only the visible fragment reaches the RESUMED state, and the other
        // fragments stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is taken from the fragment's hashCode, so it follows the fragment instance rather
        // than its position.
        return fragments.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Intentionally empty: pages are never destroyed
    }
}
