package app.bootstrap

import com.lib.base.utils.LogUtils
import com.lib.common.bean.MsgParam
import com.lib.common.eventbus.StickNotificationEvent
import org.greenrobot.eventbus.EventBus

/**
 * IM notices that AppDelegate does not handle itself. They are shown on the main screen: an IM
 * notice is handed over as a sticky StickNotificationEvent, which MainActivity takes (or queues
 * while paused) and dispatches back here with fromMain = true.
 */
object EventDispatcher {

    @JvmStatic
    @JvmOverloads
    fun dispatch(code: Int?, param: MsgParam?, fromMain: Boolean = false) {
        if (code == null) return
        if (!fromMain) {
            EventBus.getDefault().postSticky(StickNotificationEvent(code, param))
            return
        }
        LogUtils.d("EventDispatcher", "notice code:$code param:$param")
    }
}
