/*
 * Routes a tapped banner by its nav_type: 0 opens nav_link through RouteNavigator.openUrl, and 1
 * opens it in the in-app web view.
 */
package app.dialog;

import app.route.RouteNavigator;

import com.lib.common.bean.BannerBean;

import kotlin.jvm.internal.Intrinsics;

public final class BannerNavigator {
    public static final BannerNavigator INSTANCE;

    public final void navigate(BannerBean bannerBean) {
        Intrinsics.checkNotNullParameter(bannerBean, "bannerBean");
        // Any other nav_type falls through the switch, so the banner does nothing.
        switch (bannerBean.getNav_type()) {
            case 0:
                RouteNavigator.openUrl(bannerBean.getNav_link());
                break;
            case 1:
                RouteNavigator.openWebView(bannerBean.getNav_link());
                break;
        }
    }

    static {
        BannerNavigator bannerNavigator = new BannerNavigator();
        INSTANCE = bannerNavigator;
    }
}
