/*
 * View contract for a dynamic list that receives a full list or further items, plus two kinds of
 * error message.
 */
package app.dynamic.view;

import com.lib.common.bean.DynamicListBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicListView extends BaseView {

    void setListData(List<DynamicListBean> data);


    void showLoadError(String msg);


    void appendListData(List<DynamicListBean> data);


    void showErrorMsg(String msg);
}
