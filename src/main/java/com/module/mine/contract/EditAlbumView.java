package com.module.mine.contract;

import com.lib.common.bean.UserPhotoListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The edit-album page: the photo list, a load error, an uploaded photo, the user info to refresh,
 * or a message to show.
 */
public interface EditAlbumView extends BaseView {

    void notifyUserInfoUpdated();

    void setListData(List<UserPhotoListBean> list);

    void showErrorPage(String message);

    void showToast(String message);

    void onUploadSuccess(String fileId, String url);
}
