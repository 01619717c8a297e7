package com.module.home.contract;

import com.lib.common.bean.FollowBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The newcomer list; type tells a failed first page (0) from a failed later page (1).
 */
public interface FollowView extends BaseView {

    void setData(List<FollowBean> data);

    void showError(String errorMsg, int type);
}
