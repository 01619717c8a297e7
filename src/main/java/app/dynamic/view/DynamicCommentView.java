/*
 * View contract for a dynamic's detail and comment screen: the detail, a full or appended comment
 * list, error and toast messages, and the id of a deleted dynamic.
 */
package app.dynamic.view;

import com.lib.common.bean.DynamicCommentBean;
import com.lib.common.bean.DynamicListBean;

import app.mvp.BaseView;

import java.util.List;

public interface DynamicCommentView extends BaseView {

    void showDynamicDetail(DynamicListBean bean);


    void showCommentError(String msg);


    void setCommentList(List<DynamicCommentBean> list);


    void appendCommentList(List<DynamicCommentBean> list);

    void showToast(String msg);

    void onDynamicDeleted(String dynamicId);
}
