package praise

import app.api.DynamicApi
import app.network.ResponseTransformers
import callback.ApiCallback
import com.lib.common.eventbus.DynamicZanEvent
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * Likes and unlikes a dynamic. The result goes out as a DynamicZanEvent (true = liked), which the
 * lists and the detail page use to update their like state and count.
 */
object DynamicZanHelper {

    fun praise(dynamicId: String) {
        APIClient.getInstance().createService(DynamicApi::class.java)
            .praise(dynamicId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(ZanCallback(dynamicId, true))
    }

    fun cancelPraise(dynamicId: String) {
        APIClient.getInstance().createService(DynamicApi::class.java)
            .cancelPraise(dynamicId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(ZanCallback(dynamicId, false))
    }

    private class ZanCallback(val dynamicId: String, val result: Boolean) :
        ApiCallback<BaseResponseWrapper<Any>>() {
        override fun success(data: BaseResponseWrapper<Any>) {
            EventBus.getDefault().post(DynamicZanEvent(dynamicId, result))
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().error(msg)
        }
    }
}
