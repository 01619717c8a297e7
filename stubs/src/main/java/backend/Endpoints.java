/*
 * Keeps every user, relation, list, call and bill in in-memory maps that are filled from the data
 * file at construction, and registers one lambda per API path or method name in the server's
 * handler table. Handlers registered later can wrap earlier ones by reading the table first.
 * Unlike a production backend, nothing here sends messages, takes payments, reviews uploads or
 * grants storage access: those endpoints record or log what they are given and answer with fixed
 * or generated values.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Req;

/**
 * Part of the backend stand-in: what it keeps in memory and how each area of the app's API reads
 * and changes it. Paths of the interfaces present in the first commit are named as they are; the
 * calls of interfaces restored later (LoginApi, ApiService, DynamicApi, FriendApi, AccountApi ...)
 * are found by their method name and read their fields by position. Endpoints with nothing to keep
 * get an empty value of the type their caller expects (see {@link Shapes}).
 */
final class Endpoints {

    /** Fields APIClient adds to every call; never taken as profile edits. */
    private static final Set<String> COMMON = new LinkedHashSet<>(Arrays.asList("cversion", "versionName", "ctype",
            "channel", "androidosv", "phonetype", "phonecode", "deviceid", "oaid", "inviterid", "tinkerid", "userid", "appsign"));
    /** Fields that stay with their owner when another user looks at a profile. */
    private static final List<String> PRIVATE = Arrays.asList("money", "integral", "energy", "mobile", "openid", "cer", "cerCover");

    private final BackendServer s;
    /** The data file: the catalogues and settings a real server would be configured with. */
    final JsonObject data;
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final JsonObject newUser;
    private final Map<String, String> codes = new HashMap<>();          // mobile -> SMS code sent
    private final Map<String, JsonObject> pending = new HashMap<>();    // registration token -> mobile/openid
    private final Map<String, Long> tokens = new HashMap<>();           // login token -> userid
    private final Map<String, String> fileUrls = new HashMap<>();       // OSS fileId -> URL
    private final Map<String, Set<Long>> rels = new HashMap<>();        // "focus:1" "black:1" "top:1" "praise:d3"
    private final Map<String, List<JsonObject>> lists = new HashMap<>(); // "photo:1" "post:" "comment:d3" ...
    private final Map<String, String> remarks = new HashMap<>();        // "me:other" -> remark name
    private final Random random = new Random();
    private long nextUser = 20001;
    private long seq = 1;

