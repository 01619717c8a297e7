/*
 * View callbacks for matching: progress text, a completed match, and errors as code plus message.
 */
package app.videochat.view;

import app.mvp.BaseView;

import com.lib.common.wait.bean.MatchBean;

public interface MatchView extends BaseView {

    void onMatchStatus(String msg);

    void onMatched(MatchBean bean);

    void onError(int code, String msg);
}
