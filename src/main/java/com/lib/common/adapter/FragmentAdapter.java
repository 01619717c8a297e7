/*
 * Serves pages to a ViewPager2 from a fragment list that is set after construction. The page count
 * follows the list size, and a missing list counts as zero pages. setFragmentList has to be called
 * before the pager asks for pages, or the pager shows none.
 */
package com.lib.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    private static final String TAG = "FragmentAdapter";

    private List<Fragment> fragmentList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentAdapter(@NonNull Fragment fragment)
    {
        super(fragment);
    }

    public FragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    /**
     * Empties the list given to setFragmentList in place, so the caller's list is emptied too; the
     * pager is not notified here.
     */
    public void clearFragment() {
        if (fragmentList != null) {
            fragmentList.clear();
        }
    }

    /**
     * A position past the end gets a new blank fragment rather than throwing. For example, with
     * two fragments, position 2 returns a blank one.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    /**
     * Unlike createFragment, this returns null for any position outside the list, including
     * negative ones, and when there is no list.
     */
    public Fragment getFragment(int position) {
        if (fragmentList != null && fragmentList.size() > 0
                && position >= 0 && position < fragmentList.size()) {
            return fragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }
}
