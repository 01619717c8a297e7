package com.module.mine.contract;

import com.lib.common.bean.FemaleNeophyteTaskBean;
import com.lib.common.bean.UserInfoMineBean;
import com.module.mine.bean.TaskUnFinishedListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The mine tab: the user's own data, the unfinished tasks and the newcomer task tip.
 */
public interface MineView extends BaseView {

    void showError(int errorCode, String msg);

    void showUserInfo(UserInfoMineBean info);

    void showTaskScroll(List<TaskUnFinishedListBean> listBeans);

    void showAwardTip(FemaleNeophyteTaskBean neophyteTaskBean);
}
