package com.module.start.contract;

import com.lib.common.bean.TagBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The sign-up tag screen, as TagAddPresenter reports to it.
 */
public interface TagAddView extends BaseView {

    void showTags(List<TagBean> labels);

    void onSubmitSuccess();

    void onSubmitError(int code, String msg);
}
