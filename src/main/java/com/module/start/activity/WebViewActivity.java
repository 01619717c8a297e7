/*
 * Shows the routed url in an AgentWeb inside a pull-to-refresh container under a title bar, and
 * exposes a JavaScript bridge named "android". In initUI, the no_title and no_refresh query
 * parameters of url hide the title bar and turn off pull-to-refresh. initView then builds the
 * WebView, installs LinkWebViewClient and the chrome client, and wires the refresh callbacks. The
 * agentWeb, webView and jsInterface fields set there are shared by back handling, the lifecycle
 * callbacks and the payment event handlers. The payment handlers pass success or failure to the
 * page through the bridge.
 */
package com.module.start.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;
import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.SetDataUtils;
import com.lib.base.utils.SoftHideKeyBoardUtil;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.common.eventbus.AliPayEvent;
import com.lib.common.eventbus.WXPayEvent;
import com.lib.common.js.JsInterface;
import com.lib.common.js.JsNormalCallback;
import com.module.start.R;
import com.module.start.databinding.StartActivityWebViewBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media2.ViewExtKt;

@Route(path = "/start/WebViewActivity")
public final class WebViewActivity extends BaseRxActivity<StartActivityWebViewBinding, IBasePresenter<?>> implements JsNormalCallback {
    @Autowired
    public String url = "";
    public AgentWeb agentWeb;
    public WebView webView;
    /**
     * Logs each console message as JSON. It fills the title only while the title bar text counts
     * as empty, so a title set through changeTitle or by an earlier page is kept.
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtils.d("网页：" + JSONUtils.objToJson(consoleMessage));
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (SetDataUtils.isEmpty(WebViewActivity.this.getMBinding().layoutTitleBar.tvTitle.getText().toString())) {
                WebViewActivity.this.getMBinding().layoutTitleBar.tvTitle.setText(title);
            }

        }
    };
    /**
     * Sends flagged links to other pages instead of loading them here.
     */
    public final LinkWebViewClient webClient = new LinkWebViewClient();
    public JsInterface jsInterface;

    @Override
    public int getLayoutRes() {
        return R.layout.start_activity_web_view;
    }

    /**
     * Part of JsNormalCallback, which this activity gives to JsInterface in initView. A null title
     * leaves the current text unchanged.
     */
    @Override
    public void changeTitle(String title) {
        if(null != title){
            getMBinding().layoutTitleBar.tvTitle.setText(title);
        }
    }

