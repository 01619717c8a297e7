/*
 * Declares a callback that receives a list of sign-in award beans.
 */
package app.dialog;

import com.lib.common.bean.MaleSignInAwardListBean;

import java.util.List;

public interface SignInAwardListener {
    void onSignInAwardList(List<MaleSignInAwardListBean> list);
}
