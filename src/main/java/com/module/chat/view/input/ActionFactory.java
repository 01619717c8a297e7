/*
 * Static builders that return lists of ActionItem buttons and WordTabBean tabs for the chat input
 * area. Each call allocates a new list and new items, so a caller can change its list without
 * affecting later calls.
 */
package com.module.chat.view.input;

import com.module.chat.R;
import com.module.chat.model.ActionItem;
import com.module.chat.model.WordTabBean;

import java.util.ArrayList;
import java.util.List;

public class ActionFactory {

    /**
     * isFree only affects the video entry, which also carries the free-tag drawable. The list
     * order is album, video, file (drawn with a gift icon), emoji, and that order fixes each
     * button's adapter position.
     */
    public static ArrayList<ActionItem> assembleDefaultInputActions(boolean isFree) {
        var actions = new ArrayList<ActionItem>();
        var albumAction = new ActionItem("ACTION_TYPE_ALBUM",
                R.drawable.ic_chat_send_image);
        actions.add(albumAction);

        var videoAction = new ActionItem("ACTION_TYPE_VIDEO",
                R.drawable.ic_chat_send_phone, R.drawable.ic_free, isFree);
        actions.add(videoAction);

        var giftAction = new ActionItem("ACTION_TYPE_FILE",
                R.drawable.ic_chat_send_gift);
        actions.add(giftAction);

        var emojiAction = new ActionItem("ACTION_TYPE_EMOJI",
                R.drawable.ic_chat_send_emoji);
        actions.add(emojiAction);
        return actions;
    }

    public static ArrayList<ActionItem> assembleInputMoreActions() {
        var actions = new ArrayList<ActionItem>();
        var shoot = new ActionItem("ACTION_MORE_SHOOT",
                R.drawable.ic_shoot, R.string.chat_message_more_shoot);
        actions.add(shoot);
        return actions;
    }

    public static ArrayList<ActionItem> assembleTakeShootActions() {
        var actions = new ArrayList<ActionItem>();
        // setTitleColorResId returns the item, which lets it chain straight into the variable.
        var takePhoto = new ActionItem("ACTION_TYPE_TAKE_PHOTO", R.drawable.ic_chat_image,
                R.string.chat_message_take_photo).setTitleColorResId(R.color.color_333);
        actions.add(takePhoto);

        var takePhone = new ActionItem("ACTION_TYPE_TAKE_VIDEO", R.drawable.ic_chat_video,
                R.string.chat_message_take_video).setTitleColorResId(R.color.color_333);
        actions.add(takePhone);
        return actions;
    }

    public static List<WordTabBean> assembleWordTabs() {
        var tabs = new ArrayList<WordTabBean>();
        // Tab ids run 0 to 2 in the same order as the list, so an id equals its index.
        tabs.add(new WordTabBean(0, "常用语"));
        tabs.add(new WordTabBean(1, "常用图片"));
        tabs.add(new WordTabBean(2, "热聊话题"));
        return tabs;
    }
}
