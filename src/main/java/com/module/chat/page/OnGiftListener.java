package com.module.chat.page;

import com.lib.common.bean.GiftBean;

//用于监听礼物列表点击了哪个礼物
public interface OnGiftListener {
    //选择了一个礼物
    void onGiftSelect(GiftBean giftBean);
}
