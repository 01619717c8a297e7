/*
 * Callback for a distance search, given the result and an error code.
 */
package routesearch;

import com.amap.api.services.route.DistanceResult;

public interface DistanceResultListener {
    void onDistanceSearched(DistanceResult distanceResult, int errorCode);
}
