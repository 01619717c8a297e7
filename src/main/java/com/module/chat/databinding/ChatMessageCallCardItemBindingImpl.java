/*
 * Binds the chat call-card item layout to a ChatInfoEntity message. On a rebind it shows or hides
 * one text view according to message.useCard() and loads message.cover into the rounded cover
 * image. Pending work is tracked as bits in mDirtyFlags: setMessage sets 0x1 and invalidateAll
 * sets 0x4. executeBindings copies and clears the bits under the object lock, then applies the
 * message whenever either bit is present. setReceived only stores its value and requests no
 * rebind, so changing received on its own never refreshes any view.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageCallCardItemBindingImpl extends ChatMessageCallCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 3 to 6 of the bindings array that mapBindings fills. Slots 0 to 2
        // hold the container, the bound text view and the cover image, which the constructor also
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clReceived, 3);
        sViewsWithIds.put(R.id.ivLeftTriangle, 4);
        sViewsWithIds.put(R.id.tvCallVideo, 5);
        sViewsWithIds.put(R.id.lottieCallVideo, 6);
    }
    @NonNull
    private final android.widget.TextView boundView2;

    public ChatMessageCallCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one more than the highest slot index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageCallCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags on the views this class writes to, once mapping has finished with
        // them.
        this.container.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.rivCover.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current message, even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but any earlier 0x1 bit is still covered, because
                // executeBindings tests 0x1 and 0x4 together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set. This layout includes no child bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.lib.room.entity.ChatInfoEntity) variable);
        }
        else if (BR.received == variableId) {
            setReceived((java.lang.Boolean) variable);
        }
        else {
            // An unknown variable ID returns false so the caller can tell that this layout has no
            // such variable. A value of the wrong type fails at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lib.room.entity.ChatInfoEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        // Schedules executeBindings, which reads mMessage again at that time.
        super.requestRebind();
    }
    @Override
    public void setReceived(@Nullable java.lang.Boolean Received) {
        // Sets no dirty bit, so nothing rebinds because of this value.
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
            // Taking and clearing the bits inside one lock means that a setMessage made during the
            // bind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.room.entity.ChatInfoEntity message = mMessage;
        java.lang.String messageCover = null;
        boolean messageUseCard = false;
        int rectWhite = 0;

        // 0x5 is the message bit 0x1 plus the full-refresh bit 0x4. For example, after only
        // setMessage the flags are 0x1, and 0x1 & 0x5 = 0x1, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {
                rectWhite = com.module.chat.R.drawable.rect_white;
                // read message.cover
                messageCover = (message) != null ? message.getCover() : null;
                // read message.useCard()
                messageUseCard = ((message) != null) ? (message.useCard()) : (false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.base.binding.BindView.bindVisibleGone(this.boundView2, messageUseCard);
            // The rect_white drawable is passed for both drawable arguments. The remaining flags,
            // sizes and the trailing null are fixed for this card.
            com.lib.base.binding.BindImageView.loadPath(this.rivCover, messageCover, rectWhite, rectWhite, false, 0, 0, false, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
