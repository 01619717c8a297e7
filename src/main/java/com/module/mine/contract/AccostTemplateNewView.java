package com.module.mine.contract;

import app.mvp.BaseView;

/**
 * The new accost template page: the template was saved, or the error to show.
 */
public interface AccostTemplateNewView extends BaseView {

    void onSaveSuccess();

    void showError(String msg);
}
