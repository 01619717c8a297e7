/*
 * Feeds ViewPager2 pages from a list the caller fills: createFragment returns the stored instance
 * at a position, and the item count is the list size.
 */
package com.module.home.adapter.page;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * 添加Fragment
     */
    public final void addFragment(@NonNull Fragment fragment) {
        // Does not notify the adapter, so pages are added before the pager reads the count.
        fragments.add(fragment);
    }

    /**
     * 清空Fragment
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void clearFragments() {
        fragments.clear();
        // A full refresh, because every page is gone.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position must be below fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
