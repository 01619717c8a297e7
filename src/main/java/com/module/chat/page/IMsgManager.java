/*
 * Contract for toggling message edit mode, showing its menu, deleting.
 */
package com.module.chat.page;

public interface IMsgManager {
    /**
     * 切换消息编辑模式
     */
    void updateMode(boolean isManagerMode);

    /**
     * 显示消息编辑框
     */
    void showManagerMenu();

    /**
     * 执行删除
     */
    void delete();
}
