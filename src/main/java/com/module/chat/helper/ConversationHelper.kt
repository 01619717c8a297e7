/*
 * Builds four message-management actions, each with an integer id and a title string resource, and
 * shows them in a ConversationManagerDialog. By default, popManagerDialog uses the list from
 * getMsgManagerActions.
 */
package com.module.chat.helper

import androidx.fragment.app.FragmentManager
import com.module.chat.R
import com.module.chat.model.ActionBean
import com.module.chat.view.dialog.ConversationManagerDialog

object ConversationHelper {

    /**
     * These ids are the first ActionBean argument for each action.
     */
    const val msg_clear_read_state: Int = 1        //清除已读状态
    const val msg_select_delete: Int = 2           //选择性删除
    const val msg_delete_read: Int = 3             //删除已读消息
    const val msg_delete_all: Int = 4              //删除所有消息

    private val action = ArrayList<ActionBean>()

    @JvmStatic
    fun getMsgManagerActions(): List<ActionBean> {
        // A new list is built on each call rather than shared.
        val result = ArrayList<ActionBean>()
        result.add(ActionBean(msg_clear_read_state, titleResId = R.string.chat_msg_read_all))
        result.add(ActionBean(msg_select_delete, titleResId = R.string.chat_msg_select_clear))
        result.add(ActionBean(msg_delete_read, titleResId = R.string.chat_msg_clear_read))
        result.add(ActionBean(msg_delete_all, titleResId = R.string.chat_msg_clear_all))
        return result
    }

    @JvmStatic
    fun popManagerDialog(
        fragmentManager: FragmentManager,
        listData: List<ActionBean> = getMsgManagerActions(),
        listener: ConversationManagerDialog.OnActionBeanClickListener
    ) {
        // The listener is assigned before show, so it is already set when the dialog appears.
        ConversationManagerDialog(listData).apply {
            this.listener = listener
        }.show(fragmentManager)
    }

}
