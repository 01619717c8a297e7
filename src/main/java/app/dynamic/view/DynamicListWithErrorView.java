/*
 * View contract for a dynamic list that receives a full list or refreshed items, plus warning,
 * error and refresh-error messages.
 */
package app.dynamic.view;

import com.lib.common.bean.DynamicListBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicListWithErrorView extends BaseView {

    void setListData(List<DynamicListBean> data);


    void  appendRefreshData(List<DynamicListBean> data);


    void showWarning(String msg);


    void showErrorMsg(String msg);


    void showRefreshError(String msg);
}
