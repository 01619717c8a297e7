package backend;

import static org.junit.Assert.assertEquals;

import app.activity.AppContextHolder;
import app.api.LoginApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.login.bean.LoginResponse;
import com.lib.common.login.bean.LoginTokenResponse;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in as the app reaches it: APIClient (with its common fields) pointed at it by
 * api.base.url, and the app's Retrofit interfaces where they compile (plain form posts elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", BackendServer.start(0));
        }
    }

    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        UserHelper.logout();
    }

    /** Signs in as user 10004 of the stand-in's data file. */
    private static void signIn() {
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + path.substring(1)).post(form.build()).build();
        try (Response r = APIClient.Companion.getInstance().buildHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    @Test
    public void smsCodeFromTheLogSignsUpAndLogsIn() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            post("/app/pub/sms/sendSms", "type", "1", "mobile", "13800000001", "sign", "x");
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for 13800000001: (\\d{4})").matcher(log.toString());
        m.find();
        String code = m.group(1);
        LoginApi api = APIClient.Companion.getInstance().createService(LoginApi.class);

        BaseResponseWrapper<LoginTokenResponse> wrong = api.loginByPhone("13800000001", code.equals("0000") ? "1111" : "0000").blockingFirst();
        assertEquals(1002, wrong.getResult());
        LoginTokenResponse token = api.loginByPhone("13800000001", code).blockingFirst().getInfo();
        assertEquals(true, token.isRegister());

        String loginToken = api.register(token.getToken(), "13800000001", "Newbie", "", "", "", "1998-05-01", 2, "")
                .blockingFirst().getInfo().getLoginToken();
        LoginResponse session = api.loginByToken(loginToken, 0, "").blockingFirst().getInfo();
        assertEquals(2, session.getSex());
        UserHelper.saveUserBean(new UserBean("mobile_code", loginToken, session.getUserid(), null, "k", 2, "yx", "yx", false, false, false));
        assertEquals("Newbie", post("/app/user/info/get", "toUserid", "0").getAsJsonObject("info").get("name").getAsString());
    }

    @Test
    public void profileEditShowsInUserInfo() throws Exception {
        signIn();
        post("/app/user/userinfo/edit", "nickName", "Walker");
        assertEquals("Walker", post("/app/user/info/get", "toUserid", "10004").getAsJsonObject("info").get("name").getAsString());
    }

    @Test
    public void giftMovesCoins() throws Exception {
        signIn();
        long coins = post("/app/user/wealth/get", "none", "").getAsJsonObject("info").get("energy").getAsLong();
        // gift 2 costs 50 coins (data file): 3 of them go to user 10001
        assertEquals(1000, post("/app/gift/send/gift", "toUserid", "10001", "giftId", "2", "giftCount", "3", "source", "1").get("result").getAsInt());
        assertEquals(coins - 150, post("/app/user/wealth/get", "none", "").getAsJsonObject("info").get("energy").getAsLong());
        assertEquals(5001, post("/app/gift/send/gift", "toUserid", "10001", "giftId", "4", "giftCount", "100", "source", "1").get("result").getAsInt());
    }

    @Test
    public void everyDeclaredEndpointAnswersInItsBeansShape() throws Exception {
        signIn();
        Gson gson = new Gson();
        for (Map.Entry<String, List<Shapes.Ep>> e : new Shapes().byPath.entrySet()) {
            JsonObject answer = post(e.getKey());
            for (Shapes.Ep ep : e.getValue()) {
                // throws when a value has the wrong JSON kind for its field
                if (ep.type != null) {
                    gson.fromJson(answer, TypeToken.getParameterized(BaseResponseWrapper.class, ep.type).getType());
                }
            }
        }
    }
}
