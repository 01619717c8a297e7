/*
 * Wraps one AMap location client that gives a single fix per start, and guards it with the
 * location permission and the device location-service check. requestLocation stores the caller's
 * callback and posts the permission request to the main thread. It then either starts the client
 * or reports null. The SDK later calls onLocationChanged, which logs the fix, starts
 * LocationReporter's first upload when no coordinates are cached, and hands the fix to the stored
 * callback. If the location service is off, a dialog offers to open the system settings.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lib.base.permissions.PermissionScene;
import com.lib.base.utils.LocationServiceUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.R;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import permission.PermissionHelper;
import permission.PermissionCallback;
import permission.VideoChatPermissions;
import dialog.DialogBuilder;

public final class LocationHelper implements AMapLocationListener {

    public static final Companion companion = new Companion();

    /**
     * Assigned by the static block at the end of the class from Holder, so it is the same object
     * that Companion.getInstance returns.
     */
    public static final LocationHelper instance;

    /**
     * Only one callback is kept. Each requestLocation or startLocation call replaces the previous
     * one, and it is not cleared after a fix, so later fixes also reach the last caller.
     */
    public LocationCallback callback;

    /**
     * Every use below null-checks this before calling the SDK.
     */
    public AMapLocationClient locationClient;

    /**
     * Holds the most recent location-service dialog, so showLocServiceDialog can avoid opening a
     * second one and the button handlers can dismiss it.
     */
    public Dialog dialog;

    public LocationHelper() {
        init();
    }

    private final void init() {
        try {
            locationClient = new AMapLocationClient(AppContextHolder.getContext());

            AMapLocationClient aMapLocationClient = locationClient;
            if (aMapLocationClient != null) {
                aMapLocationClient.setLocationListener(this);
            }

            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            // With once mode on, each startLocation produces a single fix, so every request
            // restarts the client.
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClientOption.setNeedAddress(false);
            aMapLocationClientOption.setLocationCacheEnable(false);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            AMapLocationClient aMapLocationClient2 = locationClient;
            if (aMapLocationClient2 != null) {
                aMapLocationClient2.setLocationOption(aMapLocationClientOption);
            }
        } catch (Throwable th) {
            // Any SDK exception, checked ones included, escapes the constructor unchanged, so
            // building the shared instance fails instead of leaving a half-configured client.
            throw sneakyThrow(th);
        }
    }

    public final void checkLocationEnabled(ResultCallback resultCallback) {
        // The permission request is posted to the main looper, so this can be called from any
        // thread. The result always arrives after this method returns.
        new Handler(Looper.getMainLooper()).post(() -> requestLocationPermission(this, resultCallback));
    }

    public static final void requestLocationPermission(LocationHelper helper, ResultCallback resultCallback) {
        // The permission prompt is tied to the top activity in ActivityStack at the moment the
        // posted task runs.
        PermissionHelper.INSTANCE.requestPermission(ActivityStack.Companion.getInstance().getLastActivity(), PermissionScene.LOCATION, VideoChatPermissions.LOCATION_PERMISSION, new PermissionCallback() {
            @Override
            public void onSuccess() {
                // Permission alone is not enough. If the system location service is off, the
                // dialog is shown and the result is false, just as for a refusal.
                if (!LocationServiceUtils.isOpenLocService(AppContextHolder.getContext())) {
                    helper.showLocServiceDialog();
                    resultCallback.onResult(false);
                    return;
                }
                resultCallback.onResult(true);
            }

            @Override
            public void onFail() {
                resultCallback.onResult(false);
            }
        });
    }

    public final void startLocation(LocationCallback callback) {
        // Skips the permission and service checks that requestLocation performs and starts the
        // client at once.
        this.callback = callback;
        AMapLocationClient aMapLocationClient = locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }
    }

    public final void requestLocation(LocationCallback callback) {
        this.callback = callback;
        checkLocationEnabled(new ResultCallback() {
            @Override
            public void onResult(boolean granted) {
                // When granted, one fix is started and its result reaches the callback later
                // through onLocationChanged. When refused, or when the service is off, null is
                // reported right away. If the client is null, nothing is reported.
                if (granted) {
                    AMapLocationClient client = LocationHelper.this.locationClient;
                    if (client != null) {
                        client.startLocation();
                        return;
                    }
                    return;
                }
                LocationCallback locationCallback = LocationHelper.this.callback;
                if (locationCallback != null) {
                    locationCallback.onLocated(null);
                }
            }
        });
    }

    public final void showLocServiceDialog() {
        Dialog current = dialog;
        boolean isShowing = false;
        // If a dialog is still visible, no new one is built, so repeated failures while it is open
        // show only one prompt.
        if (current != null && current.isShowing()) {
            isShowing = true;
        }
        if (isShowing) {
            return;
        }
        // The dialog is built on the top activity from ActivityStack, with 295 passed as its
        // width.
        DialogBuilder builder = new DialogBuilder(ActivityStack.Companion.getInstance().getLastActivity()).setLayoutId(R.layout.dialog_permission_setting).setDialogWidth(295);
        Dialog created = builder.build();
        dialog = created;
        TextView tvContent = (TextView) builder.getContentView().findViewById(R.id.tv_content);
        tvContent.setText("请开启系统中的定位服务");
        // The handlers go through the static methods with this instance, so they act on the dialog
        // field, which by now holds the dialog just built.
        builder.getContentView().findViewById(R.id.tv_right).setOnClickListener(view -> onSettingsClick(this, view));
        builder.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(this, view));
        if (created != null) {
            created.show();
        }
    }

    /**
     * Dismisses the dialog before opening the system settings, so it is already gone when the user
     * returns.
     */
    public static final void onSettingsClick(LocationHelper helper, View view) {
        Dialog current = helper.dialog;
        if (current != null) {
            current.dismiss();
        }
        LocationServiceUtils.gotoLocServiceSettings(AppContextHolder.getContext());
    }

    public static final void onCancelClick(LocationHelper helper, View view) {
        Dialog current = helper.dialog;
        if (current != null) {
            current.dismiss();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        StringBuilder locationLog = new StringBuilder();
        locationLog.append("纬度：");
        // The SDK can pass null, so each value is logged as null instead of being dereferenced.
        locationLog.append(location != null ? Double.valueOf(location.getLatitude()) : null);
        locationLog.append("，经度：");
        locationLog.append(location != null ? Double.valueOf(location.getLongitude()) : null);
        LogUtils.d(locationLog.toString());
        StringBuilder errorLog = new StringBuilder();
        errorLog.append("errorCode：");
        errorLog.append(location != null ? Integer.valueOf(location.getErrorCode()) : null);
        errorLog.append("，errorInfo：");
        errorLog.append(location != null ? location.getErrorInfo() : null);
        LogUtils.d(errorLog.toString());

        // 首次拿到位置后自动上报经纬度和逆地理信息
        if (!LocationReporter.INSTANCE.hasLocationCache() && location != null
                && location.getErrorCode() == 0) {
            // Error code 0 marks a successful fix. While hasLocationCache is false, for example
            // with both stored coordinates still "0.0", this sends the first report. After
            // uploadLocation caches coordinates, later fixes skip this step.
            LocationReporter.INSTANCE.geocodeAndUpload(location);
        }

        LocationCallback locationCallback = callback;
        if (locationCallback != null) {
            // The callback also receives failed fixes, so receivers must check the error code
            // themselves.
            locationCallback.onLocated(location);
        }
    }

    // 原样抛出 SDK 的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface LocationCallback {
        void onLocated(AMapLocation location);
    }

    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        /**
         * Created when Holder is initialised, which LocationHelper's own static block triggers.
         * The constructor and its SDK setup therefore run when LocationHelper is first loaded.
         */
        public static final LocationHelper instance = new LocationHelper();

        public final LocationHelper getInstance() {
            return instance;
        }
    }

    static {
        Holder holder = Holder.INSTANCE;
        instance = holder.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same object as the instance field. LocationReporter reaches the helper this
         * way.
         */
        public final LocationHelper getInstance() {
            LocationHelper instance = Holder.INSTANCE.getInstance();
            return instance;
        }
    }
}
