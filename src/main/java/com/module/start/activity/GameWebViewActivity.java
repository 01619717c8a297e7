/*
 * Shows a full-screen web page through AgentWeb for the routed url, with only a close button and a
 * reload button instead of a title bar. url starts empty and is filled from the intent's "url"
 * extra by the router injector. initView builds the AgentWeb, starts loading url and then
 * configures the WebView settings. The agentWeb and webView fields set there are shared by the
 * click handlers and by the pause, resume and destroy callbacks. Each of those checks the fields
 * for null, because they stay null until initView has run.
 */
package com.module.start.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;
import com.lib.base.utils.SoftHideKeyBoardUtil;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.module.start.R;
import com.module.start.databinding.StartActivityGameWebViewBinding;

@Route(path = "/start/GameWebViewActivity")
public final class GameWebViewActivity extends BaseRxActivity<StartActivityGameWebViewBinding, IBasePresenter<?>> {
 /**
  * Empty until injection; the injector keeps this default when the intent carries no url extra.
  */
 @Autowired
 public String url = "";
 public AgentWeb agentWeb;
 public WebView webView;

  /**
   * Close just runs the back action, and this class does not override onBackPressed to step
   * through WebView history.
   */
  public static final void onBackClicked(final GameWebViewActivity gameWebViewActivity, View view) {
    gameWebViewActivity.onBackPressed();
  }

  /**
   * Reload does nothing before initView has created the WebView.
   */
  public static final void onReloadClicked(final GameWebViewActivity gameWebViewActivity, View view) {
    WebView webView = gameWebViewActivity.webView;
    if (webView != null) {
      webView.reload();
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.start_activity_game_web_view;
  }

  @Override
  public void initClick() {
    (getMBinding()).ivClose.setOnClickListener((view) -> {
        onBackClicked(this, view);
    });
    (getMBinding()).ivRefresh.setOnClickListener((view) -> {
        onReloadClicked(this, view);
    });
  }

  @Override
  public void initData() {
    this.initView();
  }

  @Override
  public void initUI() {
    this.setStatus(true);
    View viewTop = (getMBinding()).viewTop;
    StatusBarUtil.INSTANCE.setPaddingSmart(this, viewTop);
    this.registerARouter();
    // Keeps the web content usable when the soft keyboard opens over input fields.
    SoftHideKeyBoardUtil.assistActivity(this.getMActivity());
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void initView() {
    // Attaches an AgentWeb that fills layoutWeb, with its progress indicator closed, and starts
    // loading url right away. The settings below are applied only after the load has been started.
    this.agentWeb = AgentWeb.with(this).setAgentWebParent(this.getMBinding().layoutWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).closeIndicator().createAgentWeb().ready().go(this.url);
   AgentWeb web = this.agentWeb;
   WebView view = null;
   WebCreator webCreator;
   // Both the AgentWeb and its creator may be null; webView then stays null and every settings
   // step below is skipped.
   if (web != null && (webCreator = web.getWebCreator()) != null) {
     view = webCreator.getWebView();
   }

    this.webView = view;
   WebSettings settings;
    view = this.webView;
      settings = null;

    if (view != null) {
      settings = view.getSettings();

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
      // Wide viewport together with overview mode lays the page out at its declared width and
      // zooms out to fit the screen.
      settings.setUseWideViewPort(true);
   }
   if (settings != null) {
      settings.setLoadWithOverviewMode(true);
   }
   if (settings != null) {
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
   }
  }

  @Override
  public void onDestroy() {

    // Lets AgentWeb tear down its WebView before the activity's own destruction runs.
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

  @Override
  public void onPause() {

    // Forwards the pause to AgentWeb's lifecycle before the base activity pauses.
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

    AgentWeb web = this.agentWeb;
    WebLifeCycle webLifeCycle;
    if (web != null) {
       webLifeCycle = web.getWebLifeCycle();
       if (webLifeCycle != null) {
          webLifeCycle.onResume();
       }
    }

    super.onResume();
    // Hides the base activity's simple loading dialog each time the page returns to the
    // foreground.
    this.dismissSimpleLoadingDialog();
  }
}
