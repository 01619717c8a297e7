/*
 * Declares the callbacks through which a presenter hands bill entries, or failure text as a
 * String, back to the screen.
 */
package com.module.mine.contract;

import com.module.mine.bean.GiftPackageBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The gift package bill, page by page.
 */
public interface GiftPackageBillView extends BaseView {

    void setListData(List<GiftPackageBean> list);

    void appendData(List<GiftPackageBean> data);

    void showErrorMsg(String msg);

    void showErrorPage(String msg);
}
