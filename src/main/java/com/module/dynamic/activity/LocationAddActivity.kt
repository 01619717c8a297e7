/*
 * Lets the user pick the current city as a location or clear the location, posts the choice as a
 * LocationBean on the default EventBus, and closes the screen. Every onResume checks whether
 * location is enabled. If it is, the location row is shown with a spinning loading icon, a
 * location fix is started and reverse-geocoded, and when a city is found it is stored with the
 * coordinates and displayed. Tapping the location row before a city is stored posts nothing but
 * still closes the screen.
 */
package com.module.dynamic.activity

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.services.geocoder.RegeocodeAddress
import com.lib.base.utils.AnimatorUtils
import app.media2.ViewExtKt as ViewShowGoneUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.dynamic.R
import com.module.dynamic.bean.LocationBean
import com.module.dynamic.databinding.DynamicActivityLocationAddBinding
import app.media2.hide
import app.media2.show
import app.dialog.LocationHelper
import app.dialog.LocationReporter
import org.greenrobot.eventbus.EventBus

@Route(path = "/dynamic/LocationAddActivity")
class LocationAddActivity : BaseRxActivity<DynamicActivityLocationAddBinding, IBasePresenter<*>>() {

    /**
     * Stays null until geocoding yields a city. The tvLocation click posts it only when it is set.
     */
    private var location: LocationBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.dynamic_activity_location_add
    }

    override fun initClick() {
        mBinding?.ivBack?.setOnClickListener { onBackPressed() }
        mBinding?.tvDelete?.setOnClickListener {
            // Unlike the three-argument bean built from geocoding, this posts a bean with three
            // empty strings and a true fourth argument.
            val bean = LocationBean("", "", "", true)
            EventBus.getDefault().post(bean)
            onBackPressed()
        }
        mBinding?.tvLocation?.setOnClickListener {
            location?.let { EventBus.getDefault().post(it) }
            onBackPressed()
        }
    }

    override fun initUI() {
        setStatus()
        // The row stays hidden until requestLocation learns that location is enabled.
        mBinding?.layoutLocation?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, each return to the screen checks again and starts a
        // new location request.
        requestLocation()
    }

    private fun requestLocation() {
        LocationHelper.companion.getInstance().checkLocationEnabled(object : LocationHelper.ResultCallback {
            override fun onResult(enabled: Boolean) {
                // When location is disabled, nothing is started and the row stays hidden.
                if (enabled) {
                    mBinding?.layoutLocation?.show()
                    ViewShowGoneUtils.visibleWithAnim(mActivity as Activity, mBinding?.ivLocationLoading, R.anim.alpha_in_200)
                    AnimatorUtils.startRotateViewAnim(mBinding.ivLocationLoading)
                    LocationHelper.companion.getInstance().startLocation(object : LocationHelper.LocationCallback {
                        override fun onLocated(location: AMapLocation?) {
                            if (location != null) {
                                LocationReporter.INSTANCE.regeocode(location, object : LocationReporter.GeocodeCallback {
                                    override fun onGeocoded(address: RegeocodeAddress?) {
                                        val city = address?.city
                                        if (city != null) {
                                            // The coordinates are stored as strings; for example,
                                            // a latitude of 31.23 becomes "31.23" through
                                            // Double.valueOf(...).toString().
                                            this@LocationAddActivity.location = LocationBean(
                                                city,
                                                java.lang.Double.valueOf(location.latitude).toString(),
                                                java.lang.Double.valueOf(location.longitude).toString()
                                            )
                                            // The label is updated only when a city was found;
                                            // otherwise the earlier text stays.
                                            mBinding?.tvLocation?.text = "当前位置--$city"
                                        }
                                        // Runs whether or not a city was found, so the loading
                                        // icon stops after any geocode result.
                                        mBinding?.ivLocationLoading?.clearAnimation()
                                        ViewShowGoneUtils.goneWithAnim(mActivity as Activity, mBinding?.ivLocationLoading, R.anim.alpha_out_200)

                                    }
                                })
                            }
                        }
                    })
                }
            }
        })
    }
}
