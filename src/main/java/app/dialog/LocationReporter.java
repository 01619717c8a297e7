/*
 * Turns an AMap fix into a province, city and district through reverse geocoding, and sends them
 * with the coordinates to ChatApi.updateAddress. The coordinates and the report time are cached in
 * AppPrefs. That cache drives two gates. hasLocationCache lets LocationHelper send the first
 * report. refreshLocationIfNeeded asks for a new fix only after 30 minutes, and only with
 * permission granted and the location service on. regeocode is a separate path that hands the
 * address to a caller instead of uploading it.
 */
package app.dialog;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lib.base.utils.LocationServiceUtils;
import com.lib.network.APIClient;

import app.activity.AppContextHolder;
import app.api.ChatApi;
import callback.ApiCallback;
import app.network.ResponseTransformers;
import permission.VideoChatPermissions;
import app.prefs.AppPrefs;


/**
 * 定位上报管理器
 * <p>
 * 逻辑：
 * 1. 自动每30分钟定位一次
 * 2. 首次无经纬度缓存时上报
 * 3. 定位后逆地理编码获取省市区，上报到后台
 */
public final class LocationReporter {

    public static final LocationReporter INSTANCE = new LocationReporter();

    /**
     * 逆地理编码，结果交给回调
     */
    public final void regeocode(final AMapLocation amapLocation, final GeocodeCallback callback) {
        // Both geocoding methods build the same query from the fix's latitude and longitude. The
        // search is asynchronous, and the listener fires after this method returns.
        try {
            LatLonPoint latLonPoint = new LatLonPoint(
                    amapLocation.getLatitude(),
                    amapLocation.getLongitude()
            );

            GeocodeSearch geocodeSearch = new GeocodeSearch(AppContextHolder.getContext());
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000f, "autonavi");

            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
                    // A null result gives the callback a null address.
                    callback.onGeocoded(result != null ? result.getRegeocodeAddress() : null);
                }

                // Only onRegeocodeSearched delivers a result; onGeocodeSearched does nothing.
                @Override
                public void onGeocodeSearched(GeocodeResult result, int errorCode) {}
            });

            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 定位后逆地理编码并上报
     */
    public final void geocodeAndUpload(final AMapLocation amapLocation) {
        try {
            LatLonPoint latLonPoint = new LatLonPoint(
                    amapLocation.getLatitude(),
                    amapLocation.getLongitude()
            );

            GeocodeSearch geocodeSearch = new GeocodeSearch(AppContextHolder.getContext());
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000f, "autonavi");

            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
                    // Missing address parts become empty strings, so the upload always carries
                    // three non-null region values. For example, a null result still uploads the
                    // coordinates with "", "", "".
                    RegeocodeAddress address = result != null ? result.getRegeocodeAddress() : null;
                    String province = address != null ? address.getProvince() : null;
                    if (province == null) {
                        province = "";
                    }
                    String city = address != null ? address.getCity() : null;
                    if (city == null) {
                        city = "";
                    }
                    String district = address != null ? address.getDistrict() : null;
                    // The coordinates are read from the captured fix, not from the geocoder
                    // result.
                    INSTANCE.uploadLocation(
                            amapLocation.getLatitude(),
                            amapLocation.getLongitude(),
                            province,
                            city,
                            district == null ? "" : district
                    );
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int errorCode) {}
            });

            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 是否已有经纬度缓存
     */
    public final boolean hasLocationCache() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Any stored value other than the string "0.0" counts as cached, null included. The answer
        // is false only when both latitude and longitude read "0.0".
        return !"0.0".equals(prefs.getLastLat()) || !"0.0".equals(prefs.getLastLng());
    }

    /**
     * 缓存本次经纬度和时间，并上报到后台
     */
    public final void uploadLocation(double lat, double lng, String province, String city, String district) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Time and coordinates are written before the request. The 30-minute window and
        // hasLocationCache therefore reflect this call whatever the server answers.
        prefs.setLastLocationTime(System.currentTimeMillis());
        // Stored through String.valueOf, so 0.0 becomes "0.0", the same string hasLocationCache
        // compares against.
        prefs.setLastLat(String.valueOf(lat));
        prefs.setLastLng(String.valueOf(lng));
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        // The server receives the same coordinate strings that were cached.
        api.updateAddress(String.valueOf(lat), String.valueOf(lng), province, city, district)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                    }

                    @Override
                    public void failure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 距上次定位超过30分钟，且已授予定位权限、定位服务已开启时，重新定位并上报
     */
    public final void refreshLocationIfNeeded() {
        // A stored time of 0 means no report yet, and the method goes on. Otherwise 1800000 ms is
        // 30 minutes. A report 20 minutes ago gives 1200000 < 1800000, so the method returns
        // early.
        AppPrefs prefs = AppPrefs.INSTANCE;
        // 30 分钟内已定位过则跳过
        if (prefs.getLastLocationTime() != 0L && System.currentTimeMillis() - prefs.getLastLocationTime() < 1800000L) {
            return;
        }
        String[] permissions = VideoChatPermissions.LOCATION_PERMISSION;
        // Every permission in LOCATION_PERMISSION must be granted; a single missing one is enough
        // to skip.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // These checks are silent. If permission or the service is missing, the method returns
        // before any prompt or service dialog can appear.
        if (!(LocationServiceUtils.isOpenLocService(AppContextHolder.getContext()) && granted)) {
            return;
        }
        // This replaces LocationHelper's stored callback with the one below.
        LocationHelper.companion.getInstance().requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    // Null fixes and fixes with a nonzero error code are dropped; only code 0 is
                    // geocoded and uploaded.
                    INSTANCE.geocodeAndUpload(location);
                }
            }
        });
    }

    // 原样抛出 SDK 的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 单独的逆地理编码回调接口
     */
    public interface GeocodeCallback {
        /**
         * Receives null when the search returned no result.
         */
        void onGeocoded(RegeocodeAddress address);
    }
}
