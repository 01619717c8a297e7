/*
 * Callback for a drive route plan search, given the result and an error code.
 */
package routesearch;

import com.amap.api.services.route.DriveRoutePlanResult;

public interface DriveRoutePlanListener {
    void onDriveRoutePlanned(DriveRoutePlanResult driveRoutePlanResult, int errorCode);
}
