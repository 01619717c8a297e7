// Stand-in for AMap search's BusRouteResultV2 (search SDK, not served here): a route search result, only a
// parameter type of the app's route listeners.
package com.amap.api.services.route;

public class BusRouteResultV2 {
}
