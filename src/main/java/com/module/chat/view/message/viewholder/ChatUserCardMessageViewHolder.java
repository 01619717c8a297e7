/*
 * Renders a user business-card message in the base row's tip area, with a horizontal photo strip,
 * an intro and a signature. bindData parses the photo list from the message's JSON and builds
 * preview entries from it. It sets up the photo RecyclerView on first use and hands it the list,
 * then shows each section only when its data is non-empty. Tapping the card reports the click to
 * the item listener.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lib.base.decoration.SpaceItemDecoration;
import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.picture.zoom.model.ImgUrlBean;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageUserCardInfoBinding;
import com.module.chat.page.adapter.PhotoAdapter;
import com.module.chat.view.interfaces.IMessageItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.media2.ViewExtKt;

import app.route.RouteNavigator;

import app.imagepreview.ImageInfoBuilder;

/**
 * 用户名片
 */
public final class ChatUserCardMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageUserCardInfoBinding itemBinding;

    public ChatUserCardMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                         UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addTipContainer() {

        itemBinding = ChatMessageUserCardInfoBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getTipContainer(),
                true
        );
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        if (itemBinding == null) return;

        // The position passed is always -1. The message is read through getCurrentMessage() at
        // click time, and a null listener ignores the tap.
        itemBinding.getRoot().setOnClickListener(v -> {
            IMessageItemClickListener listener = getItemClickListener();
            if (listener != null) {
                listener.onMessageClick(v, -1, getCurrentMessage());
            }
        });

        // The picture field is parsed as a JSON list of URL strings; a null or empty list hides
        // the photo section.
        List<String> photos = JSONUtils.jsonToList(message.getUserCardPic(), String.class);
        boolean isEmptyPhoto = (photos == null || photos.isEmpty());
        boolean isEmptyIntro = message.getUserCardIntro() == null || message.getUserCardIntro().length() == 0;
        boolean isEmptySign = message.getUserCardSign() == null || message.getUserCardSign().length() == 0;

        // Each URL fills both fields of ImgUrlBean. This list feeds the full-screen preview, while
        // the adapter itself receives the raw strings.
        ArrayList<ImgUrlBean> images = new ArrayList<>();
        for (String it : photos) {
            images.add(new ImgUrlBean(it, it));
        }
        if (!isEmptyPhoto) {
            PhotoAdapter adapter = (PhotoAdapter) itemBinding.rvPhoto.getAdapter();
            // A recycled holder keeps its adapter, so the layout manager, the 4 dp spacing
            // decoration and the animator tweak are added only once. Adding the decoration on
            // every bind would stack extra spacing.
            if (adapter == null) {
                adapter = new PhotoAdapter();

                // 首次创建时配置横向列表
                itemBinding.rvPhoto.setLayoutManager(
                        new LinearLayoutManager(itemBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                int spacing = ScreenUtils.dip2px(4);
                itemBinding.rvPhoto.addItemDecoration(new SpaceItemDecoration(0, 0, 0, spacing));
                SimpleItemAnimator animator = (SimpleItemAnimator) itemBinding.rvPhoto.getItemAnimator();
                if (animator != null) {
                    // A zero change duration stops the photo cells from cross-fading when setList
                    // replaces the data.
                    animator.setChangeDuration(0);
                }
                itemBinding.rvPhoto.setAdapter(adapter);
            }
            // The click listener is replaced on each bind, so the preview opens this message's
            // images starting at the tapped position.
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> RouteNavigator.openShowImages(
                    ImageInfoBuilder.buildImageInfos(null, images),
                    position));
            adapter.setList(photos);
        }
        // Intro and signature are written even when hidden; their visibility follows the emptiness
        // checks above.
        itemBinding.tvIntro.setText(message.getUserCardIntro());
        itemBinding.tvSign.setText(message.getUserCardSign());

        ViewExtKt.setVisibleIf(itemBinding.llPhoto, !isEmptyPhoto);
        ViewExtKt.setVisibleIf(itemBinding.llInfo, !isEmptyIntro);
        ViewExtKt.setVisibleIf(itemBinding.llSign, !isEmptySign);
    }

}