    Endpoints(BackendServer s, JsonObject data) {
        this.s = s;
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("userid").getAsLong(), u.getAsJsonObject());
        }
        newUser = data.getAsJsonObject("newUser");
        account();
        profile();
        media();
        relations();
        chat();
        posts();
        wallet();
        calls();
        visitsGuardsEarnings();
        verifySummaryAndGuilds(data.getAsJsonArray("guilds"));
        greetings();
        homeDialogsAndTasks();
        configAndShares();
        users.values().forEach(this::seed);
    }

    /**
     * A data-file user's backpack gifts (giftId, packCounts), greeting templates (passed review or
     * not) and gift allowance (coins), kept as the stand-in keeps them.
     */
    private void seed(JsonObject u) {
        long id = u.get("userid").getAsLong();
        if (u.has("pack")) {
            for (JsonElement p : u.remove("pack").getAsJsonArray()) {
                JsonObject item = add("pack", id, "packId", "packCounts", num(p.getAsJsonObject(), "packCounts"));
                // the catalogue gift's fields, under the item's own packId and count
                gift(num(p.getAsJsonObject(), "giftId")).entrySet().stream().filter(e -> !item.has(e.getKey()))
                        .forEach(e -> item.add(e.getKey(), e.getValue()));
            }
        }
        if (u.has("templates")) {
            for (JsonElement t : u.remove("templates").getAsJsonArray()) {
                JsonObject item = add("template", id, "templateId", "state", 0);
                t.getAsJsonObject().entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            }
        }
        if (u.has("allowance")) {
            move(u, "energy", u.remove("allowance").getAsLong(), "allowance", "礼物补贴");
        }
    }

    // ---- the verification summary (my-verify, account screens) and guilds by invite code ----

    private void verifySummaryAndGuilds(JsonArray guilds) {
        // the bound phone counts as verified once an SMS code or the carrier proved it: a verify-phone check (type 2), the binding or a login
        on(r -> obj("mobile", str(r.me(), "mobile").equals(str(r.me(), "verifiedMobile")) ? str(r.me(), "mobile") : "",
                "openName", r.me().has("openName") ? r.me().get("openName").getAsString() : "",
                "realNameStatus", realNameStatus(r.me()),
                "coverStatus", r.me().has("cerCover") ? r.me().getAsJsonObject("cerCover").get("status").getAsInt() : 0),
                "/app/user/set/auth/get");
        on(r -> java.util.stream.StreamSupport.stream(guilds.spliterator(), false).filter(g -> g.getAsJsonObject().get("ghId").getAsString().equals(r.str("ghId")))
                .findFirst().orElseThrow(() -> new Fail(1011, "请输入正确的邀请码")), "/app/guild/search");
        on(r -> {
            if (java.util.stream.StreamSupport.stream(guilds.spliterator(), false).noneMatch(g -> g.getAsJsonObject().get("ghId").getAsString().equals(r.str("ghId")))) {
                throw new Fail(1011, "家族不存在");
            }
            r.me().addProperty("ghId", r.str("ghId"));
            return null;
        }, "/app/guild/join");
    }

    /** 1 certified (a passed record, or certified in the data file), 2 under review (no reviewer here), 0 none. */
    private static int realNameStatus(JsonObject u) {
        if (u.has("cer")) {
            return num(u.getAsJsonObject("cer"), "checkType") == 1 ? 1 : 2;
        }
        return num(u, "userCertification") == 1 ? 1 : 0;
    }

    /** The guild the user joined, or null. */
    private JsonObject guild(JsonObject u) {
        for (JsonElement g : data.getAsJsonArray("guilds")) {
            if (g.getAsJsonObject().get("ghId").getAsString().equals(str(u, "ghId"))) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- generic helpers ----

    private void on(Handler h, String... keys) {
        for (String k : keys) {
            s.handlers.put(k, h);
        }
    }

    private Set<Long> rel(String kind, long id) {
        return rels.computeIfAbsent(kind + ":" + id, k -> new LinkedHashSet<>());
    }

    private List<JsonObject> list(String kind, Object owner) {
        return lists.computeIfAbsent(kind + ":" + owner, k -> new ArrayList<>());
    }

    /** A new item at the head of a list (newest first), with an id of its own under idKey. */
    private JsonObject add(String kind, Object owner, String idKey, Object... kv) {
        JsonObject o = obj(kv);
        if (idKey != null) {
            o.addProperty(idKey, seq++);
        }
        o.addProperty("createTime", now());
        list(kind, owner).add(0, o);
        return o;
    }

    private void remove(String kind, Object owner, String key, Collection<String> values) {
        list(kind, owner).removeIf(o -> o.has(key) && values.contains(o.get(key).getAsString()));
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], s.gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static List<String> ids(String csv) {
        return Arrays.stream(csv.split("[,\\[\\]\" ]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** One page (pageNo from 1) of a list; the whole list when the call sends no paging. */
    private static JsonArray page(Req r, Collection<? extends JsonElement> all) {
        long no = Math.max(1, r.num("pageNo"));
        long size = r.num("pageSize") > 0 ? r.num("pageSize") : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        all.stream().skip((no - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
    }

    private static String today() {
        return now().substring(0, 10);
    }

    /** True the first time a thing is asked for on a day (per user): once-a-day popups and rewards. */
    private boolean firstToday(JsonObject u, String what) {
        if (today().equals(u.has(what) ? u.get(what).getAsString() : "")) {
            return false;
        }
        u.addProperty(what, today());
        return true;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject user(long id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw new Fail(1005, "用户不存在");
        }
        return u;
    }

    /** A user as the viewer sees it: relation and remark added, private fields left out for others. */
    private JsonObject view(JsonObject u, long viewer) {
        JsonObject v = u.deepCopy();
        long id = u.get("userid").getAsLong();
        if (id != viewer) {
            PRIVATE.forEach(v::remove);
        } else {
            v.addProperty("money", withdrawable(u));
        }
        boolean follow = rel("focus", viewer).contains(id);
        v.addProperty("toUserId", id); // the call card's name for the user's id
        v.addProperty("isFollow", follow ? 1 : 0);
        v.addProperty("isFollowed", rel("focus", id).contains(viewer));
        v.addProperty("isBlack", rel("black", viewer).contains(id) ? 1 : 0);
        v.addProperty("isFriend", follow && rel("focus", id).contains(viewer) ? 1 : 0);
        // the accost button is offered on the other sex until the viewer greets the user; a greeting
        // the user has not answered (no chat from them to the viewer) files the conversation under greetings
        boolean greeted = rel("greet", viewer).contains(id);
        boolean otherSex = users.containsKey(viewer) && num(users.get(viewer), "sex") != num(u, "sex");
        v.addProperty("isAccost", otherSex && !greeted ? 1 : 0);
        v.addProperty("isAccostMsg", greeted && list("chat", viewer).stream().noneMatch(m -> num(m, "from") == id) ? 1 : 0);
        // the viewer's remark is the name the viewer sees
        String remark = remarks.get(viewer + ":" + id);
        if (remark != null && !remark.isEmpty()) {
            v.addProperty("name", remark);
        }
        v.addProperty("realNameStatus", realNameStatus(u));
        v.addProperty("coverStatus", u.has("cerCover") ? num(u.getAsJsonObject("cerCover"), "status") : 0);
        return v;
    }

    private JsonArray views(Req r, Collection<Long> ids) {
        long me = r.myId();
        return page(r, ids.stream().filter(users::containsKey).map(id -> view(users.get(id), me)).collect(Collectors.toList()));
    }

    /** Everyone the caller may see in lists and ranks: not the caller, not blacklisted. */
    private List<Long> others(Req r) {
        long me = r.myId();
        return users.keySet().stream().filter(id -> id != me && !rel("black", me).contains(id)).collect(Collectors.toList());
    }

    /** The user named by the call (toUserid in one of its spellings, else the first field), the caller when 0. */
    private long target(Req r) {
        for (String k : new String[]{"toUserid", "touserid", "toUserId", "reluserid"}) {
            if (r.num(k) != 0) {
                return r.num(k);
            }
        }
        long first = r.num(null, 0);
        return first != 0 && users.containsKey(first) ? first : r.myId();
    }

    private String fileUrl(String fileId) {
        return fileUrls.getOrDefault(fileId, fileId);
    }

    private String token(long userid) {
        String t = "t" + Long.toHexString(random.nextLong());
        if (userid != 0) {
            tokens.put(t, userid);
        }
        return t;
    }

    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Fail(1002, "验证码错误");
        }
        codes.remove(mobile);
    }

    private JsonObject findUser(String key, String value) {
        return users.values().stream().filter(u -> u.has(key) && u.get(key).getAsString().equals(value))
                .findFirst().orElse(null);
    }

    // ---- sign-in, registration, session ----

    private void account() {
        on(r -> {
            String mobile = r.str("mobile", 1);
            if (mobile.isEmpty()) {
                throw new Fail(1001, "请输入手机号");
            }
            // No SMS is sent. The four-digit code is only stored for checkCode and written to the
            // server log, so a tester reads it from the log.
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(mobile, code);
            BackendServer.log("SMS code for " + mobile + ": " + code);
            return null;
        }, "/app/pub/sms/sendSms", "sendSmsCode");
        on(r -> {
            checkCode(r.str("mobile", 1), r.str("valicode", 2));
            // type 2: the verify-phone check of the user's bound phone
            if ("2".equals(r.str("type"))) {
                r.me().addProperty("verifiedMobile", r.str("mobile"));
            }
            return null;
        }, "/app/pub/sms/checkSms", "verifySmsCode");
        on(r -> {
            String mobile = r.str("mobile", 0);
            checkCode(mobile, r.str(null, 1));
            // a phone proven by its SMS code counts as checked (the verification summary names it)
            JsonObject in = signIn("mobile", mobile);
            (num(in, "userid") != 0 ? users.get(num(in, "userid")) : pending.get(str(in, "token"))).addProperty("verifiedMobile", mobile);
            return in;
        }, "loginByPhone");
        on(r -> {
            // the carrier's token is the number (the JVerification stand-in's), proven as an SMS code proves one
            String mobile = r.str(null, 0);
            JsonObject in = signIn("mobile", mobile);
            (num(in, "userid") != 0 ? users.get(num(in, "userid")) : pending.get(str(in, "token"))).addProperty("verifiedMobile", mobile);
            return in;
        }, "loginByMobileToken");
        on(r -> signIn("openid", r.str("openid", 1)), "loginByThirdParty");
        on(r -> {
            JsonObject p = pending.remove(r.str("token", 0));
            if (p == null) {
                throw new Fail(1003, "注册信息已失效，请重新登录");
            }
            JsonObject u = newUser.deepCopy();
            long id = nextUser++;
            u.addProperty("userid", id);
            p.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
            String nick = r.str("nickName", 2);
            u.addProperty("name", nick.isEmpty() ? r.str("openName", 3) : nick);
            String pic = r.str("fileId", 5);
            u.addProperty("userPic", pic.isEmpty() ? r.str("openHead", 4) : fileUrl(pic));
            edit(u, "birthday", r.str("birthday", 6));
            int sex = (int) r.num("sex", 7);
            u.addProperty("sex", sex == 1 ? 1 : 2);
            u.addProperty("isMale", sex == 1);
            users.put(id, u);
            String t = token(id);
            BackendServer.log("registered user " + id + " " + u.get("name").getAsString());
            return obj("loginToken", t, "token", t, "userid", id);
        }, "register");
        on(r -> {
            Long id = tokens.get(r.str("loginToken", 0));
            if (id == null || (r.num(null, 1) != 0 && r.num(null, 1) != id)) {
                throw new Fail(9003, "登录已过期，请重新登录");
            }
            JsonObject v = view(user(id), id);
            v.addProperty("loginToken", r.str("loginToken", 0));
            v.addProperty("sessionKey", token(id));
            v.addProperty("yxAccount", "yx" + id);
            v.addProperty("yxLoginToken", token(0));
            v.addProperty("admin", false);
            return v;
        }, "loginByToken", "loginWithLocalToken");
        on(r -> 1, "/app/pub/login/login/logout");
        on(r -> {
            checkCode(r.str("mobile"), r.str("valicode"));
            r.me().addProperty("mobile", r.str("mobile"));
            r.me().addProperty("verifiedMobile", r.str("mobile")); // proven by its SMS code
            r.me().addProperty("isMobile", 1);
            return null;
        }, "/app/user/binding/mobile");
        on(r -> {
            r.me().addProperty("openid", r.str("openid"));
            r.me().addProperty("openName", r.str("openName"));
            return null;
        }, "/app/user/binding/wx");
        on(r -> {
            JsonObject me = r.me();
            String m = me.has("mobile") ? me.get("mobile").getAsString() : "";
            return obj("mobile", m, "mobileEncr", m.length() > 7 ? m.substring(0, 3) + "****" + m.substring(7) : m,
                    "openName", me.has("openName") ? me.get("openName").getAsString() : "");
        }, "/app/user/binding/info");
        on(r -> {
            String nick = r.str("nickName", 0);
            if (findUser("name", nick) != null) {
                throw new Fail(1004, "昵称已被使用");
            }
            return null;
        }, "checkNickName");
        on(r -> obj("nickName", "User" + (1000 + random.nextInt(9000))), "getRandomNick");
    }

    /** Login by mobile or openid: a known user gets a login token, a new one a registration token (loginType 1). */
    private JsonObject signIn(String key, String value) {
        JsonObject u = value.isEmpty() ? null : findUser(key, value);
        if (u == null) {
            String t = token(0);
            pending.put(t, obj(key, value, "isMobile", "mobile".equals(key) ? 1 : 0));
            return obj("loginType", 1, "token", t, "userid", 0, "username", value);
        }
        long id = u.get("userid").getAsLong();
        return obj("loginType", 0, "token", token(id), "userid", id, "username", value);
    }

    // ---- profile and settings ----

    private void edit(JsonObject u, String key, String value) {
        switch (key) {
            case "nickName":
                u.addProperty("name", value);
                break;
            case "fileId":
                u.addProperty("userPic", fileUrl(value));
                break;
            case "voiceSignFileId":
                u.addProperty("voiceSign", fileUrl(value));
                break;
            case "birthday":
                u.addProperty("birthday", value);
                if (value.matches("\\d{4}-.*")) {
                    u.addProperty("age", java.time.Year.now().getValue() - Integer.parseInt(value.substring(0, 4)));
                }
                break;
            case "job":
                // the job's name and its parent's, from the config catalogue's two levels
                for (JsonElement parent : configItems("jobItems")) {
                    for (JsonElement job : parent.getAsJsonObject().getAsJsonArray("children")) {
                        if (str(job.getAsJsonObject(), "value").equals(value)) {
                            u.add("job", job.getAsJsonObject().get("name"));
                            u.add("parentJob", parent.getAsJsonObject().get("name"));
                        }
                    }
                }
                break;
            case "education":
            case "income":
            case "buyCar":
            case "buyHouse":
            case "liveState":
                // the item's name from the config catalogue (the picker sends its value)
                for (JsonElement item : configItems(key + "Items")) {
                    if (str(item.getAsJsonObject(), "value").equals(value)) {
                        u.add(key, item.getAsJsonObject().get("name"));
                    }
                }
                break;
            default:
                u.addProperty(key, value);
        }
    }

    /** A list of the profile config items the catalogue serves (/app/user/userinfo/config/items). */
    private JsonArray configItems(String name) {
        return s.catalogue.get("/app/user/userinfo/config/items").getAsJsonObject().getAsJsonArray(name);
    }

    private void profile() {
        on(r -> view(user(target(r)), r.myId()), "/app/user/info/get", "/app/chat/userinfo/get",
                "/app/chat/card/userinfo/get", "/app/video/chat/getVChatUserInfo", "getUserInfo", "fetchUserInfo");
        on(r -> {
            long me = r.myId();
            JsonObject v = view(r.me(), me);
            Set<Long> fans = fans(me);
            v.addProperty("focusCount", rel("focus", me).size());
            v.addProperty("fansCount", fans.size());
            v.addProperty("friendCount", friends(me).size());
            v.addProperty("sweetCount", friends(me).size());
            v.addProperty("isGetCoin", today().equals(str(r.me(), "vipCoinsOn")) ? 1 : 0);
            String expire = str(r.me(), "vipExpireDate"); // a super VIP's (data file); empty for anyone else
            v.addProperty("vipExpireTimeDesc", expire.isEmpty() ? "" : expire + "到期");
            // 我的公会: a woman's row (guilds take in the women who earn), and anyone's who joined one
            JsonObject guild = guild(r.me());
            v.addProperty("isShowMyGuild", num(r.me(), "sex") != 1 || guild != null ? 1 : 0);
            if (guild != null) {
                v.add("guildName", guild.get("name"));
                v.add("guildPic", guild.get("userPic"));
            }
            return v;
        }, "/app/user/my/info/get");
        on(r -> {
            r.form.forEach((k, v) -> {
                if (!COMMON.contains(k)) {
                    edit(r.me(), k, v);
                }
            });
            return null;
        }, "/app/user/userinfo/edit", "editName", "updateSign");
        on(r -> {
            remarks.put(r.myId() + ":" + r.num("toUserid"), r.str("remarkName"));
            return null;
        }, "/app/user/remarkName/edit");
        on(r -> {
            for (String k : new String[]{"latitude", "longitude", "province", "city", "area"}) {
                r.me().addProperty(k, r.str(k));
            }
            return null;
        }, "/app/user/update/address");
        on(r -> {
            String q = r.str("content");
            return views(r, others(r).stream().filter(id -> String.valueOf(id).equals(q)
                    || users.get(id).get("name").getAsString().contains(q)).collect(Collectors.toList()));
        }, "/app/user/search");
        on(r -> {
            long type = r.num("type");
            String key = type == 1 ? "hideLocation" : type == 2 ? "hideOnline" : "config" + type;
            r.me().addProperty(key, r.num("value"));
            if (type == 2) {
                r.me().addProperty("isHideOnline", r.num("value"));
            }
            return null;
        }, "/app/user/set/config");
        on(r -> {
            r.me().addProperty("textChatPrice", r.num("textChatPrice"));
            return null;
        }, "/app/user/set/text/price");
        on(r -> r.me(), "/app/user/set/config/get", "/app/user/set/fee/get");
        on(r -> view(r.me(), r.myId()), "/app/user/wealth/get");
        // the withdraw account: the payee is the user's real-name record, the account and its type the last withdrawal's
        on(r -> {
            JsonObject out = r.me().deepCopy();
            JsonObject cer = r.me().has("cer") ? r.me().getAsJsonObject("cer") : new JsonObject();
            out.add("realName", cer.get("realName"));
            out.add("idcard", cer.get("idcard"));
            list("cash", r.myId()).stream().findFirst().ifPresent(last -> {
                out.add("bankCode", last.get("bankCode"));
                out.add("type", last.get("cashType"));
            });
            return out;
        }, "/app/cash/get/info");
        on(r -> {
            JsonArray tags;
            try {
                tags = s.gson.fromJson(r.str("list", 0), JsonArray.class);
            } catch (RuntimeException e) {
                tags = null;
            }
            if (tags == null) {
                tags = new JsonArray();
                for (String id : ids(r.str("list", 0))) {
                    tags.add(obj("labelId", id));
                }
            }
            r.me().add("tags", tags);
            return null;
        }, "/app/label/user/action", "saveTags");
        on(r -> {
            JsonObject u = user(target(r));
            return u.has("tags") ? u.get("tags") : new JsonArray();
        }, "/app/label/user/list");
        on(r -> {
            r.me().add("cer", obj("type", r.num("type"), "realName", r.str("realName"), "desRealName", r.str("realName"),
                    "idcard", r.str("idcard"), "cardProsPic", fileUrl(r.str("cardProsPicFileId")), "cardConsPic",
                    fileUrl(r.str("cardConsPicFileId")), "cardHandPic", fileUrl(r.str("cardHandPicFileId")), "checkType", 4)); // 4: under review (no reviewer here)
            return r.me().get("cer");
        }, "/app/user/cer/add");
        // no record: a user the data file marks certified has passed (1), anyone else submits by hand (3:
        // the liveness licence is refused here)
        on(r -> r.me().has("cer") ? r.me().get("cer") : obj("checkType", num(r.me(), "userCertification") == 1 ? 1 : 3),
                "/app/user/cer/info", "getVerifyId");
        on(r -> {
            String url = fileUrl(r.str("coverPicFileId"));
            r.me().add("cerCover", obj("coverPic", url, "status", 1)); // 1: under review (no reviewer here)
            r.me().addProperty("cover", url);
            return r.me().get("cerCover");
        }, "/app/user/cer/cover/add");
        // the data file's cover picture on this server (an uploaded one has its address already)
        on(r -> {
            JsonObject c = r.me().has("cerCover") ? r.me().getAsJsonObject("cerCover").deepCopy() : null;
            if (c != null && str(c, "coverPic").startsWith("img/")) {
                c.addProperty("coverPic", s.url + str(c, "coverPic"));
            }
            return c;
        }, "/app/user/cer/cover/info", "verifyVideoAlbumInfo");
        on(r -> {
            add("report", r.myId(), "id", "reportUserId", r.num("reportUserId"), "typeId", r.str("typeId"),
                    "reportDesc", r.str("reportDesc"), "reportPic", r.str("reportPic"));
            return null;
        }, "/app/user/report/add");
    }

    // ---- files, photos, videos ----

    private void media() {
        on(r -> {
            JsonArray infos = new JsonArray();
            for (String name : r.str("fileNames", 1).split(",")) {
                String id = "f" + seq++;
                String disk = "upload/" + id + "_" + name.trim();
                fileUrls.put(id, s.url + disk);
                infos.add(obj("fileId", id, "diskUrl", disk, "webUrl", fileUrls.get(id)));
            }
            // Unlike real object-storage credentials, these are fixed placeholder strings with a
            // far-off expiry. The endpoint is this server's own URL, so uploads go here and not to
            // a storage service.
            return obj("endPoint", s.url.replace("127.0.0.1", "localhost").replaceAll("/$", ""), "accessKeyId", "backend",
                    "accessKeySecret", "backend", "securityToken", "backend", "bucketName", "backend",
                    "expiration", "2099-12-31T00:00:00Z", "fileInfos", infos);
        }, "/app/file/sdk/getOssTokenInfo");
        // the beauty SDK's licence file: a licence server that can't be had here always refuses
        on(r -> {
            throw new Fail(1006, "licence unavailable");
        }, "/app/video/face/ccie", "beautyLicense");
        for (String kind : new String[]{"album", "show/photo"}) {
            on(r -> {
                long me = r.myId();
                remove(kind, me, "fileId", ids(r.str("delFileIds")));
                for (String id : ids(r.str("addFileIds"))) {
                    add(kind, me, null, "fileId", id, "picUrl", fileUrl(id), "gold", 0, "lockup", 0);
                }
                return null;
            }, "/app/user/" + kind + "/add");
            on(r -> page(r, list(kind, target(r))), "/app/user/" + kind + "/list");
        }
        on(r -> {
            add("video", r.myId(), null, "fileId", r.str("fileId"), "videoUrl", fileUrl(r.str("fileId")),
                    "videoPic", fileUrl(r.str("coverFileId")), "gold", 0, "lockup", 0);
            return null;
        }, "/app/user/video/add");
        on(r -> {
            remove("video", r.myId(), "fileId", ids(r.str("fileIds", 0)));
            return null;
        }, "/app/user/video/delete", "deleteVideo");
        on(r -> page(r, list("video", target(r))), "/app/user/video/list");
        on(r -> {
            r.me().addProperty("videoIntroduceUrl", fileUrl(r.str("fileId")));
            r.me().addProperty("videoIntroduceCover", fileUrl(r.str("coverFileId")));
            return null;
        }, "/app/user/videointr/add");
    }

    // ---- follows, blacklist, visitors, lists and ranks ----

    private Set<Long> fans(long id) {
        return users.keySet().stream().filter(u -> rel("focus", u).contains(id)).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Set<Long> friends(long id) {
        Set<Long> f = new LinkedHashSet<>(rel("focus", id));
        f.retainAll(fans(id));
        return f;
    }

    private void relations() {
        on(r -> {
            rel("focus", r.myId()).add(user(r.num("reluserid", 0)).get("userid").getAsLong());
            return null;
        }, "/app/relation/add/focus", "follow");
        on(r -> {
            rel("focus", r.myId()).remove(r.num("reluserid", 0));
            return null;
        }, "/app/relation/cancel/focus", "unfollow");
        on(r -> {
            long id = user(r.num("reluserid", 0)).get("userid").getAsLong();
            rel("black", r.myId()).add(id);
            rel("focus", r.myId()).remove(id);
            return null;
        }, "/app/relation/add/black", "addBlack");
        on(r -> {
            rel("black", r.myId()).remove(r.num("reluserid", 0));
            return null;
        }, "/app/relation/cancel/black", "removeBlack");
        on(r -> views(r, rel("focus", r.myId())), "/app/relation/get/focus/list");
        on(r -> views(r, fans(r.myId())), "/app/relation/get/fans/list");
        on(r -> views(r, friends(r.myId())), "/app/relation/get/friend/list", "/app/relation/get/sweet/list");
        on(r -> views(r, rel("black", r.myId())), "/app/relation/get/black/list");
        on(r -> {
            long me = r.myId();
            long to = target(r);
            rel("saw", me).remove(to);
            rel("saw", me).add(to);
            rel("seenBy", to).remove(me);
            rel("seenBy", to).add(me);
            return null;
        }, "/app/see/view");
        on(r -> views(r, reversed(rel("seenBy", r.myId()))), "/app/see/my/user/list");
        on(r -> views(r, reversed(rel("saw", r.myId()))), "/app/see/user/list");
        on(r -> views(r, rel("top", r.myId())), "topFriendList");
        on(r -> {
            Set<Long> top = rel("top", r.myId());
            long id = r.num("toUserid", 0);
            if (r.str(null, 1).equals("0")) {
                top.remove(id);
            } else {
                top.add(id);
            }
            return null;
        }, "setUserAtTop");
        on(r -> ranked(r, others(r), id -> rank(users.get(id))), "/app/rank/live/list", "/app/rank/rec/list", "/app/rank/new/list",
                "/app/rank/rec/quality/list", "/app/rank/vip/list", "FriendApi.getRecommendList", "getNewList", "getUserList");
    }

    private static long rank(JsonObject u) {
        return u.has("charmLevel") ? u.get("charmLevel").getAsLong() : 0;
    }

    private static List<Long> reversed(Set<Long> ids) {
        List<Long> l = new ArrayList<>(ids);
        java.util.Collections.reverse(l);
        return l;
    }

    // ---- chat: messages, phrases, greeting templates ----

    private void chat() {
        on(r -> {
            JsonObject m = add("chat", r.num("touserid"), "msgid", "from", r.myId(), "body", r.str("body"),
                    "chatType", r.num("chatType"));
            return m;
        }, "/app/chat/send/message");
        on(r -> add("chat", r.num("touserid"), "msgid", "from", r.myId(), "chatType", 106), "/app/chat/send/card/message");
        on(r -> page(r, list("phrase", r.myId())), "/app/chat/text/list");
        on(r -> add("phrase", r.myId(), "id", "content", r.str("content")), "/app/chat/text/set");
        on(r -> {
            remove("phrase", r.myId(), "id", ids(r.str("id")));
            return null;
        }, "/app/chat/text/del");
        on(r -> page(r, list("template", r.myId())), "/app/accost/template/list");
        on(r -> {
            add("template", r.myId(), "templateId", "textContent", r.str("textContent"), "picContent",
                    r.str("picContent"), "voiceContent", r.str("voiceContent"), "state", 0, "auditState", 0);
            return null;
        }, "/app/accost/template/add");
        on(r -> {
            remove("template", r.myId(), "templateId", ids(r.str("templateIds")));
            return null;
        }, "/app/accost/template/del");
        on(r -> {
            list("template", r.myId()).stream().filter(t -> t.get("templateId").getAsLong() == r.num("templateId"))
                    .forEach(t -> t.addProperty("remark", r.str("remark")));
            return null;
        }, "/app/accost/template/remark/set");
        // one template in use at a time: setting one in use (1) takes the others out of use
        on(r -> {
            for (JsonObject t : list("template", r.myId())) {
                if (t.get("templateId").getAsLong() == r.num("templateId")) {
                    t.addProperty("state", r.num("state"));
                } else if (r.num("state") == 1) {
                    t.addProperty("state", 0);
                }
            }
            return null;
        }, "/app/accost/template/state/set");
    }

    // ---- posts, comments, likes ----

    private JsonObject post(String id) {
        return list("post", "").stream().filter(p -> p.get("dynamicId").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1006, "动态不存在"));
    }

    private JsonObject render(JsonObject p, long viewer) {
        JsonObject v = p.deepCopy();
        String id = p.get("dynamicId").getAsString();
        Set<Long> praise = rels.getOrDefault("praise:" + id, Set.of());
        v.addProperty("praiseCount", String.valueOf(praise.size()));
        v.addProperty("commentCount", String.valueOf(list("comment", id).size()));
        v.addProperty("isPraise", praise.contains(viewer) ? 1 : 0);
        v.add("userInfo", view(user(p.get("authorId").getAsLong()), viewer));
        return v;
    }

    private JsonArray posts(Req r, Predicate<Long> author) {
        return postsWhere(r, p -> author.test(p.get("authorId").getAsLong()));
    }

    private JsonArray postsWhere(Req r, Predicate<JsonObject> which) {
        long me = r.myId();
        return page(r, list("post", "").stream().filter(p -> which.test(p)
                && !rel("black", me).contains(p.get("authorId").getAsLong())).map(p -> render(p, me)).collect(Collectors.toList()));
    }

    /** Kilometres from a post's place to the given one; a post or place with no readable position is far away. */
    private static double km(JsonObject p, String lat, String lng) {
        try {
            double a = Math.toRadians(Double.parseDouble(str(p, "lat"))), b = Math.toRadians(Double.parseDouble(lat));
            double d = Math.toRadians(Double.parseDouble(lng) - Double.parseDouble(str(p, "lng")));
            return 6371 * Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(d)));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /** The user's id, name, picture and sex copied into an item (comments and notices carry them flat). */
    private static JsonObject flat(JsonObject item, JsonObject u) {
        for (String k : new String[]{"userid", "name", "userPic", "sex"}) {
            if (u.has(k)) {
                item.add(k, u.get(k));
            }
        }
        return item;
    }

    /** A notice to a user (the post's author, or the one replied to) about what another user did (0 comment, 1 reply, 2 like). */
    private void notice(long to, JsonObject post, long from, int type, String content, JsonObject comment) {
        if (to != from) {
            JsonObject m = flat(add("msg", to, "messageId", "messageType", type, "content", content, "dynamicId",
                    post.get("dynamicId").getAsString()), user(from));
            m.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            if (comment != null) {
                m.add("commentId", comment.get("commentId"));
            }
        }
    }

    private void posts() {
        on(r -> {
            JsonObject p = add("post", "", null, "dynamicId", String.valueOf(seq++), "authorId", r.myId(), "dynamicType",
                    r.num("dynamicType", 0), "content", r.str("content", 1), "picInfos", r.str("picInfos", 2),
                    "videoInfo", r.str("videoInfo", 3), "city", r.str("city", 4));
            // the dynamic screens read a post's, comment's and notice's time as epoch seconds
            p.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("lat", r.str("lat", 5));
            p.addProperty("lng", r.str("lng", 6));
            BackendServer.log("post " + p.get("dynamicId").getAsString() + " by " + r.myId());
            return null;
        }, "postDynamic");
        on(r -> posts(r, a -> true), "DynamicApi.getRecommendList");
        // nearby: posts published within 50 km of the asked place
        on(r -> postsWhere(r, p -> km(p, r.str("lat", 0), r.str("lng", 1)) <= 50), "getNearList");
        on(r -> {
            Set<Long> f = friends(r.myId());
            return posts(r, f::contains);
        }, "getSweetList");
        on(r -> {
            long who = target(r);
            return posts(r, a -> a == who);
        }, "/app/dynamic/user/list");
        on(r -> render(post(r.str("dynamicId", 0)), r.myId()), "getDynamicDetail");
        on(r -> {
            JsonObject p = post(r.str("dynamicId", 0));
            if (p.get("authorId").getAsLong() != r.myId()) {
                throw new Fail(1007, "只能删除自己的动态");
            }
            list("post", "").remove(p);
            return null;
        }, "deleteDynamic");
        on(r -> {
            JsonObject p = post(r.str("dynamicId", 0));
            JsonObject c = flat(add("comment", p.get("dynamicId").getAsString(), "commentId", "content",
                    r.str("content", 1)), r.me());
            c.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            long replyTo = r.num("replyUserid", 2);
            if (replyTo != 0) {
                c.addProperty("replyUserid", replyTo);
                c.add("replyName", user(replyTo).get("name"));
                c.add("replySex", user(replyTo).get("sex"));
                notice(replyTo, p, r.myId(), 1, r.str("content", 1), c);
            } else {
                notice(p.get("authorId").getAsLong(), p, r.myId(), 0, r.str("content", 1), c);
            }
            return c;
        }, "addComment", "sendComment");
        on(r -> {
            remove("comment", r.str("dynamicId", 0), "commentId", ids(r.str("commentId", 1)));
            return null;
        }, "deleteComment");
        on(r -> page(r, list("comment", r.str("dynamicId", 0))), "getCommentList");
        on(r -> {
            JsonObject p = post(r.str("dynamicId", 0));
            if (rels.computeIfAbsent("praise:" + p.get("dynamicId").getAsString(), k -> new LinkedHashSet<>()).add(r.myId())) {
                notice(p.get("authorId").getAsLong(), p, r.myId(), 2, "", null);
            }
            return null;
        }, "praise", "praiseDynamic");
        on(r -> {
            rels.getOrDefault("praise:" + r.str("dynamicId", 0), new LinkedHashSet<>()).remove(r.myId());
            return null;
        }, "cancelPraise");
        // a notice of a post deleted since carries isDel
        on(r -> page(r, list("msg", r.myId()).stream().map(m -> {
            JsonObject v = m.deepCopy();
            v.addProperty("isDel", list("post", "").stream().anyMatch(p -> p.get("dynamicId").equals(m.get("dynamicId"))) ? 0 : 1);
            v.addProperty("delComment", m.has("commentId") && list("comment", m.get("dynamicId").getAsString()).stream()
                    .noneMatch(c -> c.get("commentId").equals(m.get("commentId"))));
            return v;
        }).collect(Collectors.toList())), "getMsgList");
        on(r -> {
            // no ids: the app's "clear all"
            if (ids(r.str("ids", 0)).isEmpty()) {
                list("msg", r.myId()).clear();
            }
            remove("msg", r.myId(), "messageId", ids(r.str("ids", 0)));
            return null;
        }, "deleteMsg");
    }

    // ---- gifts, coins, recharges, withdrawals ----

    /**
     * Moves coins (energy, wealth type 1) or diamonds (integral, wealth type 0) of one user and keeps
     * a bill line in the data file's bill category of that key.
     */
    private void move(JsonObject u, String what, long amount, String key, String remark) {
        long have = num(u, what);
        if (have + amount < 0) {
            throw new Fail(5001, "余额不足");
        }
        u.addProperty(what, have + amount);
        int wealthType = "energy".equals(what) ? 1 : 0;
        long type = 0;
        for (JsonElement c : data.getAsJsonObject("billTypes").getAsJsonArray(String.valueOf(wealthType))) {
            if (c.getAsJsonObject().has("key") && c.getAsJsonObject().get("key").getAsString().equals(key)) {
                type = num(c.getAsJsonObject(), "type");
            }
        }
        add("bill", u.get("userid").getAsLong(), "guid", "wealthType", wealthType, "type", type, "key", key,
                "value", amount, "remarks", remark, "create_time", now());
    }

    /** The bill lines of one user of a wealth type (1 coins, 0 diamonds) that match. */
    private java.util.stream.Stream<JsonObject> bills(long id, int wealthType, Predicate<JsonObject> which) {
        return list("bill", id).stream().filter(b -> num(b, "wealthType") == wealthType && which.test(b));
    }

    /** The coins of the gifts one user sent another (0: anyone). */
    private long gold(long from, long to) {
        long sum = 0;
        for (long f : from == 0 ? new ArrayList<>(users.keySet()) : List.of(from)) {
            for (JsonObject g : list("giftSent", f)) {
                if (to == 0 || num(g, "to") == to) {
                    sum += num(gift(num(g, "giftId")), "gold") * num(g, "giftCount");
                }
            }
        }
        return sum;
    }

    /** Users ranked by a value (then charm level), with ranking and value as the rank lists read them. */
    private JsonArray ranked(Req r, Collection<Long> ids, java.util.function.ToLongFunction<Long> value) {
        List<Long> sorted = ids.stream().sorted((a, b) -> value.applyAsLong(b) != value.applyAsLong(a)
                ? Long.compare(value.applyAsLong(b), value.applyAsLong(a)) : Long.compare(rank(users.get(b)), rank(users.get(a))))
                .collect(Collectors.toList());
        JsonArray out = views(r, sorted);
        long first = (Math.max(1, r.num("pageNo")) - 1) * Math.max(0, r.num("pageSize"));
        for (int i = 0; i < out.size(); i++) {
            JsonObject o = out.get(i).getAsJsonObject();
            o.addProperty("ranking", first + i + 1);
            o.addProperty("value", String.valueOf(value.applyAsLong(o.get("userid").getAsLong())));
        }
        return out;
    }

    /** The money the user's diamonds withdraw: the largest amount of the cash config they cover. */
    private long withdrawable(JsonObject u) {
        long rmb = 0;
        for (JsonElement c : s.catalogue.get("/app/cash/config/list").getAsJsonArray()) {
            if (num(c.getAsJsonObject(), "integral") <= num(u, "integral")) {
                rmb = Math.max(rmb, num(c.getAsJsonObject(), "rmb"));
            }
        }
        return rmb;
    }

    /** One day's earnings: the diamonds that came in, the gifts among them, the calls' seconds. */
    private JsonObject earnings(long id, String day) {
        List<JsonObject> in = bills(id, 0, b -> num(b, "value") > 0 && b.get("create_time").getAsString().startsWith(day))
                .collect(Collectors.toList());
        long sum = in.stream().mapToLong(b -> num(b, "value")).sum();
        long chat = calls.values().stream().filter(c -> (num(c, "from") == id || num(c, "to") == id)
                && c.has("day") && c.get("day").getAsString().equals(day)).mapToLong(c -> num(c, "callTime")).sum();
        return obj("integral", sum, "earnIntegral", sum, "loveGiftCount", in.stream().filter(b -> "gift".equals(b.get("key").getAsString())).count(),
                "chatTime", chat, "onlineTime", 0, "waitTime", 0, "time", day);
    }

    private JsonObject gift(long giftId) {
        for (JsonElement g : s.catalogue.get("/app/gift/list/get").getAsJsonArray()) {
            if (g.getAsJsonObject().get("giftId").getAsLong() == giftId) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail(1008, "礼物不存在");
    }

    /** Gifts of one user, sent or received, added up per gift. */
    private JsonArray giftSums(String kind, long owner) {
        Map<Long, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject g : list(kind, owner)) {
            JsonObject sum = sums.computeIfAbsent(g.get("giftId").getAsLong(), k -> {
                JsonObject o = g.deepCopy();
                o.addProperty("giftCount", 0);
                return o;
            });
            sum.addProperty("giftCount", sum.get("giftCount").getAsLong() + g.get("giftCount").getAsLong());
        }
        JsonArray out = new JsonArray();
        sums.values().forEach(out::add);
        return out;
    }

    private static List<JsonElement> giftList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private void wallet() {
        on(r -> {
            JsonObject me = r.me();
            JsonObject to = user(r.num("toUserid"));
            JsonObject g = gift(r.num("giftId"));
            long count = Math.max(1, r.num("giftCount"));
            boolean pack = r.path.contains("/pack/");
            if (pack) {
                JsonObject p = list("pack", r.myId()).stream().filter(x -> x.get("packId").getAsLong() == r.num("packId"))
                        .findFirst().orElseThrow(() -> new Fail(1009, "背包礼物不足"));
                if (p.get("packCounts").getAsLong() < count) {
                    throw new Fail(1009, "背包礼物不足");
                }
                p.addProperty("packCounts", p.get("packCounts").getAsLong() - count);
            }
            long cost = pack ? 0 : g.get("gold").getAsLong() * count;
            String name = g.get("giftName").getAsString();
            if (cost > 0) {
                move(me, "energy", -cost, "gift", "送出 " + name + " x" + count);
                move(to, "integral", cost, "gift", "收到 " + name + " x" + count);
            }
            Object[] item = {"giftId", g.get("giftId"), "giftName", name, "picUrl", g.get("picUrl"), "giftCount", count};
            add("giftSent", r.myId(), null, item).addProperty("to", to.get("userid").getAsLong());
            add("giftGot", to.get("userid").getAsLong(), null, item).addProperty("from", r.myId());
            BackendServer.log(r.myId() + " sent " + name + " x" + count + " to " + to.get("userid") + " (" + cost + " coins)");
            return obj("code", 0, "param", obj("from", r.myId(), "to", to.get("userid"), "giftid", g.get("giftId"),
                    "giftCount", count, "giftName", name, "giftUrl", g.get("picUrl"), "showUrl", g.get("showUrl")));
        }, "/app/gift/send/gift", "/app/gift/send/pack/gift", "sendGift");
        on(r -> page(r, list("pack", r.myId())), "/app/gift/packlist/get", "/app/gift/packlist/detail");
        on(r -> obj("giftCounts", list("pack", r.myId()).stream().mapToLong(p -> num(p, "packCounts")).sum()), "/app/gift/pack/get");
        for (String dir : new String[]{"send", "receive"}) {
            String kind = dir.equals("send") ? "giftSent" : "giftGot";
            on(r -> page(r, giftList(giftSums(kind, target(r)))), "/app/gift/list/" + dir + "/get",
                    "/app/gift/list/" + dir + "/details");
            on(r -> {
                JsonArray sums = giftSums(kind, target(r));
                long total = 0;
                for (JsonElement e : sums) {
                    total += e.getAsJsonObject().get("giftCount").getAsLong();
                }
                JsonArray types = new JsonArray();
                types.add(obj("type", 0, "name", "Gifts", "illumeCount", sums.size(), "totalCount", total));
                return obj("illumeCount", sums.size(), "totalCount", total, "giftTypes", types);
            }, "/app/gift/list/" + dir + "/info");
        }
        on(r -> page(r, bills(r.myId(), (int) r.num("wealthType"), b -> r.num("type") == 0 || num(b, "type") == r.num("type"))
                .collect(Collectors.toList())), "/app/user/wealth/list/get");
        on(r -> data.getAsJsonObject("billTypes").get(String.valueOf(r.num("wealthType"))), "/app/user/wealth/typelist/get");
        on(r -> obj("totalReward", String.valueOf(bills(r.myId(), 1, b -> "allowance".equals(b.get("key").getAsString()))
                .mapToLong(b -> num(b, "value")).sum())), "/app/user/income/gift/reward");
        on(r -> obj("priceList", data.get("textPrices"), "textChatPrice", num(r.me(), "textChatPrice")), "/app/user/set/text/price/list");
        on(r -> {
            String product = r.str("productId").isEmpty() ? r.str("productCode") : r.str("productId");
            JsonObject o = add("order", r.myId(), null, "orderNo", "o" + seq++, "productId", product, "state", "unpaid",
                    "payWay", r.path.contains("/wx/") ? "wx" : "zfb");
            BackendServer.log("recharge order " + o.get("orderNo").getAsString() + " for " + product + " (unpaid)");
            // The order is never paid or confirmed: it stays "unpaid" and credits no coins. The
            // sign is the fixed text "unsigned" and the ids are placeholders, whereas a genuine
            // payment SDK order carries a signature from the merchant's key.
            return obj("orderNo", o.get("orderNo"), "appid", "backend", "partnerid", "backend", "prepayid", o.get("orderNo"),
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "unsigned", "orderInfo", "orderNo=" + o.get("orderNo").getAsString());
        }, "/app/recharge/wx/sdk/createOrder", "/app/recharge/zfb/sdk/createOrder", "/app/pay/wx/sdk/createOrder",
                "/app/pay/zfb/sdk/createOrder", "createAliOrder");
        on(r -> {
            long rmb = r.num("rmb");
            // the diamonds the amount costs, by the cash config
            long integral = 0;
            for (JsonElement c : s.catalogue.get("/app/cash/config/list").getAsJsonArray()) {
                if (num(c.getAsJsonObject(), "rmb") == rmb) {
                    integral = num(c.getAsJsonObject(), "integral");
                }
            }
            if (integral == 0) {
                throw new Fail(1016, "提现金额不存在");
            }
            move(r.me(), "integral", -integral, "cash", "提现 " + rmb);
            add("notice", r.myId(), null, "title", "提现申请", "content", "提现 " + rmb + " 已提交，等待审核", "msg_type", 0, "update_time", now());
            add("cash", r.myId(), "pkid", "cashRmb", rmb, "cashIntegral", integral, "cashState", 0, "cashType", r.num("type"),
                    "bankCode", r.str("bankCode"), "createtime", now());
            return null;
        }, "/app/cash/order/add");
        on(r -> page(r, list("cash", r.myId())), "/app/cash/list/get");
        // a man's list: whom he gave gifts to; a woman's: who gave her gifts (coins as value)
        on(r -> {
            long t = target(r);
            boolean male = num(user(t), "sex") == 1;
            java.util.function.ToLongFunction<Long> value = id -> male ? gold(t, id) : gold(id, t);
            return ranked(r, users.keySet().stream().filter(id -> id != t && value.applyAsLong(id) > 0).collect(Collectors.toList()), value);
        }, "/app/user/contribute/list");
        // type 0: charm (coins of gifts received), 1: riches (coins of gifts sent); everyone, the viewer too, as the viewer's place counts
        on(r -> ranked(r, users.keySet(), id -> r.num("type") == 0 ? gold(0, id) : gold(id, 0)), "/app/rank/contri/list");
        on(r -> {
            long me = r.myId();
            java.util.function.ToLongFunction<Long> value = id -> r.num("type") == 0 ? gold(0, id) : gold(id, 0);
            JsonArray all = ranked(r, users.keySet(), value);
            for (JsonElement e : all) {
                if (e.getAsJsonObject().get("userid").getAsLong() == me) {
                    return e;
                }
            }
            return null;
        }, "/app/rank/contri/ranking");
    }

    // ---- video and voice calls ----

    /** Calls by sid: caller, callee, who pays (the man of the pair, else the caller) and at what price a minute. */
    private final Map<Long, JsonObject> calls = new LinkedHashMap<>();

    private JsonObject call(Req r) {
        JsonObject c = calls.get(r.num("sid"));
        if (c == null) {
            throw new Fail(1010, "通话已结束");
        }
        return c;
    }

    /** Charges the call's payer minute by minute up to the given minutes, as far as the coins go; the earner gets the diamonds. */
    private void charge(JsonObject c, long minutes) {
        JsonObject payer = user(num(c, "payer"));
        long price = num(c, "price");
        while (price > 0 && num(c, "minutes") < minutes && num(payer, "energy") >= price) {
            move(payer, "energy", -price, "call", "通话 1分钟");
            move(user(num(c, "earner")), "integral", price, "call", "通话收入 1分钟");
            c.addProperty("minutes", num(c, "minutes") + 1);
            c.addProperty("energy", num(c, "energy") + price);
        }
    }

    private void calls() {
        on(r -> {
            JsonObject to = user(r.num("toUserid"));
            long sid = seq++;
            long me = r.myId();
            long payer = num(r.me(), "sex") != 1 && num(to, "sex") == 1 ? to.get("userid").getAsLong() : me;
            JsonObject earner = payer == me ? to : r.me();
            // callType 2: a voice call, at the earner's voice price
            long price = num(earner, r.num("callType") == 2 ? "voiceChatPrice" : "videoChatPrice");
            calls.put(sid, obj("sid", sid, "from", me, "to", to.get("userid"), "payer", payer, "earner", earner.get("userid"),
                    "price", price, "callType", r.num("callType")));
            BackendServer.log("call " + sid + " from " + me + " to " + to.get("userid"));
            return obj("sid", sid, "videoChatPrice", price, "isChatCard", 0);
        }, "/app/video/chat/call");
        // the in-call card: the earner of the call also reads the diamonds a minute brings in
        Handler card = s.handlers.get("/app/video/chat/getVChatUserInfo");
        on(r -> {
            JsonObject v = (JsonObject) card.on(r);
            JsonObject c = calls.get(r.num("sid"));
            if (c != null && num(c, "earner") == r.myId()) {
                v.addProperty("videoChatEarn", num(c, "price"));
            }
            return v;
        }, "/app/video/chat/getVChatUserInfo");
        // an answer to a call this stand-in did not place (a ring from the IM alone) has nothing to record
        on(r -> {
            JsonObject c = calls.get(r.num("sid"));
            if (c != null) {
                c.addProperty("receiveCode", r.num("receiveCode"));
                c.addProperty("answeredAt", System.currentTimeMillis() / 1000);
            }
            return null;
        }, "/app/video/chat/answer");
        // both sides in the room: the call's time starts and its first minute is charged
        on(r -> {
            JsonObject c = call(r);
            if (!c.has("startedAt")) {
                c.addProperty("startedAt", System.currentTimeMillis() / 1000);
                charge(c, 1);
                if (num(c, "minutes") == 0 && num(c, "price") > 0) {
                    throw new Fail(5001, "余额不足");
                }
            }
            return null;
        }, "/app/video/chat/readyOver");
        on(r -> {
            JsonObject c = call(r);
            if (!c.has("closedAt")) {
                long now = System.currentTimeMillis() / 1000;
                long from = c.has("startedAt") ? num(c, "startedAt") : c.has("answeredAt") ? num(c, "answeredAt") : now;
                long seconds = now - from;
                long minutes = (seconds + 59) / 60;
                charge(c, minutes);
                c.addProperty("closedAt", now);
                c.addProperty("callTime", seconds);
                c.addProperty("day", today());
                // 13: the payer's coins ran out before the call's time was paid
                c.addProperty("endCode", num(c, "minutes") < minutes ? 13 : r.num("endCode"));
            }
            return null;
        }, "/app/video/chat/close");
        on(r -> {
            JsonObject c = call(r);
            return obj("callTime", num(c, "callTime"), "energy", num(c, "energy"), "integral", num(c, "energy"),
                    "giveEnergy", 0, "giveIntegral", 0, "endCode", num(c, "endCode"));
        }, "/app/video/chat/settlement");
        // the RTC room of a call is named by its sid (a ring from the IM alone has one too); its token names the room and the user
        on(r -> obj("sid", r.num("sid"), "roomid", r.num("sid"), "roomToken", "backend:" + r.num("sid") + ":" + r.myId(),
                "pushRtmpUrl", "", "audioPushRtmpUrl", ""), "/app/video/chat/getVChatRoomInfo");
        // waiting for calls: a wait session of its own
        on(r -> obj("sid", seq++), "/app/video/chat/startVideoOnline");
        // before the wait: her real name verified (else 2025), her video cover approved (status 2, else 2026)
        on(r -> {
            if (realNameStatus(r.me()) != 1) {
                throw new Fail(2025, "未实名认证");
            }
            if (!r.me().has("cerCover") || num(r.me().getAsJsonObject("cerCover"), "status") != 2) {
                throw new Fail(2026, "未生成视频封面");
            }
            return null;
        }, "/app/video/chat/checkVideoOnline");
        on(r -> {
            user(r.num("toUserid"));
            return null;
        }, "/app/video/chat/check");
        on(r -> {
            // Quick match: how many users of the other sex there are, and their pictures.
            boolean male = r.me().has("sex") && r.me().get("sex").getAsInt() == 1;
            List<JsonObject> pool = users.values().stream().filter(u -> u.get("userid").getAsLong() != r.myId()
                    && (u.has("sex") && u.get("sex").getAsInt() == 1) != male).collect(Collectors.toList());
            JsonArray pics = new JsonArray();
            pool.stream().filter(u -> u.has("userPic")).forEach(u -> pics.add(u.get("userPic")));
            return obj("number", pool.size(), "increment", 0, "userPics", pics);
        }, "requestMatch");
    }

    // ---- visitors' times, guards, today's earnings, the true-love house (part mmoney) ----

    private final Map<String, Long> seenAt = new HashMap<>();          // "viewer:viewed" -> seconds

    private void visitsGuardsEarnings() {
        Handler see = s.handlers.get("/app/see/view");
        on(r -> {
            seenAt.put(r.myId() + ":" + r.num("toUserid"), System.currentTimeMillis() / 1000);
            return see.on(r);
        }, "/app/see/view");
        for (String path : new String[]{"/app/see/my/user/list", "/app/see/user/list"}) {
            Handler h = s.handlers.get(path);
            boolean mine = path.contains("/my/");
            on(r -> {
                JsonArray out = s.gson.toJsonTree(h.on(r)).getAsJsonArray();
                for (JsonElement e : out) {
                    long other = e.getAsJsonObject().get("userid").getAsLong();
                    Long t = seenAt.get(mine ? other + ":" + r.myId() : r.myId() + ":" + other);
                    if (t != null) {
                        e.getAsJsonObject().addProperty("viewTime", String.valueOf(t));
                    }
                }
                return out;
            }, path);
        }
        on(r -> {
            long to = user(r.num("toUserId")).get("userid").getAsLong();
            int type = (int) r.num("type");
            JsonObject config = guardConfig(type);
            move(r.me(), "energy", -num(config, "gold"), "guard", "开通" + config.get("title").getAsString());
            list("guardMy", r.myId()).removeIf(g -> g.get("userid").getAsLong() == to);
            list("guardMe", to).removeIf(g -> g.get("userid").getAsLong() == r.myId());
            add("guardMy", r.myId(), null, "userid", to, "type", type, "days", num(config, "days"));
            add("guardMe", to, null, "userid", r.myId(), "type", type, "days", num(config, "days"));
            return null;
        }, "/app/guard/add");
        on(r -> {
            long to = user(r.num("toUserId")).get("userid").getAsLong();
            JsonObject mine = list("guardMy", r.myId()).stream().filter(g -> num(g, "userid") == to).findFirst().orElse(new JsonObject());
            return obj("userPic", r.me().get("userPic"), "toUserPic", user(to).get("userPic"), "type", num(mine, "type"),
                    "days", num(mine, "days"), "sweetLevel", houseLevel(luxury(r.myId(), to)), "configInfos", data.get("guards"));
        }, "/app/guard/config");
        // the floating love-house entry of a chat shows for a pair that has a house
        on(r -> obj("isshow", houseLevel(luxury(r.myId(), user(r.num("touserid")).get("userid").getAsLong())) > 0 ? 1 : 0), "/app/chat/lovehouse/get");
        for (String kind : new String[]{"guardMy", "guardMe"}) {
            on(r -> page(r, list(kind, r.myId()).stream().filter(g -> users.containsKey(g.get("userid").getAsLong()))
                    .map(g -> {
                        JsonObject v = view(users.get(g.get("userid").getAsLong()), r.myId());
                        v.add("type", g.get("type"));
                        v.add("days", g.get("days"));
                        return v;
                    }).collect(Collectors.toList())), kind.equals("guardMy") ? "/app/guard/my/list" : "/app/guard/me/list");
        }
        on(r -> earnings(r.myId(), today()), "/app/user/income/today/report");
        // the days with diamonds coming in, newest first
        on(r -> bills(r.myId(), 0, b -> num(b, "value") > 0).map(b -> b.get("create_time").getAsString().substring(0, 10))
                .distinct().map(day -> earnings(r.myId(), day)).collect(Collectors.toList()), "/app/user/income/history/report/list");
        on(r -> {
            long luxury = luxury(r.myId(), target(r));
            JsonArray houses = new JsonArray();
            int level = 0;
            for (int i = 0; i < HOUSES.length; i++) {
                boolean reached = luxury >= LUXURY[i];
                level = reached ? i + 1 : level;
                long ratio = Math.min(100, luxury * 100 / LUXURY[i]);
                houses.add(obj("houseLevel", i + 1, "houseName", HOUSES[i], "unlock", reached ? 1 : 0, "taskList",
                        java.util.Collections.singletonList(obj("title", "赠送礼物", "content", "豪华度 " + luxury + "/" + LUXURY[i], "ratio", ratio))));
            }
            JsonObject to = user(target(r));
            return obj("houseLevel", level, "name", r.me().get("name"), "userPic", r.me().get("userPic"),
                    "toName", to.get("name"), "toUserPic", to.get("userPic"), "configList", houses);
        }, "/app/love/house/info");
        on(r -> {
            long luxury = luxury(r.myId(), target(r));
            long next = java.util.Arrays.stream(LUXURY).filter(l -> l > luxury).findFirst().orElse(luxury);
            JsonArray gifts = new JsonArray();
            for (JsonElement g : s.catalogue.get("/app/gift/list/get").getAsJsonArray()) {
                JsonObject o = g.getAsJsonObject();
                gifts.add(obj("giftId", o.get("giftId"), "giftName", o.get("giftName"), "gold", o.get("gold"),
                        "luxury", o.get("gold"), "picUrl", o.get("picUrl")));
            }
            return obj("needGold", next - luxury, "giftList", gifts);
        }, "/app/love/house/gift/info");
    }

    private JsonObject guardConfig(long type) {
        for (JsonElement g : data.getAsJsonArray("guards")) {
            if (num(g.getAsJsonObject(), "type") == type) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail(1012, "守护类型不存在");
    }

    private static int houseLevel(long luxury) {
        return (int) java.util.Arrays.stream(LUXURY).filter(l -> luxury >= l).count();
    }

    private static final String[] HOUSES = {"小木屋", "海边别墅", "城堡"};
    private static final long[] LUXURY = {100, 500, 2000};

    /** The gold of the gifts the two users sent each other: their house's luxury. */
    private long luxury(long a, long b) {
        return gold(a, b) + gold(b, a);
    }

    // ---- greetings (accost), home popups, tasks ----

    /** Users of the other sex the caller may still greet (not greeted, not blacklisted), at most the data file's batch. */
    private List<JsonObject> greetable(Req r, String batch) {
        long me = r.myId();
        boolean male = num(r.me(), "sex") == 1;
        return others(r).stream().filter(id -> (num(users.get(id), "sex") == 1) != male && !rel("greet", me).contains(id))
                .limit(num(data.getAsJsonObject("homeDialogs"), batch)).map(users::get).collect(Collectors.toList());
    }

    private JsonObject greetInfo(Req r) {
        JsonObject d = data.getAsJsonObject("homeDialogs");
        List<JsonObject> who = greetable(r, "greetBatch");
        return obj("isShow", num(r.me(), "sex") == 1 && !who.isEmpty() ? 1 : 0, "isChange", 1, "desc", d.get("greetDesc"),
                "textLists", d.get("greetTexts"), "userListBeans", who.stream().map(u -> flat(new JsonObject(), u)).collect(Collectors.toList()));
    }

    private void greetings() {
        on(r -> {
            rel("greet", r.myId()).addAll(ids(r.str("toUserids")).stream().map(Long::valueOf).collect(Collectors.toList()));
            r.me().addProperty("accostAt", System.currentTimeMillis() / 1000);
            return null;
        }, "/app/accost/send/msg");
        on(r -> {
            rel("greet", r.myId()).addAll(ids(r.str("ids")).stream().map(Long::valueOf).collect(Collectors.toList()));
            return null;
        }, "/app/greet/send");
        // time: the seconds left of the data file's wait after the last fast accost
        on(r -> obj("time", Math.max(0, num(r.me(), "accostAt") + num(data.getAsJsonObject("homeDialogs"), "accostWait")
                - System.currentTimeMillis() / 1000), "userInfos",
                greetable(r, "accostBatch").stream().map(u -> flat(new JsonObject(), u)).collect(Collectors.toList())), "/app/accost/user/list");
        on(r -> greetable(r, "greetBatch").stream().map(u -> flat(new JsonObject(), u)).collect(Collectors.toList()), "/app/greet/user/list");
        on(this::greetInfo, "/app/greet/info");
    }

    /** The profile tasks of the data file the user has not done: a task is done when its field (not 0) or list is filled. */
    private List<JsonObject> openTasks(JsonObject u) {
        long id = u.get("userid").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("profileTasks").getAsJsonArray(num(u, "sex") == 1 ? "man" : "woman")) {
            String done = e.getAsJsonObject().get("done").getAsString();
            boolean filled = u.has(done) && !(u.get(done).isJsonPrimitive() && u.get(done).getAsString().matches("0?"));
            if (!filled && list(done, id).isEmpty()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private void homeDialogsAndTasks() {
        JsonObject d = data.getAsJsonObject("homeDialogs");
        on(r -> openTasks(r.me()), "/app/task/unfinished/list", "/app/task/man/unfinished/list");
        // the newcomer tasks' points, shown to a woman once a day
        on(r -> {
            long points = 0;
            for (String k : new String[]{"/app/guide/news/woman/index", "/app/guide/news/woman/list"}) {
                for (JsonElement t : s.catalogue.get(k).getAsJsonArray()) {
                    points += num(t.getAsJsonObject(), "integral") * Math.max(1, num(t.getAsJsonObject(), "maxCount"));
                }
            }
            boolean show = num(r.me(), "sex") != 1 && firstToday(r.me(), "neophyteShownOn");
            return obj("integral", points, "myIntegralRemark", "完成新手任务最高可得" + points + "积分", "isIndexShow", show ? 1 : 0);
        }, "/app/guide/news/woman/task");
        // the home popups: teen-mode reminder once a day, super VIP coins not yet pulled today, greet, sign-in not yet done today
        on(r -> {
            JsonObject me = r.me();
            boolean male = num(me, "sex") == 1;
            return obj("guildYoungShowBean", obj("show", d.get("teenReminder").getAsBoolean() && firstToday(me, "teenShownOn")),
                    "guildSuperVipRewardInfo", obj("show", num(me, "isSuperVip") == 1 && !today().equals(str(me, "vipCoinsOn")),
                            "dailogUrl", s.url + d.get("superVipImage").getAsString()),
                    "guildSignRewardBean", obj("show", male && !today().equals(str(me, "signedOn"))),
                    "greetInfoBean", greetInfo(r));
        }, "/app/guide/home/dialog");
        // the first-recharge offer on the friends tab: a super VIP's own, with the data file's text and top reward
        on(r -> obj("isSuperVip", num(r.me(), "isSuperVip"), "desc", d.get("firstRechargeDesc"), "maxReward", d.get("firstRechargeMaxReward")),
                "/app/recharge/first/info");
        on(r -> {
            JsonObject me = r.me();
            if (num(me, "isSuperVip") != 1 || !firstToday(me, "vipCoinsOn")) {
                throw new Fail(1013, "今日已领取");
            }
            move(me, "energy", num(d, "superVipCoins"), "sign", "超级VIP每日金币");
            return obj("coin", String.valueOf(num(d, "superVipCoins")));
        }, "/app/supervip/pull/coins");
        // the days left to the super VIP's expiry date from today
        on(r -> {
            String expire = str(r.me(), "vipExpireDate");
            return obj("expireDate", expire, "remainDays", expire.isEmpty() ? 0
                    : ChronoUnit.DAYS.between(LocalDate.parse(today()), LocalDate.parse(expire)));
        }, "/app/supervip/getSimpleInfo");
        // seven days of sign-in rewards: the days signed in so far are done (state 1), today's is open once
        on(r -> {
            JsonObject me = r.me();
            JsonArray days = d.getAsJsonArray("signIn");
            long signed = num(me, "signedDays");
            long done = signed % days.size() == 0 && signed > 0 && today().equals(str(me, "signedOn")) ? days.size() : signed % days.size();
            JsonArray out = new JsonArray();
            for (int i = 0; i < days.size(); i++) {
                JsonObject day = days.get(i).getAsJsonObject().deepCopy();
                day.addProperty("state", i < done ? 1 : 0);
                out.add(day);
            }
            return out;
        }, "/app/guide/news/man/index");
        on(r -> {
            JsonObject me = r.me();
            if (!firstToday(me, "signedOn")) {
                throw new Fail(1014, "今日已签到");
            }
            JsonArray days = d.getAsJsonArray("signIn");
            JsonObject day = days.get((int) (num(me, "signedDays") % days.size())).getAsJsonObject();
            me.addProperty("signedDays", num(me, "signedDays") + 1);
            move(me, "energy", num(day, "rewardCount"), "sign", "签到 " + day.get("taskDoc").getAsString());
            return obj("taskDoc", day.get("taskDoc"), "taskInfo", "+" + day.get("rewardCount").getAsString() + "金币");
        }, "/app/guide/news/man/add");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    // ---- app config (H5 pages of the stand-in), shares, notices ----

    private void configAndShares() {
        on(r -> {
            JsonObject out = new JsonObject();
            data.getAsJsonObject("appConfig").entrySet().forEach(e -> out.addProperty(e.getKey(),
                    e.getValue().getAsString().startsWith("h5/") ? s.url + e.getValue().getAsString() : e.getValue().getAsString()));
            return out;
        }, "/app/pub/config/getAppConfig");
        // the newest version of the app (the data file's), its download on this server
        on(r -> {
            JsonObject v = data.getAsJsonObject("version").deepCopy();
            v.addProperty("download", s.url + str(v, "download"));
            return v;
        }, "/app/pub/version/getVersionControl");
        // the data file's banners, their pictures and web links on this server
        on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"pic_link", "nav_link"}) {
                    if (str(b, k).startsWith("img/") || str(b, k).startsWith("h5/")) {
                        b.addProperty(k, s.url + str(b, k));
                    }
                }
                out.add(b);
            }
            return out;
        }, "/app/pub/config/getBannerList");
        // type 1: a user's card, 2: a post; the data file's template filled from it
        on(r -> {
            JsonObject t = data.getAsJsonObject("share").getAsJsonObject(String.valueOf(r.num("type")));
            if (t == null) {
                throw new Fail(1015, "分享类型不存在");
            }
            JsonObject from = r.num("type") == 2 ? post(r.str("dynamicId")).deepCopy() : view(user(target(r)), r.myId());
            if (r.num("type") == 2) {
                user(num(from, "authorId")).entrySet().forEach(e -> from.add(e.getKey(), e.getValue()));
            }
            JsonObject out = new JsonObject();
            t.entrySet().forEach(e -> {
                String v = e.getValue().getAsString();
                for (Map.Entry<String, JsonElement> f : from.entrySet()) {
                    if (f.getValue().isJsonPrimitive()) {
                        v = v.replace("{" + f.getKey() + "}", f.getValue().getAsString());
                    }
                }
                out.addProperty(e.getKey(), v.startsWith("h5/") ? s.url + v : v);
            });
            out.add("imgUrl", from.get("userPic"));
            return out;
        }, "/app/inviter/v2/share/get");
        // the data file's bulletins, then the user's own notices; each once (the app stores what it gets)
        on(r -> {
            JsonArray all = data.getAsJsonArray("bulletins");
            JsonArray out = new JsonArray();
            for (int i = (int) num(r.me(), "bulletinsSent"); i < all.size(); i++) {
                JsonObject b = all.get(i).getAsJsonObject().deepCopy();
                String nav = str(b, "nav_url");
                if (nav.startsWith("h5/")) {
                    b.addProperty("nav_url", s.url + nav);
                    b.addProperty("notice_type", s.url + nav);
                }
                out.add(b);
            }
            r.me().addProperty("bulletinsSent", all.size());
            list("notice", r.myId()).forEach(out::add);
            list("notice", r.myId()).clear();
            return out;
        }, "/app/msg/Notice/list");
    }
}
