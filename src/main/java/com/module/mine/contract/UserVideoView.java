package com.module.mine.contract;

import com.module.mine.bean.UserVideoListBean;
import java.util.List;

import app.mvp.BaseView;

/**
 * The user video page: the first page of videos, later pages, and the errors of either.
 */
public interface UserVideoView extends BaseView {

    void setListData(List<UserVideoListBean> list);

    void appendListData(List<UserVideoListBean> list);

    void showError(String message);

    void showToast(String message);
}
