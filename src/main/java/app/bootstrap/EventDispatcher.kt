package app.bootstrap

import app.route.RouteNavigator
import com.lib.base.enums.CallType
import com.lib.common.bean.MsgParam
import com.lib.common.eventbus.StickNotificationEvent
import org.greenrobot.eventbus.EventBus

/**
 * IM notification codes that AppDelegate does not handle itself. Received outside the main
 * screen, a notice is kept as a sticky StickNotificationEvent; MainActivity takes it (now or on
 * resume) and dispatches it again with fromMain = true, which opens the notice's dialog.
 */
object EventDispatcher {

    @JvmStatic
    @JvmOverloads
    fun dispatch(code: Int?, param: MsgParam?, fromMain: Boolean = false) {
        if (code == null || param == null) return
        if (!fromMain) {
            EventBus.getDefault().postSticky(StickNotificationEvent(code, param))
            return
        }
        when {
            // 等级变化
            param.level > 0 -> RouteNavigator.openLevelChangeDialog(param.level, param.levelType, param.isAuto, param.showTime)
            // 男用户奖励
            param.rewardGold > 0 -> RouteNavigator.openMaleRewardDialog(
                param.rewardGold, param.content, param.call_type == CallType.VIDEO.value, param.isAuto, param.showTime
            )
            // 系统通知
            !param.content.isNullOrEmpty() -> RouteNavigator.openNotificationDialog(param.content, param.isAuto, param.showTime)
        }
    }
}
