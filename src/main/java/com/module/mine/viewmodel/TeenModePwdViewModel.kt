/*
 * Drives a teen-mode password screen whose behaviour depends on the mode given to setMode, which
 * must be called before submitPassword. Modes 0 and 1 forward the typed password to a new screen
 * in mode 2; mode 2 checks it against the first entry and stores it; modes 3 and 4 check it
 * against the stored password and then enter or exit teen mode. setPassword holds the current
 * input, and reFreshData loads user info for a logged-in user.
 */
package com.module.mine.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import app.api.ChatApi
import app.dialog.TeenModeManager
import app.route.RouteNavigator
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.UserInfoBean
import com.lib.common.eventbus.ReFreshEvent
import com.lib.network.APIClient
import autodispose2.AutoDispose
import app.activity.ActivityStack
import app.network.ResponseTransformers
import org.greenrobot.eventbus.EventBus
import settings.NotificationSettings
import callback.ApiCallback
import toast.ToastHelper

class TeenModePwdViewModel(application: Application) : BaseViewModel(application) {
    val userInfo: ObservableField<UserInfoBean?> =
        ObservableField<UserInfoBean?>()
    val tips: ObservableField<String?> = ObservableField<String?>()
    val subTips: ObservableField<String?> = ObservableField<String?>()
    val modeEnabled: ObservableField<Boolean?> =
        ObservableField<Boolean?>()
    val mode: ObservableField<Int?> = ObservableField<Int?>()
    private var inputPassword: String? = null
    /**
     * The password passed to setMode, compared only in mode 2 against the second entry.
     */
    private var firstPassword: String? = null
    val tag: String = "TeenModePwdViewModel"

    fun submitPassword() {
        // Null, empty or whitespace-only input is rejected before any mode is considered.
        if (this.inputPassword.isNullOrBlank()) {
            ToastHelper.instance.showToast("您还未输入密码，请输入后尝试")
            return
        }

        // If setMode was never called the mode falls to -1 and the else branch does nothing.
        val safeMode = mode.get() ?: -1
        when (safeMode) {
            0, 1 -> {
                // The typed password becomes the second argument of the screen opened with 2, and
                // this screen is closed.
                RouteNavigator.openTeenModePwd(2, this.inputPassword)
                finishActivity()
            }

            2 -> {
                // A mismatch shows a toast and sends event 1000 without storing anything; the !!
                // below cannot throw because the blank check already passed.
                if (this.firstPassword != this.inputPassword) {
                    ToastHelper.instance.showToast("两次输入的密码不一致，请重新输入")
                    sendSingleLiveEvent(1000)
                } else {
                    NotificationSettings.setTeenModePassword(this.inputPassword!!)
                    EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_TEEN_MODE_PWD_SUCCESS))
                    finishActivity()
                }
            }

            3 -> if (NotificationSettings.getTeenModePassword() != this.inputPassword) {
                ToastHelper.instance.showToast("")
                sendSingleLiveEvent(1000)
            } else {
                // On a match teen mode is entered, the keyboard of ActivityStack's last activity
                // is hidden and the main teen screen opens with 0; unlike the other branches this
                // one does not call finishActivity.
                TeenModeManager.enterTeenMode()
                SystemUtils.hintKeyBoard(ActivityStack.instance.lastActivity)
                RouteNavigator.openTeenModeMain(0)
            }

            4 -> if (NotificationSettings.getTeenModePassword() != this.inputPassword) {
                ToastHelper.instance.showToast("")
                sendSingleLiveEvent(1000)
            } else {
                TeenModeManager.exitTeenMode()
                finishActivity()
            }

            else -> {}
        }
    }

    fun openPasswordSettings() {
        RouteNavigator.openPasswordSettings()
    }

    fun setMode(mode: Int, originalPassword: String?) {
        this.mode.set(mode)
        this.firstPassword = originalPassword

        val title = when (mode) {
            0 -> "启动青少年模式，需要设置独立密码"
            1 -> "青少年模式，需要重新设置独立密码"
            2 -> ""
            3 -> "开启青少年模式"
            4 -> "关闭青少年模式"
            else -> ""
        }
        val subTitle = when (mode) {
            0, 1 -> ""
            3 -> ""
            2 -> "开启青少年模式"
            4 -> ""
            else -> ""
        }
        tips.set(title)
        subTips.set(subTitle)
    }

    fun setPassword(inputPassword: String?) {
        this.inputPassword = inputPassword
    }

    public override fun reFreshData() {
        // User info is requested only after a successful login; otherwise nothing is loaded.
        if (UserHelper.loginSuccess()) {
            requestUserInfo()
        }
    }

    fun requestUserInfo() {
        LogUtils.d(this.tag, "requestUserInfo")
        val userApi = APIClient.instance.instance(ChatApi::class.java)
        val longUserId = UserHelper.getUserId()
        val tBaseResponseFlowable = userApi
            .userInfo(longUserId)
        tBaseResponseFlowable
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<UserInfoBean>() {
                override fun success(data: UserInfoBean) {
                    userInfo.set(data)
                }

                public override fun failure(code: Int, msg: String) {
                }
            })
    }

    companion object {
    }
}
