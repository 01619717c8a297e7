package com.module.mine.contract;

import com.lib.common.bean.UserPhotoListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The edit-photo page: the photo list, a load error, an uploaded photo, the user info to refresh,
 * or a message to show.
 */
public interface EditPhotoView extends BaseView {

    void showErrorView(String error);

    void onUpdateUserInfo();

    void setListData(List<UserPhotoListBean> list);

    void onUploadSuccess(String fileId, String url);

    void showToast(String msg);
}
