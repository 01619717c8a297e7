/*
 * Hosts a gift fragment for one target user over a tappable backdrop, and uses the same transition
 * pair when it opens and when it finishes. toUserid and source are filled from the route extras
 * and passed to the fragment built in initView. A tap outside the gift area closes the page, and
 * so does a matching MsgResponse arriving over EventBus once initObserver has registered the
 * subscriber.
 */
package com.module.chat.page

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.MsgResponse
import com.module.chat.R
import com.module.chat.databinding.ChatActivityGiftBinding
import com.module.chat.page.viewmodel.ChatVM
import app.route.RouteNavigator as AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(
    path = "/chat/gift"
)
class GiftActivity : BaseVMActivity<ChatVM, ChatActivityGiftBinding>() {

    companion object {
        private const val TAG = "GiftActivity"
    }

    override val mViewModel: ChatVM by viewModels()

    /**
     * Stays 0 when the caller passes no to_user_key extra.
     */
    @JvmField
    @Autowired(name = "to_user_key")
    var toUserid = 0L

    /**
     * Stays 1 when no source_key extra is passed.
     */
    @JvmField
    @Autowired(name = "source_key")
    var source = 1

    override fun customFinish() {
        overridePendingTransition(R.anim.push_bottom_dialog_in, R.anim.push_bottom_dialog_out)
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_gift
    }

    override fun initObserver() {
        registerEventBus()
    }

    override fun initView() {
        LogUtils.d(TAG, "initView toUserid:" + toUserid + "  source:" + source)
        mBinding.rootContainer.setOnClickListener { finish() }
        // Consumes clicks so they don't reach rootContainer and close the page
        mBinding.giftContainer.setOnClickListener { }
        val giftFragment = AppNavigator.createGiftFragment(toUserid, source)
        // commitAllowingStateLoss lets the add run even after state has been saved, but the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.giftContainer, giftFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Delivered on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(msg: MsgResponse) {
        LogUtils.d("VideoChatInstanceHolder 收到消息")
        val value = msg.value
        // Messages without a value or param are dropped here, which is what makes the value!!
        // below non-null.
        if (value?.param == null) {
            return
        }
        // Only a type 3 message whose code is 303 closes the page; every other message is ignored.
        if (msg.type == 3) {
            if (msg.value!!.code == 303) {
                finish()
            }
        }
    }

    override fun preInit(bundle: Bundle?) {
        super.preInit(bundle)
        overridePendingTransition(R.anim.push_bottom_dialog_in, R.anim.push_bottom_dialog_out)
    }
}
