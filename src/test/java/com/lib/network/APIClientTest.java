/*
 * Each test saves a user, builds the OkHttp client that APIClient configures, sends one request to
 * a local MockWebServer, and inspects what arrived. The server answers once with a JSON body whose
 * result is 1000. The assertions check that the caller's own form field or query parameter
 * survives and that fields taken from the saved user are added beside it.
 */
package com.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;

import java.util.concurrent.TimeUnit;

import app.activity.AppContextHolder;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common fields that every POST form and GET of the API client carries. */
@RunWith(RobolectricTestRunner.class)
public class APIClientTest {
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // User id 42 and token "token-7" reappear below as userid and appsign, so this saved user
        // is their source.
        UserHelper.saveUserBean(new UserBean("phone", "token-7", 42L, null, "key", 2,
                "xttest42", "yx-token", false, false, false));
        server = new MockWebServer();
        // One queued response per test, since each test sends exactly one request.
        server.enqueue(new MockResponse().setBody("{\"result\":1000}"));
        server.start();
        client = APIClient.Companion.getInstance().buildHttpClient();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the saved user so later test classes do not inherit it.
        UserHelper.logout();
        server.shutdown();
    }

    private RecordedRequest send(Request request) throws Exception {
        // The response is closed without being read; only the recorded request is checked.
        client.newCall(request).execute().close();
        // takeRequest returns null after five seconds without a request, which the next assertion
        // turns into a failure.
        RecordedRequest recorded = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the request reached the server", recorded);
        return recorded;
    }

    @Test
    public void postFormKeepsItsFieldsAndGetsTheCommonOnes() throws Exception {
        RecordedRequest recorded = send(new Request.Builder()
                .url(server.url("/app/user/info"))
                .post(new FormBody.Builder().add("touserid", "9").build())
                .build());
        String body = recorded.getBody().readUtf8();
        // The caller's field comes first and the common fields follow, with userid and appsign
        // last. Only cversion's name is matched, since its value is not fixed here.
        assertTrue(body, body.startsWith("touserid=9&cversion="));
        assertTrue(body, body.contains("&ctype=2&channel=1000&"));
        assertTrue(body, body.endsWith("&userid=42&appsign=token-7"));
    }

    @Test
    public void getCarriesTheCommonQueryParameters() throws Exception {
        RecordedRequest recorded = send(new Request.Builder()
                .url(server.url("/app/home/list?page=1"))
                .build());
        // The caller's page=1 and the added parameters are all read from the one URL the server
        // received.
        HttpUrl url = recorded.getRequestUrl();
        assertEquals("1", url.queryParameter("page"));
        assertEquals("2", url.queryParameter("ctype"));
        assertEquals("42", url.queryParameter("userid"));
        assertEquals("token-7", url.queryParameter("appsign"));
        assertEquals("1000", url.queryParameter("channel"));
    }
}
