/*
 * Wires the twenty id-mapped views of a ConstraintLayout dialog to its binding, with no bindable
 * variables. The constructor passes them to the superclass in a fixed slot order and keeps the
 * root. The binding then holds a single refresh bit, which executeBindings clears without updating
 * any view.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.lib.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogMakeSweetFriendBindingImpl extends DialogMakeSweetFriendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–20 hold views located by id. Slot 0 is the root, which is mapped by its tag.
        sViewsWithIds.put(R.id.tvSweetTitle, 1);
        sViewsWithIds.put(R.id.tvSweetLevel, 2);
        sViewsWithIds.put(R.id.clSweetContent, 3);
        sViewsWithIds.put(R.id.ivPrivilegeCoin, 4);
        sViewsWithIds.put(R.id.tvPrivilegeTitle, 5);
        sViewsWithIds.put(R.id.tvPrivilegeDes, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
        sViewsWithIds.put(R.id.clSweet, 8);
        sViewsWithIds.put(R.id.llFriend, 9);
        sViewsWithIds.put(R.id.ivFriend, 10);
        sViewsWithIds.put(R.id.llMine, 11);
        sViewsWithIds.put(R.id.ivMine, 12);
        sViewsWithIds.put(R.id.ivSweetMiddle, 13);
        sViewsWithIds.put(R.id.whiteHeart, 14);
        sViewsWithIds.put(R.id.leftAvatarLayout, 15);
        sViewsWithIds.put(R.id.rightAvatarLayout, 16);
        sViewsWithIds.put(R.id.tvLevel, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvDesc, 19);
        sViewsWithIds.put(R.id.tvBtn, 20);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;


    public DialogMakeSweetFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 and the twenty id-mapped views at 1–20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DialogMakeSweetFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order 8, 3, 10, 12, 4, 13, 9, 11, 7, 6, 5, 2, 1, then 14 to 20, decides
        // which superclass field gets each view. Slots 10 and 12 are cast to CircleImageView and
        // slot 4 to RoundImageView, so the layout must use those classes at those ids or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (CircleImageView) bindings[10]
                , (CircleImageView) bindings[12]
                , (RoundImageView) bindings[4]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that it has been matched; the id-mapped views carry
        // none.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the single flag so that one rebind pass runs, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in, because 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id, known or not, is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could trigger
        // this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view has a binding expression, so a pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