    @Override
    public void initUI() {
        this.setStatus(true);
        ConstraintLayout titleBarInner = this.getMBinding().layoutTitleBar.layoutTitleBarInner;
        StatusBarUtil.INSTANCE.setPaddingSmart(this, titleBarInner);
        this.registerARouter();
        this.registerEventBus();

        // Clears the title first so onReceivedTitle can fill it in from the page.
        getMBinding().layoutTitleBar.tvTitle.setText("");

        Uri uri = Uri.parse(url);
        String no_refresh = "no_refresh";
        String no_title = "no_title";
        String data_no_title = uri.getQueryParameter(no_title);
        String data_no_refresh = uri.getQueryParameter(no_refresh);
        // Flags count only when present with a non-empty value: "page?no_title=1" hides the title
        // bar, while "page?no_title=" does not.
        boolean isNoTitle = data_no_title == null || data_no_title.length() == 0;
        isNoTitle = !isNoTitle;

        boolean isNoRefresh = data_no_refresh == null || data_no_refresh.length() == 0;
        isNoRefresh = !isNoRefresh;

        if (isNoTitle) {
          View titleBar = getMBinding().layoutTitleBar.layoutTitleBarInner;
          ViewExtKt.hide(titleBar);

        }
        if (isNoRefresh) {
          SwipeRefreshLayout refreshLayout = getMBinding().srlContainer;
          // A disabled refresh layout ignores the pull gesture, so onRefresh cannot be started by
          // pulling.
          refreshLayout.setEnabled(false);
        }

        SoftHideKeyBoardUtil.assistActivity(getMActivity());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initView() {
        // Unlike the game page, this shows a progress indicator in the text_4A color with height
        // 2, and installs both clients before url starts loading.
        this.agentWeb = AgentWeb.with(this).setAgentWebParent(this.getMBinding().layoutWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(ContextCompat.getColor(this, R.color.text_4A), 2).setWebChromeClient(this.chromeClient).setWebViewClient(this.webClient).createAgentWeb().ready().go(this.url);

        AgentWeb web = this.agentWeb;
        WebView view = null;
        WebCreator webCreator;
        if (web != null && (webCreator = web.getWebCreator()) != null) {
            view = webCreator.getWebView();
        }
        this.webView = view;
        // The bridge is created even when webView is null. It is attached to the page as
        // window.android only when the WebView exists.
        this.jsInterface = new JsInterface(this, this.agentWeb, this);
        WebView jsWebView = this.webView;
        if (jsWebView != null) {
            jsWebView.addJavascriptInterface(this.jsInterface, "android");
        }

        WebSettings settings = null;
        WebView settingsWebView = this.webView;
        if (settingsWebView != null) {
            settings = settingsWebView.getSettings();
        }
        if (settings != null) {
            settings.setJavaScriptEnabled(true);

        }

        if (settings != null) {

            settings.setSupportZoom(false);

        }

        if (settings != null) {
            settings.setBuiltInZoomControls(true);
        }

        if (settings != null) {
            settings.setDisplayZoomControls(false);
        }

        if (settings != null) {
            settings.setUseWideViewPort(true);
        }

        if (settings != null) {
            settings.setLoadWithOverviewMode(true);
        }

        if (null != settings) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }

        SwipeRefreshLayout refreshLayout = this.getMBinding().srlContainer;
        // Pull-to-refresh reloads the page and clears the spinner at once, without waiting for the
        // load to finish.
        refreshLayout.setOnRefreshListener((() -> {
            onRefresh(this);
        }));
        SwipeRefreshLayout scrollLayout = this.getMBinding().srlContainer;
        // Lets a pull start a refresh only when the WebView is scrolled to its top.
        scrollLayout.setOnChildScrollUpCallback((parent, child) -> {
            return canChildScrollUp(WebViewActivity.this, parent, child);
        });

    }

    @Override
    public void initClick() {
        this.getMBinding().layoutTitleBar.ivBack.setOnClickListener((view) -> {
            onBackClicked(this, view);
        });
    }

    @Override
    public void initData() {
        this.initView();
    }

    /**
     * Back steps through the WebView's history first and leaves the activity only when there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        WebView view = this.webView;
        boolean canGoBack = view != null && view.canGoBack();
        if (canGoBack) {
            view = this.webView;
            if (view != null) {
                view.goBack();

            }

        } else {

            super.onBackPressed();
        }

    }

    @Override
    public void onPause() {

        // Pauses AgentWeb's lifecycle before the base activity pauses.
        AgentWeb web = this.agentWeb;

        WebLifeCycle webLifeCycle;
        if (web != null) {
            webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onPause();
            }
        }

        // Timers are resumed again right after the lifecycle pause
        WebView view = this.webView;
        if (view != null) {
            view.resumeTimers();
        }
        super.onPause();

    }

    @Override
    public void onResume() {

        // AgentWeb resumes before the base activity's resume runs.
        AgentWeb web = this.agentWeb;

        WebLifeCycle webLifeCycle;
        if (web != null) {
            webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onResume();
            }
        }

        super.onResume();

        this.dismissSimpleLoadingDialog();
    }

    @Override
    public void onDestroy() {

        // Lets AgentWeb destroy its WebView before the base activity is destroyed.
        AgentWeb web = this.agentWeb;

        WebLifeCycle webLifeCycle;
        if (web != null) {
            webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onDestroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Both payment events tell the page "1" on success and "0" otherwise. They arrive only after
     * registerEventBus in initUI, on the thread that posted them. Results are dropped if initView
     * has not yet created jsInterface.
     */
    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public final void onEvent(AliPayEvent event) {
        if (event.isSuccess()) {
            JsInterface successInterface = this.jsInterface;

            if (successInterface != null) {
                successInterface.notifyWebPayResult("1");
            }

        } else {
            JsInterface failureInterface = this.jsInterface;

            if (failureInterface != null) {
                failureInterface.notifyWebPayResult("0");
            }

        }

    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public final void onEvent(WXPayEvent event) {
        if (event.isSuccess()) {
            JsInterface successInterface = this.jsInterface;

            if (successInterface != null) {
                successInterface.notifyWebPayResult("1");
            }

        } else {
            JsInterface failureInterface = this.jsInterface;

            if (failureInterface != null) {
                failureInterface.notifyWebPayResult("0");
            }

        }

    }

    public static final StartActivityWebViewBinding getBinding(WebViewActivity activity) {
        return activity.getMBinding();
    }

    /**
     * These static helpers back the lambdas set in initView and initClick, and read the activity's
     * fields at call time.
     */
    public static final void onBackClicked(WebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    public static final void onRefresh(WebViewActivity activity) {
        WebView view = activity.webView;
        if (null != view) {
            view.reload();
        }

        // Clears the spinner even when there is no WebView to reload.
        activity.getMBinding().srlContainer.setRefreshing(false);
    }

    /**
     * Example: scrollY 120 returns true, so the gesture scrolls the WebView. scrollY 0 or a null
     * WebView returns false, and the pull can start a refresh.
     */
    public static final boolean canChildScrollUp(WebViewActivity activity, SwipeRefreshLayout layout, View child) {
        WebView view = activity.webView;
        int scrollY;
        if (view != null) {
            scrollY = view.getScrollY();
        } else {
            scrollY = 0;
        }

        return scrollY > 0;
    }

    static {
        new Companion();
    }

    public static final class Companion {

        public Companion() {
        }
    }
}
