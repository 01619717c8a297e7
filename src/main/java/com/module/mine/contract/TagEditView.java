package com.module.mine.contract;

import com.lib.common.bean.TagBean;
import java.util.List;

import app.mvp.BaseView;

/**
 * The tag editor: the user's saved tags, every tag to pick from, a failed request, and the saved selection.
 */
public interface TagEditView extends BaseView {

    void onTagsReceived(List<TagBean> tags);

    void showTags(List<TagBean> tags);

    void onError(int code, String msg);

    void onUpdateSuccess();
}
