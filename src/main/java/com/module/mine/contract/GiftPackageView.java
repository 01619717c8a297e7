package com.module.mine.contract;

import com.lib.common.bean.UserInfoBean;
import com.module.mine.bean.GiftPackageBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The gift packages (backpack) and the user they belong to.
 */
public interface GiftPackageView extends BaseView {

    void showError(String msg);

    void appendData(List<GiftPackageBean> data);

    void showUserInfo(UserInfoBean data);

    void setListData(List<GiftPackageBean> data);

    void showErrorMsg(String msg);
}
