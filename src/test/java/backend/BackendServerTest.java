package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in over HTTP, as the app's form posts reach it (user 10004 comes from its data file). */
public class BackendServerTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String url;

    @BeforeClass
    public static void start() throws Exception {
        url = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        BackendServer.stop();
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        form.add("userid", "10004");
        try (Response r = HTTP.newCall(new Request.Builder().url(url + path.substring(1)).post(form.build()).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    @Test
    public void smsCodeFromTheLogIsTheOneAccepted() throws Exception {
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
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals(1002, post("/app/pub/sms/checkSms", "type", "1", "mobile", "13800000001", "valicode", wrong).get("result").getAsInt());
        assertEquals(1000, post("/app/pub/sms/checkSms", "type", "1", "mobile", "13800000001", "valicode", code).get("result").getAsInt());
    }

    @Test
    public void profileEditShowsInUserInfo() throws Exception {
        post("/app/user/userinfo/edit", "nickName", "Walker");
        JsonObject info = post("/app/user/info/get", "toUserid", "10004").getAsJsonObject("info");
        assertEquals("Walker", info.get("name").getAsString());
    }

    @Test
    public void giftMovesCoinsToDiamonds() throws Exception {
        long coins = post("/app/user/wealth/get", "none", "").getAsJsonObject("info").get("money").getAsLong();
        // gift 2 costs 50 coins (data file); 3 of them go from user 10004 to user 10001
        assertEquals(1000, post("/app/gift/send/gift", "toUserid", "10001", "giftId", "2", "giftCount", "3", "source", "1").get("result").getAsInt());
        assertEquals(coins - 150, post("/app/user/wealth/get", "none", "").getAsJsonObject("info").get("money").getAsLong());
        assertEquals(5001, post("/app/gift/send/gift", "toUserid", "10001", "giftId", "4", "giftCount", "100", "source", "1").get("result").getAsInt());
    }
}
