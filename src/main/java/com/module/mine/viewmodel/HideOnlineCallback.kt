/*
 * Reacts to a setConfig reply only when action is 2: success sets hideOnline to value == 1,
 * failure to value == 0, which is the state before the toggle, and both show a toast.
 */
package com.module.mine.viewmodel

import callback.ApiCallback
import toast.ToastHelper

internal class HideOnlineCallback(
    private val action: Int,
    private val model: SettingViewModel,
    private val value: Int
) : ApiCallback<Any>() {
    public override fun success(data: Any) {
        if (this.action == 2) {
            model.hideOnline.set(this.value == 1)
            ToastHelper.instance.showToast(if (this.value == 1) "已开启上线隐身" else "")
        }
    }

    public override fun failure(code: Int, msg: String) {
        if (this.action == 2) {
            model.hideOnline.set(this.value == 0)
            ToastHelper.instance.showToast(msg)
        }
    }
}
