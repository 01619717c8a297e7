/*
 * Shows a bottom-anchored dialog of actions for one conversation: toggle its pinned state, delete
 * it, or cancel. It is built from a ConversationEntity or a UserTopInfo. initView fills the header
 * from the entity when present and otherwise from the top info. It then wires three buttons that
 * report to an optional IConfirmListener and dismiss. Each button reads the listener when tapped,
 * so setConfirmListener can be called after the views are built.
 */
package com.module.chat.page.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.entity.UserTopInfo;
import com.lib.common.widgets.dialog.BaseDialog;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatDialogMessageManagerBinding;

import app.media2.ViewExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongMessageManagerDialog extends BaseDialog<ChatDialogMessageManagerBinding> {
    private UserTopInfo       userTopInfo;
    private ConversationEntity messageEntity;
    private boolean showTop;
    private IConfirmListener listener;

    public LongMessageManagerDialog(Context context, ConversationEntity entity, UserTopInfo info, boolean showTop) {
        super(context);
        this.messageEntity = entity;
        this.userTopInfo   = info;
        this.showTop       = showTop;
    }

    /**
     * Bits of i select default arguments: bit 2 makes entity null, bit 4 makes info null and bit 8
     * makes showTop true. So i = 6 yields a dialog with neither entity nor info set, whatever was
     * passed.
     */
    public LongMessageManagerDialog(Context context, ConversationEntity entity, UserTopInfo info, boolean showTop, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : entity, (i & 4) != 0 ? null : info, (i & 8) != 0 ? true : showTop);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_dialog_message_manager;
    } // getLayoutResId().

    public final ConversationEntity getMessageEntity() {
        return this.messageEntity;
    }  // getMessageEntity().

    public final boolean getShowTop() {
        return this.showTop;
    } // getShowTop().

    public final UserTopInfo getUserTopInfo() {
        return this.userTopInfo;
    } // getUserTopInfo().

    @Override
    public void initView(Bundle bundle) {
        Window localWindow = getWindow();
        // Hides the navigation bar for the dialog's window; if no insets controller is returned
        // that step is skipped and the layout below still applies.
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(localWindow.getDecorView());
        if (null != controller) {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }

        localWindow = getWindow();
        // Full width, content height, pinned to the bottom with a 0.3 dim behind it. The edited
        // attributes are written back with setAttributes so the window uses them.
        final WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.height      = ViewGroup.LayoutParams.WRAP_CONTENT;
        localLayoutParams.width       = ViewGroup.LayoutParams.MATCH_PARENT;
        localLayoutParams.gravity     = Gravity.BOTTOM;
        localLayoutParams.dimAmount   = 0.3f;
        localWindow = getWindow();
        localWindow.setAttributes(localLayoutParams);
        localWindow = getWindow();
        localWindow.setGravity(Gravity.BOTTOM);
        localWindow = getWindow();
        localWindow.setWindowAnimations(R.style.DialogAnimBottom);
        setCanceledOnTouchOutside(true);
        LogUtils.d("initView messageEntity\uff1a" + this.messageEntity);
        ChatDialogMessageManagerBinding binding = getMBinding();
        // The pin action and its divider are hidden together when showTop is false.
        ViewExtKt.setVisibleIf(binding.tvTopOrNot, this.showTop);
        ViewExtKt.setVisibleIf(binding.lineTopOrNot, this.showTop);

        // The entity wins when both are set. wasTop is false for an entity and true for top info.
        // If neither is set, the name, picture and gender stay unbound.
        if (null != this.messageEntity) {
            binding.setName(null != this.messageEntity ? this.messageEntity.getName():null);
            binding.setUserPic(null != this.messageEntity ? this.messageEntity.getUserPic():null);
            binding.setWasMale(null != this.messageEntity ? this.messageEntity.wasMale():null);
            binding.setWasTop(false);
        } else if (this.userTopInfo != null) {
            binding.setName(null != this.userTopInfo ? this.userTopInfo.getName():null);
            binding.setUserPic(null != this.userTopInfo ? this.userTopInfo.getUserPic():null);
            binding.setWasMale(null != this.userTopInfo ? this.userTopInfo.wasMale():null);
            binding.setWasTop(true);
        }
        binding.executePendingBindings();

        // Click event.
        getMBinding().tvTopOrNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pinned state comes only from messageEntity's atTop flag. Both fields are
                // passed to the listener as they are, and either may be null.
                boolean atTop = false;
                if (null != messageEntity && messageEntity.getAtTop()) {
                    atTop = true;
                }

                if (atTop) {
                    final IConfirmListener iConfirmListener = listener;
                    if (null != iConfirmListener) {
                        iConfirmListener.onCancelTop(messageEntity, userTopInfo);
                    }
                } else {
                    final IConfirmListener iConfirmListener = listener;
                    if (null != iConfirmListener) {
                        iConfirmListener.onTop(messageEntity, userTopInfo);
                    }
                }
                // Dismisses whether or not a listener is set, so without a listener a tap only
                // closes the dialog.
                dismiss();
            }
        });

        getMBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IConfirmListener iConfirmListener = LongMessageManagerDialog.this.listener;
                if (iConfirmListener != null) {
                    iConfirmListener.onDelete(messageEntity, userTopInfo);
                }
                dismiss();
            }
        });

        getMBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    } // initView().

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public final LongMessageManagerDialog setConfirmListener(IConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    } // setConfirmListener().

    /**
     * initView reads the fields once when it runs, so changing them afterwards does not rebind the
     * views from this class. The click handlers, though, read the current values at each tap.
     */
    public final void setMessageEntity(ConversationEntity entity) {
        this.messageEntity = entity;
    } // setMessageEntity().

    public final void setShowTop(boolean showTop) {
        this.showTop = showTop;
    } // setShowTop().

    public final void setUserTopInfo(UserTopInfo userTopInfo) {
        this.userTopInfo = userTopInfo;
    } // setUserTopInfo().

    /**
     * Each callback receives the dialog's entity and top info as they stand at the tap, and the
     * dialog dismisses right after the call.
     */
    public interface IConfirmListener {
        void onCancelTop(ConversationEntity messageEntity, UserTopInfo userTopInfo);
        void onDelete(ConversationEntity entity, UserTopInfo topInfo);
        void onTop(ConversationEntity entity, UserTopInfo topInfo);
    }
}
