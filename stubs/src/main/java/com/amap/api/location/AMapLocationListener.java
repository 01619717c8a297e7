// Stand-in for AMap location's AMapLocationListener (location SDK with native parts and a remote
// service; not served here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
