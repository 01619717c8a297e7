package com.module.chat.view.dialog;

/**
 * decs:dialog事件回调
 */
public interface ChoiceListener {
    /**
     * 确定按钮响应
     */
    void onPositive();

    /**
     * 取消按钮响应
     */
    void onNegative();
}
