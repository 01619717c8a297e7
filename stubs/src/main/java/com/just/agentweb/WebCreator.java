// Stand-in for AgentWeb's WebCreator (WebView wrapper library, not served here).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
