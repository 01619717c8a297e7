/*
 * Displays an image message through the thumbnail base holder, which this class supplies with an
 * image size, corner radii and a thumbnail source. bindData hides the inner progress indicator and
 * the play icon of the shared thumbnail layout, then shows coin income. onMessageStatus also hides
 * the main progress bar after the base status update.
 */
package com.module.chat.view.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;

import java.io.File;

import app.image.ImageSizeUtils;
import com.lib.base.utils.ScreenUtils;

public class ChatImageMessageViewHolder extends ChatThumbBaseViewHolder {
    private static final String TAG = "ChatImageMessageViewHolder";

    public ChatImageMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int chatType,
                                      UserInfoEntity otherUser, UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        binding.progressBarInsideIcon.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.GONE);
        showCoinIncome(message);
    }

    /**
     * The size comes from reading the file at cutPath when cutPath is non-null and the size
     * utility returns a result. Otherwise it falls back to the width and height stored on the
     * message.
     */
    @Override
    public int[] getBounds(String cutPath) {
        String path;
        if (cutPath != null) {
            path = cutPath;
        } else {
            path = null;
        }
        int[] bound = null;
        if (path != null) {
            bound = ImageSizeUtils.getImageSize(new File(path));
        }
        if (bound == null) {
            ChatInfoEntity messageEntity = getMsgInternal();
            bound = new int[]{messageEntity.getWidth(), messageEntity.getHeight()};
        }
        return bound;
    }

    @Override
    public float[] getCorners() {
        // All four values are the same 10 dp radius in pixels.
        int corner = ScreenUtils.dip2px(10);
        return new float[]{corner, corner, corner, corner};
    }

    @Override
    public void onMessageStatus(ChatInfoEntity messageEntity) {
        super.onMessageStatus(messageEntity);
        // This runs after the base status handling, so the progress bar stays hidden whatever that
        // handling set.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public String thumbFromSourceFile(String filePath) {
        return filePath;
    }
}
