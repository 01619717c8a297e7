/*
 * View contract for a dynamic list that receives a full list or loaded items, plus error and
 * load-failure messages.
 */
package app.dynamic.view;

import com.lib.common.bean.DynamicListBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicLoadView extends BaseView {

    void setListData(List<DynamicListBean> list);


    void  appendLoadedItems(List<DynamicListBean> list);


    void showErrorMsg(String msg);


    void  showLoadFailure(String msg);
}
