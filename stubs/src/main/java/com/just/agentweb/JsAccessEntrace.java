// Stand-in for AgentWeb's JsAccessEntrace (WebView wrapper library, not served here): calls a
// JavaScript function of the page.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
