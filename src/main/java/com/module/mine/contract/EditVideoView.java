package com.module.mine.contract;

import com.module.mine.bean.UserVideoListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The edit-video page: the video list, a load error, an uploaded video, a finished delete or
 * publish, or a message to show.
 */
public interface EditVideoView extends BaseView {

    void setListData(List<UserVideoListBean> list);

    void onUploadSuccess(String fileId, String videoUrl, String imageUrl);

    void onLoadError(String msg);

    void showMessage(String msg);

    void onDeleteSuccess();
}
