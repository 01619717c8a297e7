/*
 * After init, this view inflates a banner pager, styles its indicator with a light or a grey color
 * pair, sets it to autoplay and loop, and then requests the small banner list. A response with
 * show() false, a missing info, a missing list, or a failed request each lead to hide(); otherwise
 * the list is handed to the pager. Page clicks read the clicked item back from the pager's data,
 * report its picture URL to the optional callback and open its link. init must come before
 * refreshData because mBanner is lateinit.
 */
package com.lib.common.widgets.smallbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.api.ChatApi
import app.network.ResponseTransformers
import app.route.RouteNavigator
import com.lib.base.utils.ScreenUtils
import com.lib.common.R
import com.lib.common.bean.SmallBannerBean
import com.lib.common.bean.SmallBannerContentBean
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.zhpan.bannerview.BannerViewPager
import app.media2.hide
import callback.ApiCallback

class SmallBannerView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private lateinit var mBanner: BannerViewPager<SmallBannerContentBean>
    private var pageAdapter: SmallBannerAdapter? = null

    fun init(
        lifecycle: Lifecycle,
        useLightColor: Boolean = false,
        callback: OnTrackingCallback? = null
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_small_banner, this)

        mBanner = findViewById(R.id.view_pager)
        pageAdapter = SmallBannerAdapter()
        // useLightColor picks the light pair for both indicator colors, and every setting is
        // chained onto the pager before create() builds it.
        mBanner.setLifecycleRegistry(lifecycle).setIndicatorSliderColor(
            ContextCompat.getColor(
                context,
                if (useLightColor) R.color.color_60_ffffff else R.color.color_60_a9a9a9
            ),
            ContextCompat.getColor(
                context,
                if (useLightColor) R.color.white else R.color.color_a9
            )
        ).setIndicatorSliderGap(ScreenUtils.dip2px(3f)).setIndicatorStyle(4).setIndicatorSlideMode(4)
            .setIndicatorSliderRadius(ScreenUtils.dip2px(3f))
            .setIndicatorSliderWidth(ScreenUtils.dip2px(3f), ScreenUtils.dip2px(12f))
            .setIndicatorMargin(
                0, 0, 0,
                ScreenUtils.dip2px(4f)
            ).setAutoPlay(true).setInterval(800).setCanLoop(true).setAdapter(pageAdapter)
            .setOnPageClickListener { _: View?, position: Int ->
                val bean = mBanner.data[position]
                // A missing picture URL is reported as an empty string.
                callback?.onClick(bean.iconpic ?: "")
                RouteNavigator.openUrl(bean.iconurl)
            }.create()
        refreshData()
    }

    fun refreshData() {
        // checkResponseTransformer keeps the wrapper, so success reads info itself and can receive
        // a null info.
        APIClient.getInstance().createService(ChatApi::class.java).smallBannerInfo()
            .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(
                object : ApiCallback<BaseResponseWrapper<SmallBannerBean?>>() {
                    override fun success(data: BaseResponseWrapper<SmallBannerBean?>) {
                        // Only an explicit false hides the view here; with info null the ?. call
                        // yields null, not false, so control falls to the else branch.
                        if (data.info?.show() == false) {
                            hide()
                        } else {
                            // For example, when info or list is null, the elvis runs return
                            // hide(), which hides the view and leaves success without refreshing
                            // the pager.
                            mBanner.refreshData(data.info?.list ?: return hide())
                        }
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
