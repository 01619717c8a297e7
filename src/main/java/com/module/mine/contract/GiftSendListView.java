package com.module.mine.contract;

import com.module.mine.bean.GiftListBean;
import com.module.mine.bean.GiftListInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The gifts a user sent: the totals and one list per gift type.
 */
public interface GiftSendListView extends BaseView {

    void showErrorMsg(String msg);

    void showGiftInfo(GiftListInfoBean info);

    void setTypeList(int type, List<GiftListBean> list);
}
