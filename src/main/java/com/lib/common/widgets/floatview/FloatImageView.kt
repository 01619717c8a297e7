/*
 * After init, this view inflates a close button and a picture, asks ChatApi for the love house
 * info of toUserId, calls show() or hide() depending on the reply, and loads the picture. Tapping
 * the picture reports the loaded picture URL to the optional callback and opens the love house
 * route, while tapping close calls hide(). The pending request's cancel action is kept in
 * cancelRequest so the lifecycle observer can run it on ON_DESTROY. init must run before
 * refreshData, because the success path writes to the lateinit floatImage.
 */
package com.lib.common.widgets.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.api.ChatApi
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator
import com.lib.common.R
import com.lib.common.bean.LoveHouseBean
import com.lib.network.APIClient
import callback.ApiCallback

class FloatImageView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Holds the last successful response and stays null until the first request succeeds.
     */
    private var loveHouseBean: LoveHouseBean? = null
    private var toUserId: Long = 0L
    private lateinit var closeImage: ImageView
    private lateinit var floatImage: ImageView
    /**
     * Set when a request is subscribed; each refreshData call replaces it with the newest
     * request's cancel action.
     */
    private var cancelRequest: (() -> Unit)? = null

    fun init(lifecycle: Lifecycle, toUserId: Long, callback: OnTrackingCallback? = null) {
        this.toUserId = toUserId
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancelling here keeps a later success or failure from touching this view after
                // its owner is destroyed.
                cancelRequest?.invoke()
                cancelRequest = null
            }
        })

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_float_image, this)

        closeImage = findViewById(R.id.iv_close)
        floatImage = findViewById(R.id.iv_float)
        closeImage.setOnClickListener {
            hide()
        }
        floatImage.setOnClickListener {
            // Before any response arrives, the callback gets an empty string, and the route still
            // opens with toUserId.
            callback?.onClick(loveHouseBean?.loveHousePic ?: "")
            RouteNavigator.openTrueLoveHouse(toUserId)
        }
        refreshData()
    }

    fun refreshData() {
        APIClient.getInstance().createService(ChatApi::class.java).loveHouseInfo(toUserId)
            .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer())
            .doOnSubscribe { d -> cancelRequest = { d.cancel() } }
            .subscribe(
                object : ApiCallback<LoveHouseBean>() {
                    override fun success(data: LoveHouseBean) {
                        loveHouseBean = data
                        if (data.wasShow()) {
                            show()
                        } else {
                            hide()
                        }
                        // The picture is loaded whether show() or hide() was chosen above.
                        ImageLoader.loadImage(floatImage, data.loveHousePic, 100)
                    }

                    override fun failure(code: Int, msg: String) {
                        hide()
                    }
                }
            )
    }

    interface OnTrackingCallback {
        fun onClick(url: String?)
    }
}
