/*
 * View contract for a message list: full or appended lists, an error message, and an empty state.
 */
package app.dynamic.view;

import com.module.dynamic.bean.DynamicMsgBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicMsgView extends BaseView {

    void setMsgList(List<DynamicMsgBean> list);

    void showMsgError(String msg);

    void showEmptyMsg();

    void appendMsgList(List<DynamicMsgBean> list);
}
