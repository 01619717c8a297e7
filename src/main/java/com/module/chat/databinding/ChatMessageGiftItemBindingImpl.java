/*
 * Binds the chat gift item layout so that both gift images, ivGiftIn and ivReceivedGift, load the
 * same gift URL, with color_f5 resolved as both fallback colour arguments. setGiftUrl stores the
 * URL, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * copies and clears the bits under the object lock, then reloads both images when either bit is
 * set. setReceived only stores its value, so it never triggers a reload.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageGiftItemBindingImpl extends ChatMessageGiftItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots 3 to 8 of the bindings array. Slots 0 to 2 are the container,
        // ivReceivedGift and ivGiftIn.
        sViewsWithIds.put(R.id.clReceived, 3);
        sViewsWithIds.put(R.id.receivedText, 4);
        sViewsWithIds.put(R.id.tvReceivedGiftCount, 5);
        sViewsWithIds.put(R.id.clSend, 6);
        sViewsWithIds.put(R.id.tvSendText, 7);
        sViewsWithIds.put(R.id.tvSendGiftCount, 8);
    }

    public ChatMessageGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one more than the highest slot index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatMessageGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent constructor's parameter order: slot 3 is clReceived, 6
        // is clSend, 0 is container, and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lib.base.widget.RoundImageView) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags on the three views that this class reads from the array or writes
        // to.
        this.container.setTag(null);
        this.ivGiftIn.setTag(null);
        this.ivReceivedGift.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind loads the images, even with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x2, which is still covered because executeBindings tests
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. There are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.received == variableId) {
            setReceived((java.lang.Boolean) variable);
        }
        else if (BR.giftUrl == variableId) {
            setGiftUrl((java.lang.String) variable);
        }
        else {
            // Unknown IDs return false, and a value of the wrong type fails at the casts above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftUrl(@Nullable java.lang.String GiftUrl) {
        this.mGiftUrl = GiftUrl;
        synchronized(this) {
            // Bit 0x2 marks the gift URL as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftUrl);
        // Schedules executeBindings, which reads mGiftUrl at that time, so the last URL set before
        // the bind runs wins.
        super.requestRebind();
    }
    @Override
    public void setReceived(@Nullable java.lang.Boolean Received) {
        // Sets no dirty bit and requests no rebind.
        this.mReceived = Received;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one lock means that a setGiftUrl made during the
            // bind marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftUrl = mGiftUrl;

        // 0x6 is the URL bit 0x2 plus the full-refresh bit 0x4. For example, after only setGiftUrl
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so both images reload. A null URL is passed
        // through as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // getColorFromResource resolves color_f5 against each image's own context, and the
            // result is used for both colour arguments.
            com.lib.base.binding.BindImageView.loadPath(this.ivGiftIn, giftUrl, getColorFromResource(this.ivGiftIn, com.module.chat.R.color.color_f5), getColorFromResource(this.ivGiftIn, com.module.chat.R.color.color_f5), false, 0, 0, false, false, false, null);
            com.lib.base.binding.BindImageView.loadPath(this.ivReceivedGift, giftUrl, getColorFromResource(this.ivReceivedGift, com.module.chat.R.color.color_f5), getColorFromResource(this.ivReceivedGift, com.module.chat.R.color.color_f5), false, 0, 0, false, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
