package com.module.mine.contract;

import com.module.mine.bean.TrueLoveBean;
import com.module.mine.bean.TrueLoveGiftBean;

import app.mvp.BaseView;

/**
 * The true-love house: its data, its gift list and buying gifts there.
 */
public interface TrueLoveHouseView extends BaseView {

    void onTrueLoveData(TrueLoveBean data);

    void onGiftSent(long luxury);

    void onGiftList(TrueLoveGiftBean data);

    void onError(int errorCode, String msg);
}
