// Stand-in for JiGuang JVerification's PreLoginListener (one-key login through the mobile carrier's gateway; not served here).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
