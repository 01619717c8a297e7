// Stand-in for AgentWeb's WebLifeCycle (WebView wrapper library, not served here).
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
