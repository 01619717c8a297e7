/*
 * Main screen that shows four pages in a ViewPager2 under a custom bottom tab bar. tabClick is
 * where the selected tab changes: it resets every tab's style, highlights the chosen one, moves
 * the pager without animation and sets the status bar color. Swiping is disabled, and the
 * page-change callback sends page changes back into tabClick, so the pager and the tabs stay in
 * step. mCurrentTab holds the selected tab and stops repeat calls. onCreate inflates the binding,
 * asks for permissions, builds the pages and then initialises the chat layer with the application
 * context.
 */
package com.module.chat.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.viewpager2.widget.ViewPager2;

import com.module.chat.R;
import com.module.chat.databinding.ChatActivityMainBinding;
import com.module.chat.page.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permission.VideoChatPermissions;

import y5.ChatInitializer;

public final class MainActivity extends AppCompatActivity {
    /**
     * Page shown at startup; 0 is the conversation page, which initView also records as the
     * current tab.
     */
    private static final int START_INDEX = 0;
    /**
     * Assigned in onCreate before initView; tabClick, resetTabStyle and initView all read it, so
     * none of them may run earlier.
     */
    private ChatActivityMainBinding mBinding;

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void tabClick(@NonNull View view) {
        View currentTab = this.mCurrentTab;
        // Tapping the selected tab again does nothing. This also ends the loop where
        // setCurrentItem below fires onPageSelected, which calls tabClick with the same view.
        if (currentTab != null && Objects.equals(currentTab, view)) {
            return;
        }

        // Styles are reset before one tab is highlighted, so only one tab looks selected.
        // mCurrentTab is set before setCurrentItem, so the callback it fires finds the tab already
        // current.
        this.resetTabStyle();
        this.mCurrentTab = view;
        // Each branch maps a tab group to a page index: conversation 0, live 1, matching 2, myself
        // 3. The later branches test mCurrentTab, which equals view at this point. A view that
        // matches no group leaves every tab in its reset style but still becomes mCurrentTab.
        if (Objects.equals(view, this.mBinding.conversationBtnGroup)) {
            // false switches pages without the smooth-scroll animation.
            this.mBinding.viewPager.setCurrentItem(0, false);
            this.mBinding.conversation.setTextColor(this.getResources().getColor(R.color.chat_tab_checked_color));
            this.mBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.ic_main_message_selected), null, null);
            changeStatusBarColor(R.color.color_white);
        } else if (Objects.equals(this.mCurrentTab, this.mBinding.liveBtnGroup)) {
            this.mBinding.viewPager.setCurrentItem(1, false);
            this.mBinding.live.setTextColor(this.getResources().getColor(R.color.chat_tab_checked_color));
            this.mBinding.live.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.ic_main_live_selected), null, null);
            changeStatusBarColor(R.color.color_white);
        } else if (Objects.equals(this.mCurrentTab, this.mBinding.matchingBtnGroup)) {
            this.mBinding.viewPager.setCurrentItem(2, false);
            this.mBinding.matching.setTextColor(this.getResources().getColor(R.color.chat_tab_checked_color));
            this.mBinding.matching.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.ic_main_matching_selected), null, null);
            // Only the matching page uses color_e9eff5; the other three pages use color_white.
            changeStatusBarColor(R.color.color_e9eff5);
        } else if (Objects.equals(this.mCurrentTab, this.mBinding.myselfBtnGroup)) {
            this.mBinding.viewPager.setCurrentItem(3, false);
            this.mBinding.mine.setTextColor(this.getResources().getColor(R.color.chat_tab_checked_color));
            this.mBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.ic_main_mine_selected), null, null);
            changeStatusBarColor(R.color.color_white);
        }
    }

    /**
     * Null until initView marks the conversation tab as selected.
     */
    private View mCurrentTab;

    private void initView() {
        // Four separate ConversationFragment instances; their order in the list gives the page
        // indices that tabClick and the callback use.
        final List<Fragment> fragmentList = new ArrayList<>();
        ConversationFragment conversationFragment = new ConversationFragment();
        ConversationFragment liveFragment = new ConversationFragment();
        ConversationFragment matchingFragment = new ConversationFragment();
        ConversationFragment mineFragment = new ConversationFragment();
        fragmentList.add(conversationFragment);
        fragmentList.add(liveFragment);
        fragmentList.add(matchingFragment);
        fragmentList.add(mineFragment);
        FragmentAdapter adapter = new FragmentAdapter(this);
        adapter.setFragmentList(fragmentList);
        // Swiping is off, so pages change only through setCurrentItem calls from tabClick.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(adapter);
        // Runs before the callback is registered, so tabClick is not called for the first page.
        mBinding.viewPager.setCurrentItem(START_INDEX, false);
        // With a limit of 4, all four pages stay alive, so switching tabs does not recreate them.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Mirrors the index mapping in tabClick; a position outside 0..3 is ignored.
                switch (position) {
                    case 0:
                        tabClick(mBinding.conversationBtnGroup);
                        break;
                    case 1:
                        tabClick(mBinding.liveBtnGroup);
                        break;
                    case 2:
                        tabClick(mBinding.matchingBtnGroup);
                        break;
                    case 3:
                        tabClick(mBinding.myselfBtnGroup);
                        break;
                }
            }
        });
        //默认选中第一个
        mCurrentTab = mBinding.conversationBtnGroup;
        // Sets the first page's status bar color directly, because tabClick does not run at
        // startup.
        changeStatusBarColor(R.color.white);
        getSupportFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            }
        });
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat turns it into a color for the
     * current theme.
     */
    private void changeStatusBarColor(@ColorRes int color) {
        final Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * Gives all four tabs the unchecked text color and their unselected top icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void resetTabStyle() {
        mBinding.conversation.setTextColor(getResources().getColor(R.color.chat_tab_unchecked_color));
        mBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_main_message), null, null);
        mBinding.matching.setTextColor(getResources().getColor(R.color.chat_tab_unchecked_color));
        mBinding.matching.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_main_matching), null, null);
        mBinding.live.setTextColor(getResources().getColor(R.color.chat_tab_unchecked_color));
        mBinding.live.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_main_live), null, null);
        mBinding.mine.setTextColor(getResources().getColor(R.color.chat_tab_unchecked_color));
        mBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_main_mine), null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which wires the pager and reads the tab views.
        this.mBinding = ChatActivityMainBinding.inflate(this.getLayoutInflater());
        setContentView(this.mBinding.getRoot());
        grantPermission();
        initView();
        // Runs after the UI is built, with the application context, so the initializer does not
        // hold a reference to this activity.
        ChatInitializer.init(getApplicationContext());
    }

    private void grantPermission() {
        // The system permission dialog is asynchronous, so initView runs without waiting for the
        // user's answer.
        ActivityCompat.requestPermissions(this, VideoChatPermissions.permissions, 16);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
