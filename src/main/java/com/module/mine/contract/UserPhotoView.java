package com.module.mine.contract;

import com.lib.common.bean.UserPhotoListBean;
import java.util.List;

import app.mvp.BaseView;

/**
 * The user photo page: the first page of photos, later pages, and the errors of either.
 */
public interface UserPhotoView extends BaseView {

    void setListData(List<UserPhotoListBean> list);

    void appendListData(List<UserPhotoListBean> list);

    void showError(String message);

    void showToast(String message);
}
