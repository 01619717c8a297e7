/*
 * Builds the chat screen's popup menus and its delete action list. Each entry carries a numeric id
 * that a click handler later compares against the constants declared here. The two builder methods
 * return a MyContentListPopView.Builder that is not yet shown, so callers can add more items or
 * show it themselves.
 */
package com.module.chat.page.factory

import android.content.Context
import com.module.chat.R
import com.module.chat.model.ActionBean
import com.module.chat.model.ActionItem
import com.module.chat.view.popmenu.MyContentListPopView

object PopItemFactory {

    /**
     * Ids are scoped to one menu: read_all_message and user_info are both 1, and
     * delete_all_message and clear_message_without_image are both 2, so a handler must know which
     * menu raised the click before comparing ids.
     */
    const val read_all_message = 1
    const val delete_all_message = 2
    const val clear_all_message = 3
    const val clear_message_without_image = 2
    const val add_black_list = 4
    const val remove_black_list = 5
    const val add_report = 6
    const val setting_set_remark_name = 7
    const val add_cancel_report = 8
    const val add_black_list_and_report = 9
    const val user_info = 1
    const val open_message_without_interruption = 10
    const val cancel_message_without_interruption = 11

    @JvmStatic
    fun getMessageToolsPopView(context: Context): MyContentListPopView.Builder {
        val builder =
            MyContentListPopView.Builder(context).addItem(ActionBean(1, titleResId = R.string.chat_read_all_message, titleColorResId = R.color.white))
                .addItem(ActionBean(2, titleResId = R.string.chat_delete_all_message, titleColorResId = R.color.white))
                .setBackground(R.color.black) // under the white titles, as the office screen sets it

        return builder
    }

    @JvmStatic
    fun getMyContentListPopView(context: Context, isBlack: Boolean = false): MyContentListPopView.Builder {
        val builder =
            MyContentListPopView.Builder(context).addItem(ActionBean(1, titleResId = R.string.chat_see_user_information, titleColorResId = R.color.color_4a))
                .addItem(ActionBean(2, titleResId = R.string.chat_clear_message_without_image, titleColorResId = R.color.color_4a))
                .addItem(ActionBean(3, titleResId = R.string.chat_clear_all_message, titleColorResId = R.color.color_4a))
        // Exactly one blacklist entry is added, so this menu always has six items; with isBlack =
        // true the ids in order are 1, 2, 3, 5, 6, 7, and with false they are 1, 2, 3, 4, 6, 7.
        if (isBlack) {
            builder.addItem(ActionBean(5, titleResId = R.string.chat_remove_black_list, titleColorResId = R.color.color_4a))
        } else {
            builder.addItem(ActionBean(4, titleResId = R.string.chat_add_black_list, titleColorResId = R.color.color_4a))
        }

        builder.addItem(ActionBean(6, titleResId = R.string.chat_add_report, titleColorResId = R.color.color_4a))
        builder.addItem(ActionBean(7, titleResId = R.string.setting_set_remark_name, titleColorResId = R.color.color_4a))


        return builder
    }

    @JvmStatic
    fun generateDeleteContent(): List<ActionItem> {
        return mutableListOf(
            ActionItem("conversation/action/delete", 0, R.string.chat_delete_message),
        )
    }
}
