// Stand-in for vivo push's VivoPushException (vendor SDK, not served here).
package com.vivo.push.util;

public class VivoPushException extends Exception {

    public VivoPushException(String message) {
        super(message);
    }
}
