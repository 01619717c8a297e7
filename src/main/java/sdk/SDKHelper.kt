package sdk

import app.activity.AppContextHolder
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.lib.base.utils.LogUtils
import com.lib.common.eventbus.JPushInitSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * Third-party SDKs that start from the launch screen once the user has accepted the privacy
 * terms. The launch screen waits for JPushInitSuccessEvent (sticky) before it tries the one-key
 * login of a logged-out user.
 */
object SDKHelper {

    /** JiGuang's result code for a successful init. */
    private const val INIT_SUCCESS = 8000

    @JvmStatic
    fun init() {
        JVerificationInterface.init(AppContextHolder.getContext()) { code, msg ->
            LogUtils.d("JVerification init: code:$code msg:$msg")
            if (code == INIT_SUCCESS) {
                EventBus.getDefault().postSticky(JPushInitSuccessEvent())
            }
        }
    }
}
