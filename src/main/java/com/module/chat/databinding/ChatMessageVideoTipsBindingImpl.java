/*
 * Implements the video tip binding by tracking pending work in a three-bit dirty mask: 0x1 for
 * content, 0x2 for received and 0x4 for a full refresh. Each setter stores its value, sets its bit
 * under the instance lock, notifies observers and requests a rebind. executeBindings later takes
 * and clears the mask, then pushes only the affected values into the views. The constructor maps
 * the layout's views into a seven-slot array, clears their tags and forces an initial full
 * refresh.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindView;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageVideoTipsBindingImpl extends ChatMessageVideoTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 5 and 6; slots 0 to 4 hold
        // the tagged views, giving the 7 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoIn, 5);
        sViewsWithIds.put(R.id.ivVideoOut, 6);
    }

    public ChatMessageVideoTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageVideoTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are wired by index, not in argument order: slot 1 is llIn and slot 3 is llOut, so
        // each cast must match the slot its view was given.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag on each view that got its slot from tagging (slots 0 to 4); the two
        // id-only image views are left alone.
        this.container.setTag(null);
        this.llIn.setTag(null);
        this.llOut.setTag(null);
        this.messageIn.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both texts and both
        // visibilities before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone overlaps both masks tested in executeBindings
                // (0x6 and 0x5), so every view update runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than content or received; a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.received == variableId) {
            setReceived((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The OR keeps bits from earlier setters not yet executed, so setting content and then
            // received before a pass leaves mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setReceived(@Nullable Boolean Received) {
        this.mReceived = Received;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.received);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a setter that runs after the
            // snapshot marks its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean received = mReceived;
        boolean androidxDatabindingViewDataBindingSafeUnboxReceived = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxReceivedBooleanFalse = false;

        // Mask 0x6 matches a received change or a full refresh. safeUnbox turns null into false,
        // so null or false gives llIn false and llOut true, and true gives the reverse; the two
        // rows always get opposite values.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read ViewDataBinding.safeUnbox(received)
                    androidxDatabindingViewDataBindingSafeUnboxReceived = ViewDataBinding.safeUnbox(received);

                        // read !ViewDataBinding.safeUnbox(received)
                        androidxDatabindingViewDataBindingSafeUnboxReceivedBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxReceived));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindView.bindVisibleGone(this.llIn, androidxDatabindingViewDataBindingSafeUnboxReceived);
            BindView.bindVisibleGone(this.llOut, androidxDatabindingViewDataBindingSafeUnboxReceivedBooleanFalse);
        }
        // Mask 0x5 matches a content change or a full refresh; the same string goes to both
        // messageIn and messageText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.messageIn, content);
            TextViewBindingAdapter.setText(this.messageText, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
