/*
 * Declares one callback per profile part, so each part can be drawn when its own request returns,
 * plus showMessage for text.
 */
package com.module.mine.contract;

import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.TagBean;
import com.lib.common.bean.UserAlbumListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserPhotoListBean;
import com.module.mine.bean.UserProfileGiftListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * Another user's profile: each part arrives from its own request.
 */
public interface ProfileOtherView extends BaseView {

    void showUserInfo(UserInfoBean data);

    void showAlbums(List<UserAlbumListBean> list);

    void showDynamics(List<DynamicListBean> list);

    void showPhotos(List<UserPhotoListBean> list);

    void showTags(List<TagBean> list);

    /**
     * Sent and received gifts share one element type, so only the method called tells the two
     * lists apart.
     */
    void showSendGifts(List<UserProfileGiftListBean> list);

    void showReceiveGifts(List<UserProfileGiftListBean> list);

    /**
     * Takes a single flag, unlike the list and bean callbacks above.
     */
    void showBlackStatus(boolean black);

    void showMessage(String message);
}
