// Stand-in for the R class of a vendor push SDK's AAR (not served here): its string resources,
// defined in the app's res/values/stubs_strings.xml.
package com.pushsdk;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int system_default_channel = com.elririo.heartbeat.R.string.system_default_channel;

        private string() {
        }
    }
}
