/*
 * Binds the friend-tab fragment layout. mapBindings fills fifteen slots: the root constraint
 * layout at slot 0 and fourteen views found by id at slots 1 to 14. The constructor casts each
 * slot into the superclass, keeps the root in its own rootLayout field, clears the root's tag,
 * attaches the binding and schedules one rebind. There are no variables or observed fields, so the
 * other methods only set, report and clear a single dirty bit.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.R;

public class HomeFragmentFriendBindingImpl extends HomeFragmentFriendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, webView maps to slot 6, so bindings[6] is cast to WebView and passed as the
        // superclass's last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 1);
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.layout_top_msg, 3);
        sViewsWithIds.put(R.id.tv_trumpet, 4);
        sViewsWithIds.put(R.id.layout_trumpet, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.layout_award, 9);
        sViewsWithIds.put(R.id.anim_award_center, 10);
        sViewsWithIds.put(R.id.iv_tab_right_first, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.layout_greet, 13);
        sViewsWithIds.put(R.id.iv_greet, 14);
    }
    /**
     * The root, from slot 0; HomeFragmentFriendBinding has no field for it, so this subclass keeps
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest id slot (14 for iv_greet) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeFragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The casts follow the superclass parameter order, so bindings[10]
        // (the award animation) comes first and slot 0 is not passed.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.lib.base.widget.MoveLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lyshixd.scrolltablayout.SlidingTabLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.lib.base.widget.UpRollView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        // Assigned only after super returns, because Java requires the superclass constructor to
        // run first.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
