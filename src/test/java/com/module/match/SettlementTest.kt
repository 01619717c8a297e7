/*
 * Checks the caller's end of a finished call on Robolectric. The class starts one local
 * BackendServer, and each test rebinds ARouter and the app context to its own application and
 * saves user 10004. The test then feeds CallEventHandler a call-ended message and follows the
 * launched intent into SettlementPositiveActivity. The expected callee name comes from the same
 * backend, and waitFor polls the main looper until the screen and the request log catch up.
 */
package com.module.match

import android.os.Looper
import app.activity.ActivityStack
import app.activity.AppContextHolder
import app.api.ChatApi
import app.call.CallEventHandler
import app.core.RouteRegistry
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.user.UserBean
import com.lib.base.user.UserHelper
import com.lib.common.bean.MsgParam
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.Value
import com.lib.network.APIClient
import com.module.match.activity.SettlementPositiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The caller's call summary: when the server ends a call, the caller sees whom he called. */
@RunWith(RobolectricTestRunner::class)
class SettlementTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Port 0 lets the OS pick a free port; the returned base URL must be in the property
            // before any service is created.
            System.setProperty("api.base.url", BackendServer.start(0))
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        // ARouter keeps the application of its first init until it is destroyed
        ARouter.openDebug()
        // openDebug comes first since ARouter only honours destroy in debug mode.
        ARouter.getInstance().destroy()
        RouteRegistry.register()
        ARouter.init(app)
        AppContextHolder.setApplication(app)
        // the settlement opens over the last screen: none of an earlier test's
        ActivityStack.getInstance().setLastActivity(null)
        // User 10004 is the from side of the message sent in the test, so this saved user is the
        // caller.
        UserHelper.saveUserBean(UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false))
    }

    @After
    fun logout() {
        UserHelper.logout()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    @Test
    fun theCallersSummaryShowsTheCalleeOfThatCall() {
        // Read from the backend rather than written in, so the expected name follows the server's
        // data; the !! fails the test if no info comes back.
        val callee = APIClient.instance.createService(ChatApi::class.java).userInfo(10001L).blockingFirst().info!!.name
        // The server's "call ended" (306) for the call 10004 made to 10001, as the IM delivers it.
        CallEventHandler.instance.handleCallMessage(MsgResponse(3, Value(306, MsgParam(from = 10004L, to = 10001L, sid = 91L, endcode = 1))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettlementPositiveActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SettlementPositiveActivity::class.java, intent).setup().get()
        waitFor { screen.mBinding.tvName.text.isNotEmpty() }
        assertEquals(callee, screen.mBinding.tvName.text.toString())
        // The newline after 91 keeps a longer sid such as 910 from matching.
        waitFor {
            ShadowLog.getLogsForTag("requestLog").any {
                it.msg.contains("/app/video/chat/settlement") && it.msg.contains("\"sid\":91\n")
            }
        }
    }

    /**
     * Polls for up to 10 s: each round idles the main looper and sleeps 20 ms so network threads
     * can post their results, and a condition already true returns at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertFalse("timed out", System.currentTimeMillis() > end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
