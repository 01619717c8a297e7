/*
 * V2 counterpart of the route callbacks: one method for each of bus, drive, ride and walk, each
 * given its V2 result and an error code.
 */
package routesearch;

import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.WalkRouteResultV2;

public interface RouteResultV2Listener {
    void onBusRouteV2Searched(BusRouteResultV2 busRouteResultV2, int errorCode);

    void onDriveRouteV2Searched(DriveRouteResultV2 driveRouteResultV2, int errorCode);

    void onRideRouteV2Searched(RideRouteResultV2 rideRouteResultV2, int errorCode);

    void onWalkRouteV2Searched(WalkRouteResultV2 walkRouteResultV2, int errorCode);
}
