/*
 * Resolves the chat module's data-binding layouts to binding objects, and tag strings and property
 * ids back to layout ids and names. For a framework layout id, getDataBinder first looks up a
 * local index 1–56 in INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * single string that index accepts, then builds the matching binding class. getLayoutId goes the
 * other way: it reads a tag string through InnerLayoutIdLookup to get a layout id.
 * convertBrIdToString reads a bindable-property id through InnerBrLookup to get its name. All
 * tables are static and filled in static initialisers when the class loads, and no method here
 * changes them. collectDependencies returns four further mappers from other packages.
 */
package com.module.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.chat.databinding.ChatActionItemBindingImpl;
import com.module.chat.databinding.ChatActivityAccostNoReplyBindingImpl;
import com.module.chat.databinding.ChatActivityBindingImpl;
import com.module.chat.databinding.ChatActivityBulltinDetailBindingImpl;
import com.module.chat.databinding.ChatActivityBulltinMessageBindingImpl;
import com.module.chat.databinding.ChatActivityChatBindingImpl;
import com.module.chat.databinding.ChatActivityChatUpRewardDialogBindingImpl;
import com.module.chat.databinding.ChatActivityOfficeMessageBindingImpl;
import com.module.chat.databinding.ChatActivityOftenBindingImpl;
import com.module.chat.databinding.ChatActivitySearchBindingImpl;
import com.module.chat.databinding.ChatActivityStrangerMessageBindingImpl;
import com.module.chat.databinding.ChatBaseMessageViewHolderBindingImpl;
import com.module.chat.databinding.ChatBulletinMessageItemLayoutBindingImpl;
import com.module.chat.databinding.ChatChoiceDialogLayoutBindingImpl;
import com.module.chat.databinding.ChatCommonWordItemBindingImpl;
import com.module.chat.databinding.ChatConversationBannerItemBindingImpl;
import com.module.chat.databinding.ChatConversationHeaderBindingImpl;
import com.module.chat.databinding.ChatConversationItemBindingImpl;
import com.module.chat.databinding.ChatConversationMagagerDialogLayoutBindingImpl;
import com.module.chat.databinding.ChatConversationTopItemBindingImpl;
import com.module.chat.databinding.ChatDialogLevelUpgradeBindingImpl;
import com.module.chat.databinding.ChatDialogMessageManagerBindingImpl;
import com.module.chat.databinding.ChatFragmentBindingImpl;
import com.module.chat.databinding.ChatFragmentConversationsBindingImpl;
import com.module.chat.databinding.ChatFragmentHotTopicBindingImpl;
import com.module.chat.databinding.ChatFragmentMessageBindingImpl;
import com.module.chat.databinding.ChatFragmentOftenBindingImpl;
import com.module.chat.databinding.ChatFragmentOftenImageBindingImpl;
import com.module.chat.databinding.ChatGiftCountItemBindingImpl;
import com.module.chat.databinding.ChatGiftFooterItemBindingImpl;
import com.module.chat.databinding.ChatGiftFramentBindingImpl;
import com.module.chat.databinding.ChatGiftItemFragmentBindingImpl;
import com.module.chat.databinding.ChatGiftItemLayoutBindingImpl;
import com.module.chat.databinding.ChatGiftPageItemLayoutBindingImpl;
import com.module.chat.databinding.ChatGiftParentItemBindingImpl;
import com.module.chat.databinding.ChatGiftPopFramentBindingImpl;
import com.module.chat.databinding.ChatGiftTabItemBindingImpl;
import com.module.chat.databinding.ChatHorizontalWordItemBindingImpl;
import com.module.chat.databinding.ChatItemCardPhotoBindingImpl;
import com.module.chat.databinding.ChatItemOftenImageBindingImpl;
import com.module.chat.databinding.ChatLayoutSearchEmptyBindingImpl;
import com.module.chat.databinding.ChatMessageCallCardItemBindingImpl;
import com.module.chat.databinding.ChatMessageGiftItemBindingImpl;
import com.module.chat.databinding.ChatMessageGuardCardBindingImpl;
import com.module.chat.databinding.ChatMessageTextViewHolderBindingImpl;
import com.module.chat.databinding.ChatMessageTipsBindingImpl;
import com.module.chat.databinding.ChatMessageUserCardInfoBindingImpl;
import com.module.chat.databinding.ChatMessageVideoTipsBindingImpl;
import com.module.chat.databinding.ChatMessageViewItemBindingImpl;
import com.module.chat.databinding.ChatOfficeMessageItemLayoutBindingImpl;
import com.module.chat.databinding.ChatSearchItemBindingImpl;
import com.module.chat.databinding.ChatSearchTagItemBindingImpl;
import com.module.chat.databinding.ChatViewEmptyOftenBindingImpl;
import com.module.chat.databinding.ChatWordTabItemBindingImpl;
import com.module.chat.databinding.ListAlertDialogItemBindingImpl;
import com.module.chat.databinding.ListAlertDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes: a framework layout id becomes
 * a local index, and a root view tag becomes a layout id. The three tables below (local indexes,
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup) list the same 56 layouts and must stay in
 * step. A layout added to one but not the others is either never bound or bound with the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Each index must also be unique: the
   * switch in getDataBinder uses them as case labels, and Java rejects two equal labels at compile
   * time.
   */
  private static final int LAYOUT_CHATACTIONITEM = 1;

  private static final int LAYOUT_CHATACTIVITY = 2;

  private static final int LAYOUT_CHATACTIVITYACCOSTNOREPLY = 3;

  private static final int LAYOUT_CHATACTIVITYBULLTINDETAIL = 4;

  private static final int LAYOUT_CHATACTIVITYBULLTINMESSAGE = 5;

  private static final int LAYOUT_CHATACTIVITYCHAT = 6;

  private static final int LAYOUT_CHATACTIVITYCHATUPREWARDDIALOG = 7;

  private static final int LAYOUT_CHATACTIVITYOFFICEMESSAGE = 8;

  private static final int LAYOUT_CHATACTIVITYOFTEN = 9;

  private static final int LAYOUT_CHATACTIVITYSEARCH = 10;

  private static final int LAYOUT_CHATBASEMESSAGEVIEWHOLDER = 11;

  private static final int LAYOUT_CHATCHOICEDIALOGLAYOUT = 12;

  private static final int LAYOUT_CHATCOMMONWORDITEM = 13;

  private static final int LAYOUT_CHATCONVERSATIONBANNERITEM = 14;

  private static final int LAYOUT_CHATCONVERSATIONHEADER = 15;

  private static final int LAYOUT_CHATCONVERSATIONITEM = 16;

  private static final int LAYOUT_CHATCONVERSATIONMAGAGERDIALOGLAYOUT = 17;

  private static final int LAYOUT_CHATCONVERSATIONTOPITEM = 18;

  private static final int LAYOUT_CHATDIALOGLEVELUPGRADE = 19;

  private static final int LAYOUT_CHATDIALOGMESSAGEMANAGER = 20;

  private static final int LAYOUT_CHATFRAGMENT = 21;

  private static final int LAYOUT_CHATFRAGMENTCONVERSATIONS = 22;

  private static final int LAYOUT_CHATFRAGMENTHOTTOPIC = 23;

  private static final int LAYOUT_CHATFRAGMENTMESSAGE = 24;

  private static final int LAYOUT_CHATFRAGMENTOFTEN = 25;

  private static final int LAYOUT_CHATFRAGMENTOFTENIMAGE = 26;

  private static final int LAYOUT_CHATGIFTCOUNTITEM = 27;

  private static final int LAYOUT_CHATGIFTFOOTERITEM = 28;

  private static final int LAYOUT_CHATGIFTFRAMENT = 29;

  private static final int LAYOUT_CHATGIFTITEMFRAGMENT = 30;

  private static final int LAYOUT_CHATGIFTITEMLAYOUT = 31;

  private static final int LAYOUT_CHATGIFTPAGEITEMLAYOUT = 32;

  private static final int LAYOUT_CHATGIFTPARENTITEM = 33;

  private static final int LAYOUT_CHATGIFTPOPFRAMENT = 34;

  private static final int LAYOUT_CHATGIFTTABITEM = 35;

  private static final int LAYOUT_CHATHORIZONTALWORDITEM = 36;

  private static final int LAYOUT_CHATITEMCARDPHOTO = 37;

  private static final int LAYOUT_CHATITEMOFTENIMAGE = 38;

  private static final int LAYOUT_CHATLAYOUTSEARCHEMPTY = 39;

  private static final int LAYOUT_CHATMESSAGECALLCARDITEM = 40;

  private static final int LAYOUT_CHATMESSAGEGIFTITEM = 41;

  private static final int LAYOUT_CHATMESSAGEGUARDCARD = 42;

  private static final int LAYOUT_CHATMESSAGETEXTVIEWHOLDER = 43;

  private static final int LAYOUT_CHATMESSAGETIPS = 44;

  private static final int LAYOUT_CHATMESSAGEUSERCARDINFO = 45;

  private static final int LAYOUT_CHATMESSAGEVIDEOTIPS = 46;

  private static final int LAYOUT_CHATMESSAGEVIEWITEM = 47;

  private static final int LAYOUT_CHATOFFICEMESSAGEITEMLAYOUT = 48;

  private static final int LAYOUT_CHATSEARCHITEM = 49;

  private static final int LAYOUT_CHATSEARCHTAGITEM = 50;

  private static final int LAYOUT_CHATVIEWEMPTYOFTEN = 51;

  private static final int LAYOUT_CHATWORDTABITEM = 52;

  private static final int LAYOUT_LISTALERTDIALOGITEM = 53;

  private static final int LAYOUT_LISTALERTDIALOGLAYOUT = 54;

  /**
   * Indexes 55 and 56 follow 54 even though their names sort earlier. The numbering order carries
   * no meaning. Each layout only needs one index that is used both as its table value and as its
   * case label.
   */
  private static final int LAYOUT_CHATACTIVITYSTRANGERMESSAGE = 55;

  /**
   * This is the highest index, and it equals the capacity given to both lookup tables.
   */
  private static final int LAYOUT_CHATBULLETINMESSAGEITEMLAYOUT = 56;

  /**
   * The capacity of 56 equals the number of layouts registered below. It only presizes the array,
   * so a mismatch costs a resize, not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call reads
    // it. Keys are framework layout ids and values are the local indexes above. Putting the same
    // layout id twice would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_action_item, LAYOUT_CHATACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_accost_no_reply, LAYOUT_CHATACTIVITYACCOSTNOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_bulltin_detail, LAYOUT_CHATACTIVITYBULLTINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_bulltin_message, LAYOUT_CHATACTIVITYBULLTINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_chat, LAYOUT_CHATACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_chat_up_reward_dialog, LAYOUT_CHATACTIVITYCHATUPREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_office_message, LAYOUT_CHATACTIVITYOFFICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_often, LAYOUT_CHATACTIVITYOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_search, LAYOUT_CHATACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_base_message_view_holder, LAYOUT_CHATBASEMESSAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_choice_dialog_layout, LAYOUT_CHATCHOICEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_common_word_item, LAYOUT_CHATCOMMONWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_banner_item, LAYOUT_CHATCONVERSATIONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_header, LAYOUT_CHATCONVERSATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_item, LAYOUT_CHATCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_magager_dialog_layout, LAYOUT_CHATCONVERSATIONMAGAGERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_top_item, LAYOUT_CHATCONVERSATIONTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_level_upgrade, LAYOUT_CHATDIALOGLEVELUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_message_manager, LAYOUT_CHATDIALOGMESSAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_conversations, LAYOUT_CHATFRAGMENTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_hot_topic, LAYOUT_CHATFRAGMENTHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_message, LAYOUT_CHATFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_often, LAYOUT_CHATFRAGMENTOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_often_image, LAYOUT_CHATFRAGMENTOFTENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_count_item, LAYOUT_CHATGIFTCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_footer_item, LAYOUT_CHATGIFTFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_frament, LAYOUT_CHATGIFTFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_item_fragment, LAYOUT_CHATGIFTITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_item_layout, LAYOUT_CHATGIFTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_page_item_layout, LAYOUT_CHATGIFTPAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_parent_item, LAYOUT_CHATGIFTPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_pop_frament, LAYOUT_CHATGIFTPOPFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_tab_item, LAYOUT_CHATGIFTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_horizontal_word_item, LAYOUT_CHATHORIZONTALWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_card_photo, LAYOUT_CHATITEMCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_often_image, LAYOUT_CHATITEMOFTENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout_search_empty, LAYOUT_CHATLAYOUTSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_call_card_item, LAYOUT_CHATMESSAGECALLCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_gift_item, LAYOUT_CHATMESSAGEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_guard_card, LAYOUT_CHATMESSAGEGUARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_text_view_holder, LAYOUT_CHATMESSAGETEXTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_tips, LAYOUT_CHATMESSAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_user_card_info, LAYOUT_CHATMESSAGEUSERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_video_tips, LAYOUT_CHATMESSAGEVIDEOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_view_item, LAYOUT_CHATMESSAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_office_message_item_layout, LAYOUT_CHATOFFICEMESSAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_search_item, LAYOUT_CHATSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_search_tag_item, LAYOUT_CHATSEARCHTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_view_empty_often, LAYOUT_CHATVIEWEMPTYOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_word_tab_item, LAYOUT_CHATWORDTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_alert_dialog_item, LAYOUT_LISTALERTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_alert_dialog_layout, LAYOUT_LISTALERTDIALOGLAYOUT);
    // These two entries sit at the end, matching their indexes 55 and 56. Their position in this
    // block does not affect lookup, because SparseIntArray keeps its keys sorted on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_stranger_message, LAYOUT_CHATACTIVITYSTRANGERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bulletin_message_item_layout, LAYOUT_CHATBULLETINMESSAGEITEMLAYOUT);
  }

  /**
   * Builds a binding for one inflated root view. Trace: R.layout.chat_message_tips maps to index
   * 44, the tag must then equal "layout/chat_message_tips_0", and the method returns a
   * ChatMessageTipsBindingImpl built from the given component and view. A layout id that is not in
   * the table maps to 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, which is why no local
    // index uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module lists. For any other layout id the view is
      // never dereferenced, so even a null view just leads to a null result.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any case. It fails here with a
      // RuntimeException, not with the IllegalArgumentException the cases use for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 56 has a case. A new index without a case falls out of the switch
      // and returns null, just like an unknown layout.
      switch(localizedLayoutId) {
        // Each case has the same shape: it accepts exactly one tag string, made of "layout/", the
        // layout name and the suffix "_0", and throws for anything else. There is no fallback to
        // another layout's binding.
        case  LAYOUT_CHATACTIONITEM: {
          // The literal's equals is called on the tag. So a tag of any type can be compared
          // without a cast, and a non-String tag, such as an Integer, simply fails to match and
          // reaches the throw.
          if ("layout/chat_action_item_0".equals(tag)) {
            return new ChatActionItemBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, stops a view whose tag names a different
          // layout from being handed to this layout's binding class. The message gives the
          // expected layout name and the tag actually received.
          throw new IllegalArgumentException("The tag for chat_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYACCOSTNOREPLY: {
          if ("layout/chat_activity_accost_no_reply_0".equals(tag)) {
            return new ChatActivityAccostNoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_accost_no_reply is invalid. Received: " + tag);
        }
        // This layout keeps the spelling "bulltin" in its name, tag and class. The tag literal
        // must match the layout name character for character, so renaming only one of the three
        // breaks the match and this case starts throwing.
        case  LAYOUT_CHATACTIVITYBULLTINDETAIL: {
          if ("layout/chat_activity_bulltin_detail_0".equals(tag)) {
            return new ChatActivityBulltinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_bulltin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYBULLTINMESSAGE: {
          if ("layout/chat_activity_bulltin_message_0".equals(tag)) {
            return new ChatActivityBulltinMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_bulltin_message is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings. So "layout/chat_activity_0", which index 2 accepts,
        // never satisfies this case even though its layout name is a prefix of this one.
        case  LAYOUT_CHATACTIVITYCHAT: {
          if ("layout/chat_activity_chat_0".equals(tag)) {
            return new ChatActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYCHATUPREWARDDIALOG: {
          if ("layout/chat_activity_chat_up_reward_dialog_0".equals(tag)) {
            return new ChatActivityChatUpRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_chat_up_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYOFFICEMESSAGE: {
          if ("layout/chat_activity_office_message_0".equals(tag)) {
            return new ChatActivityOfficeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_office_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYOFTEN: {
          if ("layout/chat_activity_often_0".equals(tag)) {
            return new ChatActivityOftenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_often is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYSEARCH: {
          if ("layout/chat_activity_search_0".equals(tag)) {
            return new ChatActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBASEMESSAGEVIEWHOLDER: {
          if ("layout/chat_base_message_view_holder_0".equals(tag)) {
            return new ChatBaseMessageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_base_message_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCHOICEDIALOGLAYOUT: {
          if ("layout/chat_choice_dialog_layout_0".equals(tag)) {
            return new ChatChoiceDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_choice_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCOMMONWORDITEM: {
          if ("layout/chat_common_word_item_0".equals(tag)) {
            return new ChatCommonWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_common_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONBANNERITEM: {
          if ("layout/chat_conversation_banner_item_0".equals(tag)) {
            return new ChatConversationBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONHEADER: {
          if ("layout/chat_conversation_header_0".equals(tag)) {
            return new ChatConversationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONITEM: {
          if ("layout/chat_conversation_item_0".equals(tag)) {
            return new ChatConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONMAGAGERDIALOGLAYOUT: {
          if ("layout/chat_conversation_magager_dialog_layout_0".equals(tag)) {
            return new ChatConversationMagagerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_magager_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONTOPITEM: {
          if ("layout/chat_conversation_top_item_0".equals(tag)) {
            return new ChatConversationTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATDIALOGLEVELUPGRADE: {
          if ("layout/chat_dialog_level_upgrade_0".equals(tag)) {
            return new ChatDialogLevelUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_dialog_level_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATDIALOGMESSAGEMANAGER: {
          if ("layout/chat_dialog_message_manager_0".equals(tag)) {
            return new ChatDialogMessageManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_dialog_message_manager is invalid. Received: " + tag);
        }
        // Same whole-string rule: a view tagged for chat_fragment_conversations or
        // chat_fragment_message arriving with this index throws instead of being bound here.
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTCONVERSATIONS: {
          if ("layout/chat_fragment_conversations_0".equals(tag)) {
            return new ChatFragmentConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTHOTTOPIC: {
          if ("layout/chat_fragment_hot_topic_0".equals(tag)) {
            return new ChatFragmentHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_hot_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTMESSAGE: {
          if ("layout/chat_fragment_message_0".equals(tag)) {
            return new ChatFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTOFTEN: {
          if ("layout/chat_fragment_often_0".equals(tag)) {
            return new ChatFragmentOftenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_often is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTOFTENIMAGE: {
          if ("layout/chat_fragment_often_image_0".equals(tag)) {
            return new ChatFragmentOftenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_often_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTCOUNTITEM: {
          if ("layout/chat_gift_count_item_0".equals(tag)) {
            return new ChatGiftCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTFOOTERITEM: {
          if ("layout/chat_gift_footer_item_0".equals(tag)) {
            return new ChatGiftFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTFRAMENT: {
          if ("layout/chat_gift_frament_0".equals(tag)) {
            return new ChatGiftFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTITEMFRAGMENT: {
          if ("layout/chat_gift_item_fragment_0".equals(tag)) {
            return new ChatGiftItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTITEMLAYOUT: {
          if ("layout/chat_gift_item_layout_0".equals(tag)) {
            return new ChatGiftItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTPAGEITEMLAYOUT: {
          if ("layout/chat_gift_page_item_layout_0".equals(tag)) {
            return new ChatGiftPageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_page_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTPARENTITEM: {
          if ("layout/chat_gift_parent_item_0".equals(tag)) {
            return new ChatGiftParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTPOPFRAMENT: {
          if ("layout/chat_gift_pop_frament_0".equals(tag)) {
            return new ChatGiftPopFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_pop_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTTABITEM: {
          if ("layout/chat_gift_tab_item_0".equals(tag)) {
            return new ChatGiftTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHORIZONTALWORDITEM: {
          if ("layout/chat_horizontal_word_item_0".equals(tag)) {
            return new ChatHorizontalWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_horizontal_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMCARDPHOTO: {
          if ("layout/chat_item_card_photo_0".equals(tag)) {
            return new ChatItemCardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_card_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOFTENIMAGE: {
          if ("layout/chat_item_often_image_0".equals(tag)) {
            return new ChatItemOftenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_often_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTSEARCHEMPTY: {
          if ("layout/chat_layout_search_empty_0".equals(tag)) {
            return new ChatLayoutSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGECALLCARDITEM: {
          if ("layout/chat_message_call_card_item_0".equals(tag)) {
            return new ChatMessageCallCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_call_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEGIFTITEM: {
          if ("layout/chat_message_gift_item_0".equals(tag)) {
            return new ChatMessageGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEGUARDCARD: {
          if ("layout/chat_message_guard_card_0".equals(tag)) {
            return new ChatMessageGuardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_guard_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGETEXTVIEWHOLDER: {
          if ("layout/chat_message_text_view_holder_0".equals(tag)) {
            return new ChatMessageTextViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_text_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGETIPS: {
          if ("layout/chat_message_tips_0".equals(tag)) {
            return new ChatMessageTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEUSERCARDINFO: {
          if ("layout/chat_message_user_card_info_0".equals(tag)) {
            return new ChatMessageUserCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_user_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEVIDEOTIPS: {
          if ("layout/chat_message_video_tips_0".equals(tag)) {
            return new ChatMessageVideoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_video_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEVIEWITEM: {
          if ("layout/chat_message_view_item_0".equals(tag)) {
            return new ChatMessageViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOFFICEMESSAGEITEMLAYOUT: {
          if ("layout/chat_office_message_item_layout_0".equals(tag)) {
            return new ChatOfficeMessageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_office_message_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSEARCHITEM: {
          if ("layout/chat_search_item_0".equals(tag)) {
            return new ChatSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSEARCHTAGITEM: {
          if ("layout/chat_search_tag_item_0".equals(tag)) {
            return new ChatSearchTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_search_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATVIEWEMPTYOFTEN: {
          if ("layout/chat_view_empty_often_0".equals(tag)) {
            return new ChatViewEmptyOftenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_view_empty_often is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATWORDTABITEM: {
          if ("layout/chat_word_tab_item_0".equals(tag)) {
            return new ChatWordTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_word_tab_item is invalid. Received: " + tag);
        }
        // Layouts without the chat_ prefix are handled exactly like the rest. Only their entries
        // in the tables and their case here matter, not their names.
        case  LAYOUT_LISTALERTDIALOGITEM: {
          if ("layout/list_alert_dialog_item_0".equals(tag)) {
            return new ListAlertDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_alert_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTALERTDIALOGLAYOUT: {
          if ("layout/list_alert_dialog_layout_0".equals(tag)) {
            return new ListAlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_alert_dialog_layout is invalid. Received: " + tag);
        }
        // Index 55 sits after the list_ layouts in both the constants and this switch. A switch
        // matches by value, so the order of cases has no effect on which one runs.
        case  LAYOUT_CHATACTIVITYSTRANGERMESSAGE: {
          if ("layout/chat_activity_stranger_message_0".equals(tag)) {
            return new ChatActivityStrangerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_stranger_message is invalid. Received: " + tag);
        }
        // A new layout needs four matching pieces: a constant, a put in the static block, a case
        // like this one and a key in InnerLayoutIdLookup.
        case  LAYOUT_CHATBULLETINMESSAGEITEMLAYOUT: {
          if ("layout/chat_bulletin_message_item_layout_0".equals(tag)) {
            // The component is passed unchanged to the binding constructor. This method never
            // reads it itself, so a null component goes through as it is.
            return new ChatBulletinMessageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bulletin_message_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, or an index with no
    // case. For every listed layout, a tagged view either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array gives null at once.
   * For a listed layout, the first view's tag is only checked for presence. No case follows that
   * check, so the method returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, since indexing a null or empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id belongs to no layout in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given "layout/chat_search_item_0", it returns
   * R.layout.chat_search_item. A null tag and a tag with no entry both give 0, the same value
   * SparseIntArray uses for a missing key, so callers test one sentinel.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag never reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. Unboxing that null straight into an int would
    // throw NullPointerException, hence the explicit test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name: 14 gives "message" and 29 gives "vm". Ids outside
   * 0–34 have no entry, SparseArray.get then returns null, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh mapper from each of four other packages.
   * Their own tables are not consulted here. The result is a plain ArrayList, so a caller that
   * changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls below. It only presizes the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of these four add calls is the order of the returned list, starting with the
    // androidx base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable-property names by numeric id, read only by convertBrIdToString. The ids run
   * without gaps from 0 to 34, which makes 35 entries and matches the capacity given to the array.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all". The names for ids 1 to 34 are listed in alphabetical order with
      // consecutive ids, so each name's id is its position in that order. For example, "cancel" is
      // 1 and "wasVip" is 34.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "description");
      sKeys.put(6, "error");
      sKeys.put(7, "force");
      sKeys.put(8, "fromUserInfo");
      sKeys.put(9, "giftUrl");
      sKeys.put(10, "haveData");
      sKeys.put(11, "isMine");
      sKeys.put(12, "item");
      sKeys.put(13, "manager");
      sKeys.put(14, "message");
      sKeys.put(15, "name");
      sKeys.put(16, "netTips");
      sKeys.put(17, "netTitle");
      sKeys.put(18, "progress");
      sKeys.put(19, "progressShow");
      sKeys.put(20, "received");
      sKeys.put(21, "selected");
      sKeys.put(22, "selectedMode");
      sKeys.put(23, "showDelete");
      sKeys.put(24, "showNet");
      sKeys.put(25, "showOne");
      sKeys.put(26, "title");
      sKeys.put(27, "userPic");
      sKeys.put(28, "userWealth");
      sKeys.put(29, "vm");
      sKeys.put(30, "wasMale");
      sKeys.put(31, "wasMineFemale");
      sKeys.put(32, "wasMsg");
      sKeys.put(33, "wasTop");
      // The highest id is 34. Any larger id, or any negative id, makes convertBrIdToString return
      // null.
      sKeys.put(34, "wasVip");
    }

    /**
     * The private constructor means the class is only a holder for its static table and cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against. So each key here must be spelled exactly like the literal in the matching
   * case, or getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 56 entries match INTERNAL_LAYOUT_ID_LOOKUP one for one. The capacity only presizes the
     * HashMap and does not limit it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and its value is the framework id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index. Example: "layout/chat_action_item_0"
      // gives R.layout.chat_action_item, which in turn gives index 1. A repeated key would keep
      // only the later value.
      sKeys.put("layout/chat_action_item_0", R.layout.chat_action_item);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/chat_activity_accost_no_reply_0", R.layout.chat_activity_accost_no_reply);
      sKeys.put("layout/chat_activity_bulltin_detail_0", R.layout.chat_activity_bulltin_detail);
      sKeys.put("layout/chat_activity_bulltin_message_0", R.layout.chat_activity_bulltin_message);
      sKeys.put("layout/chat_activity_chat_0", R.layout.chat_activity_chat);
      sKeys.put("layout/chat_activity_chat_up_reward_dialog_0", R.layout.chat_activity_chat_up_reward_dialog);
      sKeys.put("layout/chat_activity_office_message_0", R.layout.chat_activity_office_message);
      sKeys.put("layout/chat_activity_often_0", R.layout.chat_activity_often);
      sKeys.put("layout/chat_activity_search_0", R.layout.chat_activity_search);
      sKeys.put("layout/chat_base_message_view_holder_0", R.layout.chat_base_message_view_holder);
      sKeys.put("layout/chat_choice_dialog_layout_0", R.layout.chat_choice_dialog_layout);
      sKeys.put("layout/chat_common_word_item_0", R.layout.chat_common_word_item);
      sKeys.put("layout/chat_conversation_banner_item_0", R.layout.chat_conversation_banner_item);
      sKeys.put("layout/chat_conversation_header_0", R.layout.chat_conversation_header);
      sKeys.put("layout/chat_conversation_item_0", R.layout.chat_conversation_item);
      sKeys.put("layout/chat_conversation_magager_dialog_layout_0", R.layout.chat_conversation_magager_dialog_layout);
      sKeys.put("layout/chat_conversation_top_item_0", R.layout.chat_conversation_top_item);
      sKeys.put("layout/chat_dialog_level_upgrade_0", R.layout.chat_dialog_level_upgrade);
      sKeys.put("layout/chat_dialog_message_manager_0", R.layout.chat_dialog_message_manager);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/chat_fragment_conversations_0", R.layout.chat_fragment_conversations);
      sKeys.put("layout/chat_fragment_hot_topic_0", R.layout.chat_fragment_hot_topic);
      sKeys.put("layout/chat_fragment_message_0", R.layout.chat_fragment_message);
      sKeys.put("layout/chat_fragment_often_0", R.layout.chat_fragment_often);
      sKeys.put("layout/chat_fragment_often_image_0", R.layout.chat_fragment_often_image);
      sKeys.put("layout/chat_gift_count_item_0", R.layout.chat_gift_count_item);
      sKeys.put("layout/chat_gift_footer_item_0", R.layout.chat_gift_footer_item);
      sKeys.put("layout/chat_gift_frament_0", R.layout.chat_gift_frament);
      sKeys.put("layout/chat_gift_item_fragment_0", R.layout.chat_gift_item_fragment);
      sKeys.put("layout/chat_gift_item_layout_0", R.layout.chat_gift_item_layout);
      sKeys.put("layout/chat_gift_page_item_layout_0", R.layout.chat_gift_page_item_layout);
      sKeys.put("layout/chat_gift_parent_item_0", R.layout.chat_gift_parent_item);
      sKeys.put("layout/chat_gift_pop_frament_0", R.layout.chat_gift_pop_frament);
      sKeys.put("layout/chat_gift_tab_item_0", R.layout.chat_gift_tab_item);
      sKeys.put("layout/chat_horizontal_word_item_0", R.layout.chat_horizontal_word_item);
      sKeys.put("layout/chat_item_card_photo_0", R.layout.chat_item_card_photo);
      sKeys.put("layout/chat_item_often_image_0", R.layout.chat_item_often_image);
      sKeys.put("layout/chat_layout_search_empty_0", R.layout.chat_layout_search_empty);
      sKeys.put("layout/chat_message_call_card_item_0", R.layout.chat_message_call_card_item);
      sKeys.put("layout/chat_message_gift_item_0", R.layout.chat_message_gift_item);
      sKeys.put("layout/chat_message_guard_card_0", R.layout.chat_message_guard_card);
      sKeys.put("layout/chat_message_text_view_holder_0", R.layout.chat_message_text_view_holder);
      sKeys.put("layout/chat_message_tips_0", R.layout.chat_message_tips);
      sKeys.put("layout/chat_message_user_card_info_0", R.layout.chat_message_user_card_info);
      sKeys.put("layout/chat_message_video_tips_0", R.layout.chat_message_video_tips);
      sKeys.put("layout/chat_message_view_item_0", R.layout.chat_message_view_item);
      sKeys.put("layout/chat_office_message_item_layout_0", R.layout.chat_office_message_item_layout);
      sKeys.put("layout/chat_search_item_0", R.layout.chat_search_item);
      sKeys.put("layout/chat_search_tag_item_0", R.layout.chat_search_tag_item);
      sKeys.put("layout/chat_view_empty_often_0", R.layout.chat_view_empty_often);
      sKeys.put("layout/chat_word_tab_item_0", R.layout.chat_word_tab_item);
      sKeys.put("layout/list_alert_dialog_item_0", R.layout.list_alert_dialog_item);
      sKeys.put("layout/list_alert_dialog_layout_0", R.layout.list_alert_dialog_layout);
      // As in the other tables, these two come last. A HashMap keeps no order, so their position
      // here has no effect on lookup.
      sKeys.put("layout/chat_activity_stranger_message_0", R.layout.chat_activity_stranger_message);
      sKeys.put("layout/chat_bulletin_message_item_layout_0", R.layout.chat_bulletin_message_item_layout);
    }

    /**
     * Private constructor: like InnerBrLookup, this class only holds a static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
