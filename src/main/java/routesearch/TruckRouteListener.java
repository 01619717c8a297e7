/*
 * Callback for a truck route search, given the result and an error code.
 */
package routesearch;

import com.amap.api.services.route.TruckRouteRestult;

public interface TruckRouteListener {
    void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int errorCode);
}
