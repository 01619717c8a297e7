/*
 * Completes a gift purchase started by TrueLoveHousePresenter.sendGift. On success it saves the
 * gift message locally between the current user and receiverId, then reports the total spent to
 * the presenter's view; on failure it passes the code and message to onError. The view is looked
 * up at response time and skipped if null.
 */
package com.module.mine.presenter;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.common.bean.Value;
import com.lib.common.third.chat.helper.MsgSendHelper;

import com.module.mine.contract.TrueLoveHouseView;

/**
 * 礼物赠送回调
 *
 */
public final class GiftSendCallback extends ApiCallback<Value> {

    public final int count;
    public final long price;
    public final long receiverId;
    public final TrueLoveHousePresenter presenter;

    public GiftSendCallback(long receiverId, TrueLoveHousePresenter presenter, int count, long price) {
        this.receiverId = receiverId;
        this.presenter = presenter;
        this.count = count;
        this.price = price;
    }

    @Override
    public void failure(int errorCode, String msg) {
        TrueLoveHouseView view = presenter.getView();
        if (null != view) view.onError(errorCode, msg);
    }

    @Override
    public void success(Value value) {
        MsgSendHelper.saveGiftMessageToLocal(UserHelper.getUserId(), receiverId, value, 3);// 类型3 真爱小屋购买礼物

        TrueLoveHouseView view = presenter.getView();
        // count is widened to long before the multiply, so 3 gifts at price 200 report 600.
        if (null != view) view.onGiftSent(count * price);
    }
}
