/*
 * Feeds ViewPager2 pages from a fragment list that callers supply through setFragmentList. The
 * page count follows the list size, and a position past the list yields a new empty Fragment. The
 * list is held by reference, so changes made to it by the caller are seen here as well.
 */
package com.module.chat.page.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    private static final String TAG = "FragmentAdapter";

    /**
     * Null until setFragmentList runs. While it is null, getItemCount returns 0 and getFragment
     * returns null.
     */
    private List<Fragment> fragmentList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(@NonNull FragmentManager fragmentManager,
                           @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setFragmentList(List<Fragment> fragmentList){
        this.fragmentList = fragmentList;
    }

    /**
     * Empties the stored list in place, so the list object that the caller passed in is emptied
     * too.
     */
    public void clearFragment(){
        if (fragmentList != null){
            fragmentList.clear();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The size check covers a position that reaches past the list.
        if (fragmentList != null && fragmentList.size() > position){
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    /**
     * Returns null for a null or empty list, or for an index outside 0 to size minus 1, instead of
     * throwing.
     */
    public Fragment getFragment(int index){
        if (fragmentList!=null && fragmentList.size()>0){
            if (index>=0 && index<fragmentList.size()){
                return fragmentList.get(index);
            }
        }
        return null;
    }

}
