/*
 * Base for chat rows that show an image thumbnail. addContainer inflates the thumbnail layout into
 * the base message container, and both bindData and onMessageStatus then call loadImage. loadImage
 * derives a display size from the message's stored width and height within the ThumbnailSize
 * limits, sizes the row, and loads the image through Glide with rounded corners supplied by the
 * subclass. A local file at the message path, when it exists, is loaded instead of the content
 * value.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lib.base.utils.LogUtils;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageThumbnailViewHolderBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.io.File;

import thumbnail.ThumbnailSize;

public abstract class ChatThumbBaseViewHolder extends ChatBaseMessageViewHolder {
    public ChatMessageThumbnailViewHolderBinding binding;
    private static final String TAG = "ChatThumbBaseViewHolder";


    public ChatThumbBaseViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding,
                                   int conversationType, UserInfoEntity conversationMaster,
                                   UserInfoEntity currentUser) {
        super(binding, conversationType, conversationMaster, currentUser);
    }

    public abstract int[] getBounds(String imagePath);

    /**
     * Corner radii handed to the thumbnail's rounded-corner transformation.
     */
    public abstract float[] getCorners();


    @Override
    public void addContainer() {
        // Attaching to the container means that container builds the root's layout params;
        // loadImage casts them to FrameLayout params and needs binding to be set here first.
        binding = ChatMessageThumbnailViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(),true);
    }


    @Override
    public void bindData(ChatInfoEntity previousMessage,
                         ChatInfoEntity currentMessage,
                         UserInfoEntity conversationMaster, UserInfoEntity currentUser) {
        super.bindData(previousMessage, currentMessage, conversationMaster, currentUser);
        loadImage();
    }

    public abstract String thumbFromSourceFile(String thumbnailFile);

    public ChatInfoEntity getMsgInternal() {
        return currentMessage;
    }

    @Override
    public void onMessageStatus(ChatInfoEntity message) {
        super.onMessageStatus(message);
        loadImage();
    }

    private void loadImage() {
        String content = currentMessage.getContent();
        String path = currentMessage.getPath();

        int minWidth = ThumbnailSize.getMinWidth();

        int width = currentMessage.getWidth();
        int height = currentMessage.getHeight();

        int maxWidth = ThumbnailSize.getMaxWidth();
        int minHeight = ThumbnailSize.getMinHeight();
        int maxHeight = ThumbnailSize.getMaxHeight();

        // Clamp the size against the original dimensions, not the already clamped ones
        if (width > 0 && height > 0) {
            // This is integer division, so only images at least twice as tall as wide take the
            // height branch; for example, 100x190 gives scale 1 and is sized by width.
            int scale = height / width;
            if (scale > 1) {
                int scaledHeight = height;
                if (height < minHeight) {
                    // Width follows the integer scale, so with a min height of 400 a 60x180 image
                    // (scale 3) becomes 133 wide and 400 tall.
                    width = minHeight / scale;
                    scaledHeight = minHeight;
                }
                if (height > maxHeight) {
                    width = maxHeight / scale;
                    height = maxHeight;
                } else {
                    height = scaledHeight;
                }
            } else {
                int scaledWidth = width;
                int scaledHeight = height;
                if (width < minWidth) {
                    // Scales height by the same factor as width; for example, 50x60 with a min
                    // width of 100 becomes 100x120 unless that exceeds the max width.
                    scaledHeight = minWidth * height / width;
                    scaledWidth = minWidth;
                }
                if (scaledWidth > maxWidth && maxWidth > 0) {
                    // Uses the original width, so an 800x600 image with a max width of 400 becomes
                    // 400x300; a max width of zero or less disables this cap.
                    height = height * maxWidth / width;
                    width = maxWidth;
                } else {
                    height = scaledHeight;
                    width = scaledWidth;
                }
            }
        }

        if (width <= 0) {
            width = minWidth;
        }
        // Height also falls back to the minimum width, not the minimum height.
        if (height <= 0) {
            height = minWidth;
        }

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Widths below the minimum make the row fill its parent, and the height always wraps its
        // content.
        params.width = width >= minWidth ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(params);

        float[] corners = getCorners();

        if (path != null && new File(path).exists()) {
            content = path;
        }
        LogUtils.d("loadImage :"+content);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ic_chat_picture);

        if (width > 0) {
            requestOptions.override(width, height);
        } else {
            // Integer.MIN_VALUE is Glide's original-size value; this branch is reached only when
            // the minimum width is not positive.
            requestOptions.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        // Glide takes the four radii as top-left, top-right, bottom-right and bottom-left, so
        // getCorners must return at least four values in that order.
        requestOptions.transform(new GranularRoundedCorners(corners[0], corners[1], corners[2], corners[3]));

        Glide.with(binding.thumbnail.getContext())
                .load(content)
                .apply(requestOptions)
                .into(binding.thumbnail);
    }

}
