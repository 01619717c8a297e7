// Stand-in for AMap search's GeocodeResult (search SDK, not served here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
