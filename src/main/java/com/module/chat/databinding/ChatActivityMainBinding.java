/*
 * Holds typed references to the views of the chat main layout: a bottom LinearLayout, five
 * RelativeLayout button groups, five TextView labels, two dot views and a ViewPager2. inflate
 * builds the layout from chat_activity_main and passes its root to bind. bind looks up each
 * required view by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. Once built, the fields never change.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.module.chat.R;

public final class ChatActivityMainBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the passed view to ConstraintLayout, so the layout root must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomGroup;

    @NonNull
    public final TextView conversation;

    @NonNull
    public final RelativeLayout conversationBtnGroup;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View conversationDot;

    @NonNull
    public final RelativeLayout floatBtnGroup;

    @NonNull
    public final TextView live;

    @NonNull
    public final RelativeLayout liveBtnGroup;

    @NonNull
    public final TextView matching;

    @NonNull
    public final RelativeLayout matchingBtnGroup;

    @NonNull
    public final View matchingDot;

    @NonNull
    public final TextView mine;

    @NonNull
    public final RelativeLayout myselfBtnGroup;

    @NonNull
    public final TextView tvfloat;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it
     * actually found.
     */
    private ChatActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomGroup,
            @NonNull TextView conversation, @NonNull RelativeLayout conversationBtnGroup,
            @NonNull View conversationDot, @NonNull RelativeLayout floatBtnGroup, @NonNull TextView live,
            @NonNull RelativeLayout liveBtnGroup, @NonNull TextView matching,
            @NonNull RelativeLayout matchingBtnGroup, @NonNull View matchingDot, @NonNull TextView mine,
            @NonNull RelativeLayout myselfBtnGroup, @NonNull TextView tvfloat, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.conversation = conversation;
        this.conversationBtnGroup = conversationBtnGroup;
        this.conversationDot = conversationDot;
        this.floatBtnGroup = floatBtnGroup;
        this.live = live;
        this.liveBtnGroup = liveBtnGroup;
        this.matching = matching;
        this.matchingBtnGroup = matchingBtnGroup;
        this.matchingDot = matchingDot;
        this.mine = mine;
        this.myselfBtnGroup = myselfBtnGroup;
        this.tvfloat = tvfloat;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false. When a parent is given it only supplies layout
        // params, and attaching is done by hand below, so the returned root is the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.chat_activity_main, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. Lookups stop at the first missing id, so only that one is
        // reported.
        missingId: {
            id = R.id.bottom_group;
            // findChildViewById searches under rootView for the id and returns null if nothing
            // matches.
            LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }
            id = R.id.conversation;
            TextView conversation = ViewBindings.findChildViewById(rootView, id);
            if (conversation == null) {
                break missingId;
            }
            id = R.id.conversation_btn_group;
            RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (conversationBtnGroup == null) {
                break missingId;
            }
            id = R.id.conversation_dot;
            View conversationDot = ViewBindings.findChildViewById(rootView, id);
            if (conversationDot == null) {
                break missingId;
            }
            id = R.id.float_btn_group;
            RelativeLayout floatBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (floatBtnGroup == null) {
                break missingId;
            }
            id = R.id.live;
            TextView live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }
            id = R.id.live_btn_group;
            RelativeLayout liveBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (liveBtnGroup == null) {
                break missingId;
            }
            id = R.id.matching;
            TextView matching = ViewBindings.findChildViewById(rootView, id);
            if (matching == null) {
                break missingId;
            }
            id = R.id.matching_btn_group;
            RelativeLayout matchingBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (matchingBtnGroup == null) {
                break missingId;
            }
            id = R.id.matching_dot;
            View matchingDot = ViewBindings.findChildViewById(rootView, id);
            if (matchingDot == null) {
                break missingId;
            }
            id = R.id.mine;
            TextView mine = ViewBindings.findChildViewById(rootView, id);
            if (mine == null) {
                break missingId;
            }
            id = R.id.myself_btn_group;
            RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (myselfBtnGroup == null) {
                break missingId;
            }
            id = R.id.tvfloat;
            TextView tvfloat = ViewBindings.findChildViewById(rootView, id);
            if (tvfloat == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // All fourteen views were found. The root cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new ChatActivityMainBinding((ConstraintLayout) rootView, bottomGroup, conversation,
                    conversationBtnGroup, conversationDot, floatBtnGroup, live, liveBtnGroup, matching,
                    matchingBtnGroup, matchingDot, mine, myselfBtnGroup, tvfloat, viewPager);
        }
        // getResourceName gives the full package:type/entry form. For example, if bottom_group
        // exists but conversation does not, id still holds R.id.conversation and the message ends
        // with that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
