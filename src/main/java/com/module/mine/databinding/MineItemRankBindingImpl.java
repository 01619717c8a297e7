/*
 * Finds the row's root and four id'd views once through mapBindings, then redraws the texts from
 * mRankInfo whenever a rebind runs. setRankInfo stores the bean, sets the single dirty bit and
 * requests a rebind. executeBindings later clears the bit and copies ranking, name and value into
 * their TextViews, while the avatar view is only handed to the parent.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

/**
 * One variable, rankInfo: its ranking, name and value fill the row's texts.
 */
public class MineItemRankBindingImpl extends MineItemRankBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Not final and never assigned, so mapBindings receives null and looks for no included
     * layouts.
     */
    @Nullable
    private static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot numbers index the bindings array, and slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_ranking, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MineItemRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineItemRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so only setRankInfo puts data into the row.
        return false;
    }

    @Override
    public void setRankInfo(@Nullable com.module.mine.bean.RankListBean rankInfo) {
        this.mRankInfo = rankInfo;
        synchronized (this) {
            // OR keeps any bit already pending, and 0x1 is the only bit this class uses.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.module.mine.bean.RankListBean rankInfo = mRankInfo;
        // With a null bean the three texts keep whatever they showed before, so a reused row still
        // shows its last values.
        if (rankInfo != null) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, and
            // String.valueOf renders the ranking, for example 3 as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, String.valueOf(rankInfo.getRanking()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rankInfo.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, rankInfo.getValue());
        }
    }
}
