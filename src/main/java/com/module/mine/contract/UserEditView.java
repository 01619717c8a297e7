package com.module.mine.contract;

import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.VerifyVideoAlbumBean;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.bean.UserConfigBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The profile edit screen: the user's fields, the pickers' choices, the task tips and the avatar.
 */
public interface UserEditView extends BaseView {

    void showUserInfo(UserInfoBean data);

    void showUserConfig(UserConfigBean data);

    void showVideoAlbumStatus(VerifyVideoAlbumBean data);

    void showTaskStatus(List<TaskUnFinishedListBean> list);

    void onAvatarUploaded(String url);

    void showToast(String msg);
}
