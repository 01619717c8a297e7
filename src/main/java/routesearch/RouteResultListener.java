/*
 * Callbacks for bus, drive, ride and walk route searches. Each one receives the result type for
 * its mode and an error code.
 */
package routesearch;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;

public interface RouteResultListener {
    void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode);

    void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode);

    void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode);

    void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode);
}
