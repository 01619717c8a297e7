/*
 * View contract for a dynamic list that receives a full list or refreshed items, plus error and
 * refresh-failure messages.
 */
package app.dynamic.view;

import com.lib.common.bean.DynamicListBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicRefreshView extends BaseView {

    void setListData(List<DynamicListBean> list);


    void appendRefreshItems(List<DynamicListBean> list);


    void showErrorMsg(String msg);


    void  showRefreshFailure(String msg);
}
