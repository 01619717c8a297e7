/*
 * Logs each loaded and intercepted url, and uses query parameters to decide whether a link stays
 * in the current WebView or goes to the app's router. A non-empty small_game parameter sends the
 * url, cut at the first "&small_game", to the game web page. Otherwise a non-empty no_title,
 * no_refresh or new_page parameter sends the full url to the general web page. Anything else loads
 * in place.
 */
package com.module.start.activity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.base.utils.LogUtils;

import java.util.List;

import kotlin.text.StringsKt;

import app.route.RouteNavigator;

public final class LinkWebViewClient extends WebViewClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        LogUtils.d("WebViewActivity", "加载链接Intercept：" + url);
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The platform default for this overload forwards the request's url to the String overload
        // below.
        return super.shouldOverrideUrlLoading(view, request);
    }

    // Links flagged by query parameters are opened in a new page instead of this WebView
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.d("WebViewActivity", "加载链接：" + url);
        boolean isRouterSmallGame;
        boolean isNoTitle;
        boolean isNoRefresh;
        boolean isNewPage;
        // A null url skips all parsing and falls back to the default handling.
        if (null == url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        Uri uri = Uri.parse(url);
        String new_page = "new_page";
        String no_refresh = "no_refresh";
        String no_title = "no_title";
        String small_game = "small_game";
        CharSequence data_small_game = uri.getQueryParameter(small_game);
        CharSequence data_no_title = uri.getQueryParameter(no_title);
        CharSequence data_no_refresh = uri.getQueryParameter(no_refresh);
        CharSequence data_new_page = uri.getQueryParameter(new_page);
        // A parameter counts as set only when it is present with a non-empty value, so
        // "?small_game=" alone is treated as absent.
        isRouterSmallGame = data_small_game == null || data_small_game.length() == 0;
        isRouterSmallGame = !isRouterSmallGame;
        if (isRouterSmallGame) {
            String[] delimiters = new String[]{"&small_game"};

            // Example: "a?x=1&small_game=1&y=2" splits into "a?x=1" and "=1&y=2", dropping
            // everything from the flag on. With "a?small_game=1" there is no match, so the full
            // url is passed on.
            List<String> urlList = StringsKt.split(url, delimiters, false, 0);
            url = urlList.get(0);
            RouteNavigator.openGameWebView(url);

            // Returning true stops this WebView from loading the url itself.
            return true;
        } else {
            isNoTitle = data_no_title == null || data_no_title.length() == 0;
            isNoTitle = !isNoTitle;
            isNoRefresh = data_no_refresh == null || data_no_refresh.length() == 0;
            isNoRefresh = !isNoRefresh;
            isNewPage = data_new_page == null || data_new_page.length() == 0;
            isNewPage = !isNewPage;
            if (isNoTitle || isNoRefresh || isNewPage) {
                // The url is passed on unchanged, so the opened page can read no_title and
                // no_refresh again.
                RouteNavigator.openWebView(url);

                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
