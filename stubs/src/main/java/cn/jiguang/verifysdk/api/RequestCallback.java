// Stand-in for JiGuang JVerification's RequestCallback (one-key login through the mobile carrier's gateway; not served here).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
