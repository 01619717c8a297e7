/*
 * Declares how the own-profile presenter hands each section to the screen, one callback per
 * section, with showMessage for text.
 */
package com.module.mine.contract;

import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.TagBean;
import com.lib.common.bean.UserAlbumListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserPhotoListBean;
import com.module.mine.bean.RankListBean;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.bean.UserProfileGiftListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The user's own profile: each section arrives from its own request.
 */
public interface ProfileSelfView extends BaseView {

    void showUserInfo(UserInfoBean data);

    void showAlbums(List<UserAlbumListBean> data);

    void showTags(List<TagBean> data);

    void showDynamics(List<DynamicListBean> data);

    void showPhotos(List<UserPhotoListBean> data);

    /**
     * Received and sent gifts share one element type, so only the method tells them apart;
     * swapping the two calls would swap the sections.
     */
    void showReceivedGifts(List<UserProfileGiftListBean> data);

    void showSentGifts(List<UserProfileGiftListBean> data);

    void showRanks(List<RankListBean> data);

    /**
     * Takes tasks rather than profile data.
     */
    void showUnfinishedTasks(List<TaskUnFinishedListBean> list);

    void showMessage(String msg);
}
