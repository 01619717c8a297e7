// Stand-in for AMap location's AMapLocationClient (location SDK with native parts and a remote
// service; not served here). There is no positioning: every start gives one fix at the place the
// settings name, the system properties "stubs.amap.latitude" and "stubs.amap.longitude"
// (default 39.9042, 116.4074), delivered to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String PROP_LATITUDE = "stubs.amap.latitude";
    public static final String PROP_LONGITUDE = "stubs.amap.longitude";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocationListener target = listener;
        if (target == null) {
            return;
        }
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty(PROP_LATITUDE, "39.9042")));
        location.setLongitude(Double.parseDouble(System.getProperty(PROP_LONGITUDE, "116.4074")));
        location.setTime(System.currentTimeMillis());
        MAIN.post(() -> target.onLocationChanged(location));
    }

    public void stopLocation() {
    }
}
