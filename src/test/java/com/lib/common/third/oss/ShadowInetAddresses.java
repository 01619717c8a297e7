/*
 * A Robolectric shadow of android.net.InetAddresses (registered for every test and RunApp in
 * src/test/resources/robolectric.properties). Under Robolectric isNumericAddress resolves the name, so
 * "localhost" counts as numeric and the OSS client takes its IP-endpoint branch (Host header from
 * ClientConfiguration.getIpWithHeader(), null here); a device answers true only for a literal
 * IPv4 or IPv6 address, and so does this shadow.
 */
package com.lib.common.third.oss;

import android.net.InetAddresses;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    private static final Pattern IPV4 =
            Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    @Implementation
    protected static boolean isNumericAddress(String address) {
        if (address.startsWith("[") && address.endsWith("]") && address.indexOf(':') != -1) {
            address = address.substring(1, address.length() - 1);
        }
        if (address.indexOf(':') == -1) {
            return IPV4.matcher(address).matches();
        }
        if (address.charAt(0) != ':' && Character.digit(address.charAt(0), 16) == -1) {
            return false;
        }
        try {
            // starting so and with a ':', the JDK parses it as an IPv6 literal and looks no name up
            InetAddress.getByName(address);
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
