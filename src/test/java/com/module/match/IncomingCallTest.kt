package com.module.match

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.activity.AppContextHolder
import app.api.ChatApi
import app.call.CallEventHandler
import app.core.RouteRegistry
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.user.UserBean
import com.lib.base.user.UserHelper
import com.lib.common.bean.MsgParam
import com.lib.network.APIClient
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.Value
import com.lib.common.eventbus.ReceiveNewCallEvent
import com.lib.common.videochat.VCCallService
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.module.live.activity.LiveActivity
import com.module.match.activity.PassiveVideoCallingActivity
import com.module.match.activity.VideoChatActivity
import com.module.match.activity.WaitActivity
import com.module.home.activity.MainActivity
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import permission.VideoChatPermissions
import testsupport.TestApp
import java.time.Duration

/** The incoming video call screen: answering leads into the call, no answer drops the call. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty("api.base.url", BackendServer.start(0))
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The ringing screens built here, closed after each test as the app closes them. */
    private val ringingScreens = mutableListOf<ActivityController<PassiveVideoCallingActivity>>()

    @Before
    fun login() {
        RouteRegistry.register()
        ARouter.init(app)
        AppContextHolder.setApplication(app)
        UserHelper.saveUserBean(UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false))
        shadowOf(app).grantPermissions(*VideoChatPermissions.getVideoChatPermission())
    }

    @After
    fun logout() {
        ringingScreens.forEach { it.pause().stop().destroy() }
        UserHelper.logout()
        // ARouter keeps the application it was first started on: the next test starts it on its own
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    private fun ringing(sid: Long): PassiveVideoCallingActivity {
        val intent = Intent(app, PassiveVideoCallingActivity::class.java)
            .putExtra("sid", sid)
            .putExtra("userInfo", VideoChatUserInfoBean(name = "caller", toUserId = 10001L))
        return Robolectric.buildActivity(PassiveVideoCallingActivity::class.java, intent).setup().also { ringingScreens += it }.get()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun answeringOpensTheCallScreenOnceTheServerSaysAnswered() {
        val screen = ringing(77L)
        tap(screen, screen.mBinding.llConnect)
        // The server's "answered" (301) for this call, as the IM delivers it.
        CallEventHandler.instance.handleCallMessage(MsgResponse(3, Value(301, MsgParam(sid = 77L))))

        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoChatActivity::class.java.name, next.component!!.className)
        assertEquals(77L, next.getLongExtra("sid", 0))
        assertEquals(10001L, next.getLongExtra("userId", 0))
        assertFalse(next.getBooleanExtra("isPositive", true))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCallNobodyAnswersIsDroppedAfterThirtySeconds() {
        ringing(78L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Dropping (ignoring) the call is answer code 3 for its sid.
        waitFor {
            ShadowLog.getLogsForTag("requestLog").any {
                it.msg.contains("/app/video/chat/answer") && it.msg.contains("\"sid\":78\n") &&
                    it.msg.contains("\"receiveCode\":3\n")
            }
        }
    }

    /** A call that comes while the app is in the background opens its screen once the app is back. */
    @Test
    fun aCallThatCameInTheBackgroundOpensWhenTheAppIsBack() {
        // the call service as the main screen starts it
        val service = Robolectric.buildService(VCCallService::class.java).create()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause()
        // a call, as ReceiveCallListener hands it to the running service
        EventBus.getDefault().post(ReceiveNewCallEvent(1, 79L, VideoChatUserInfoBean(name = "caller", toUserId = 10001L)))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(startedCalling().any())

        main.resume()
        shadowOf(Looper.getMainLooper()).idle()
        val calling = startedCalling().single()
        assertEquals(79L, calling.getLongExtra("sid", 0))
        main.pause().stop().destroy()
        service.destroy()
    }

    /**
     * Lina waits for calls from the live list's start; Hao's call rings (300, as the IM delivers it)
     * and the wait answers it; once the server says answered (301) the wait closes into the
     * in-call screen with Hao.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aHostWaitingForCallsIsTakenIntoTheCall() {
        val sid = APIClient.instance.createService(ChatApi::class.java).callVideoChat(1, 10001L, 1).blockingFirst().info!!.sid
        TestApp.signIn(10001L, 2)
        // the main screen is the app's current screen, on which the wait starts its preview
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val live = Robolectric.buildActivity(LiveActivity::class.java).setup().get()
        TestApp.tap(live, live.findViewById(com.module.live.R.id.girl_start_match))
        val waiting = Robolectric.buildActivity(WaitActivity::class.java, TestApp.waitForStart(WaitActivity::class.java)).setup().get()
        // the wait's own session is in before the call comes
        val calls = (APIClient.instance.getRetrofit().callFactory() as OkHttpClient).dispatcher
        waitFor { logged("/app/video/chat/startVideoOnline") && calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()

        CallEventHandler.instance.handleCallMessage(MsgResponse(3, Value(300, MsgParam(from = 10004L, to = 10001L, sid = sid))))
        waitFor { logged("/app/video/chat/answer", "\"sid\":$sid\n", "\"receiveCode\":1\n") }
        CallEventHandler.instance.handleCallMessage(MsgResponse(3, Value(301, MsgParam(sid = sid))))

        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoChatActivity::class.java.name, next.component!!.className)
        assertTrue(waiting.isFinishing)
        val call = Robolectric.buildActivity(VideoChatActivity::class.java, next).setup().get()
        waitFor { "Hao".contentEquals(call.mBinding.tvName.text) }
    }

    /** Whether a request to this path with these fields has gone to the server. */
    private fun logged(path: String, vararg fields: String) =
        ShadowLog.getLogsForTag("requestLog").any { log -> log.msg.contains(path) && fields.all { log.msg.contains(it) } }

    /** The passive calling screens started since the last look. */
    private fun startedCalling(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }
        .filter { it.component?.className == PassiveVideoCallingActivity::class.java.name }.toList()

    /** A finger's tap where [view] shows on the screen, once there is something there to see. */
    private fun tap(screen: Activity, view: View) {
        assertTrue("something to see", view.background != null || (view is ViewGroup && view.childCount > 0))
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.width / 2f
        val y = xy[1] + view.height / 2f
        val root = screen.window.decorView
        assertTrue("on the screen", x < root.width && y < root.height)
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertFalse("timed out", System.currentTimeMillis() > end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
