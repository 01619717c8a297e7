package com.module.chat.page;

//用于监听Fragment里的事件
public interface OnFragmentListener {
    //点击了送礼
    void onGiftSelect();
}
