/*
 * Hosts one chat conversation: the route extras give the peer user id and a message code, and
 * initView removes every attached fragment, adds a new chat fragment for that user from
 * RouteNavigator and records a tracking event. On a new intent, a positive code first goes to the
 * current ChatFragment, is reset, and the view is rebuilt. Back presses go to BackPressHelper
 * first.
 */
package com.module.chat.page

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.eventtrack.TrackingHelper
import com.module.chat.R
import com.module.chat.databinding.ChatActivityChatBinding
import com.module.chat.page.viewmodel.ChatVM
import app.route.RouteNavigator
import backpress.BackPressHelper

@Route(path = "/chat/chat")
class ChatActivity : BaseVMActivity<ChatVM, ChatActivityChatBinding>() {

    @JvmField
    @Autowired(name = "userId")
    var toUserId = 0L

    @JvmField
    @Autowired(name = "chat_msg")
    var msg = 0

    private val viewModel by viewModels<ChatVM>()

    companion object {
        private const val TAG = "ChatActivity"
    }

    //当前聊天的人 用户id
    var curRoomId: Long = 0
    /**
     * Set only in initView, so it always refers to the fragment added most recently; onNewIntent
     * reads it.
     */
    var chatFragment: Fragment? = null

    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
    }

    override fun initStatus() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_chat
    }

    override fun initView() {
        LogUtils.d(TAG, "initData toUserId${toUserId}  curRoomId${curRoomId}")
        // Copied from toUserId on every build, so the check in onNewIntent compares against the
        // last built user.
        curRoomId = toUserId
        // 移除已有 Fragment
        supportFragmentManager.fragments.forEach { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        chatFragment = RouteNavigator.chatFragment(toUserId, msg)
        // The add still goes through after state has been saved, but it is lost if that state is
        // later restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, chatFragment!!)
            .commitAllowingStateLoss()

        // Runs on every initView, so each onNewIntent records the event again.
        TrackingHelper.saveTrackEvent(10100, toUserId)
    }

    override fun getMViewModel(): ChatVM {
        return viewModel
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The default back handling runs only when the helper returns false.
        if (!BackPressHelper.handleBack(this)) {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent passed in is not read here, so toUserId and msg keep their values from the
        // last injection.
        if(curRoomId == toUserId){
            if (msg > 0 && chatFragment is ChatFragment) {
                (chatFragment as ChatFragment).executeMsg(msg)
            }
            // Reset so that the fragment rebuilt in initView below receives code 0 and not the
            // same code again.
            msg = 0
        }
        initView()
    }
}
