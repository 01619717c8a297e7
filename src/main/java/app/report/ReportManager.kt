/*
 * Sends two requests through the API service and stores what comes back. reportEvents records a
 * tracking event and posts it, marking the app activated on success, while fetchConfig loads the
 * app configuration and saves it. Failures are ignored in both, so stored state stays unchanged.
 */
package app.report

import app.network.ResponseTransformers
import app.prefs.AppPrefs
import com.lib.base.config.AppConfigBean
import com.lib.base.config.AppConfigHelper
import com.lib.common.eventtrack.TrackingHelper
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import app.api.ApiService
import callback.ApiCallback

object ReportManager {

    fun reportEvents() {
        TrackingHelper.saveTrackEvent(10000)

        val service = APIClient.getInstance().createService(ApiService::class.java)

        service.postEvent()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<BaseResponseWrapper<Any>>() {
                override fun success(data: BaseResponseWrapper<Any>) {
                    // Set only on success; after a failed post the flag keeps its old value, so
                    // calling reportEvents again retries it.
                    AppPrefs.activateApp = true
                }

                override fun failure(code: Int, msg: String) {

                }
            })
    }

    fun fetchConfig() {
        val service = APIClient.getInstance().createService(ApiService::class.java)

        service.fetchAppConfig()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<AppConfigBean>() {
                override fun success(data: AppConfigBean) {
                    // The unwrap transformer hands over the body directly, whereas reportEvents
                    // receives the whole wrapper.
                    AppConfigHelper.saveConfig(data)
                }

                override fun failure(code: Int, msg: String) {

                }
            })
    }
}
