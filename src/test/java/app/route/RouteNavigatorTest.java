package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import com.module.mine.activity.CoinBillActivity;
import com.module.mine.bean.FemaleNeophyteListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.RouteRegistry;

/**
 * The routes and extras RouteNavigator builds are the ones the screens read with @Autowired
 * (TeenModePwdActivity: pwd_type / last_pwd; UserPhotoActivity: userId; CoinBillActivity:
 * isChoseGiftAllowance).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteNavigatorTest {

    /** ARouter keeps the context of its first init: each run starts from one application. */
    private static void routes() throws Exception {
        RouteRegistry.register();
        ARouter.init(ApplicationProvider.getApplicationContext());
        // the screens may not be in the build: their paths lead to a plain activity here
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/mine/TeenModePwd", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/mine/TeenModePwd", "mine", -1, Integer.MIN_VALUE));
            atlas.put("/mine/UserPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/mine/UserPhotoActivity", "mine", -1, Integer.MIN_VALUE));
        });
    }

    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void routesCarryTheExtrasTheScreensRead() throws Exception {
        routes();
        // the teen-mode overlay asks for the password that closes it
        RouteNavigator.openNotifyPage(4);
        Intent intent = started();
        assertEquals(4, intent.getIntExtra("pwd_type", -1));
        assertEquals(null, intent.getStringExtra("last_pwd"));

        // a contract URL carries typed extras
        RouteNavigator.openUrl("/mine/UserPhotoActivity?userId=42/datatype/long&from=push/datatype/string");
        intent = started();
        assertEquals(42L, intent.getLongExtra("userId", 0L));
        assertEquals("push", intent.getStringExtra("from"));

        // a female newcomer task that leads to the coins opens the coin bill on its gift-allowance tab
        new FemaleNeophyteListBean(0, 0, 4, null, 0, 0, null, 0, null, 0, 0, 0, 0).intent();
        intent = started();
        assertEquals(CoinBillActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(true, intent.getBooleanExtra("isChoseGiftAllowance", false));
    }
}
