/*
 * Callback that receives the action string of a tapped alert dialog option.
 */
package com.module.chat.view.dialog;

/**
 * decs:alertDialog选项点击监听
 */
public interface AlertItemClickListener {
    void onClick(String action);
}
