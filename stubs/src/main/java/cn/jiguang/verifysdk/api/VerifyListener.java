// Stand-in for JiGuang JVerification's VerifyListener (one-key login through the mobile carrier's gateway; not served here).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
