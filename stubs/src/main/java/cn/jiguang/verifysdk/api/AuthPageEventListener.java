// Stand-in for JiGuang JVerification's AuthPageEventListener (one-key login through the mobile carrier's gateway; not served here): events of the authorisation page
// (1 closed, 2 opened, 6 privacy box checked, 7 unchecked, 8 login button clicked).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
