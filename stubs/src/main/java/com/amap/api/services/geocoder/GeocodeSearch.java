// Stand-in for AMap search's GeocodeSearch (search SDK with a remote service; not served here).
// Every point has the address the settings name: the system properties "stubs.amap.province",
// "stubs.amap.city" and "stubs.amap.district" (default 北京市, 北京市, 东城区); the result goes
// to the listener on the main thread with code 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {

    public static final String PROP_PROVINCE = "stubs.amap.province";
    public static final String PROP_CITY = "stubs.amap.city";
    public static final String PROP_DISTRICT = "stubs.amap.district";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null) {
            return;
        }
        RegeocodeAddress address = new RegeocodeAddress(
                System.getProperty(PROP_PROVINCE, "北京市"),
                System.getProperty(PROP_CITY, "北京市"),
                System.getProperty(PROP_DISTRICT, "东城区"));
        final RegeocodeResult result = new RegeocodeResult(query, address);
        MAIN.post(() -> target.onRegeocodeSearched(result, 1000));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
