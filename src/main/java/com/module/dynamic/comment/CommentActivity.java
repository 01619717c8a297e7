/*
 * Shows a comment input over a grey backdrop, reached by router path. It is given a
 * CommentInfoBean that decides whether the text becomes a new comment on a dynamic or a reply to a
 * user. initData sets the hint, adds a watcher that switches the send button's background between
 * blank and non-blank text, and opens the keyboard. Sending hands the text to CommentRepository
 * and then closes the screen, while tapping the backdrop only closes it. Both closeComment and the
 * overridden finish hide the keyboard.
 */
package com.module.dynamic.comment;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.EditUtils;
import com.lib.base.utils.SoftHideKeyBoardUtil;
import com.lib.base.utils.SystemUtils;
import app.media2.ViewExtKt;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.common.bean.CommentInfoBean;
import com.module.dynamic.R;
import com.module.dynamic.databinding.DynamicActivityCommentBinding;

import watcher.SimpleTextWatcher;

import dynamic.comment.CommentRepository;

import kotlin.text.StringsKt;

@Route(path = "/dynamic/CommentActivity")
public final class CommentActivity extends BaseRxActivity<DynamicActivityCommentBinding, IBasePresenter<?>> {

    /**
     * Set from the intent by the generated injector and may be null. When it is null, the hint
     * stays as the layout gives it and tapping send does nothing.
     */
    @Autowired
    public CommentInfoBean commentInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.dynamic_activity_comment;
    }

    @Override
    public void initClick() {
        getMBinding().viewGrayBg.setOnClickListener(view -> {
            closeComment();
        });

        getMBinding().tvSend.setOnClickListener(view -> {
            String commentStr = getMBinding().editContent.getText().toString();
            // Only an empty string stops the send.
            if (commentStr.isEmpty()) return;
            CommentInfoBean it = this.commentInfo;
            if (it != null) {

                long replyUserId = it.getUserId();
                // A non-zero userId means a reply to that user's comment. A userId of 0 means a
                // top-level comment on the dynamic.
                if (replyUserId != 0) {
                    CommentRepository.INSTANCE.replyComment(it.getDynamicId(), replyUserId, it.getCommentId(), commentStr);
                } else {
                    CommentRepository.INSTANCE.addComment(it.getDynamicId(), commentStr);

                }
                closeComment();
            }
        });
    }

    public final void closeComment() {
        // This guard makes a second call, such as a backdrop tap after sending, return without
        // finishing again.
        if (getMBinding().layoutComment.getVisibility() == View.GONE) {
            return;
        }
        ViewExtKt.gone(getMBinding().layoutComment);
        SystemUtils.closeKeybord(getMActivity(), getMBinding().editContent);
        finish();
    }

    @Override
    public void initData() {
        CommentInfoBean it = this.commentInfo;
        if (it != null) {
            long replyUserId = it.getUserId();
            if (replyUserId != 0) {
                getMBinding().editContent.setHint("回复" + it.getUserName());
            } else {
                getMBinding().editContent.setHint("请输入评论");
            }
        }

        getMBinding().editContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                // Uses isBlank, so text made only of whitespace keeps the
                // dynamic_shape_comment_send_g background.
                if (s == null || StringsKt.isBlank(s)) {
                    getMBinding().tvSend.setBackgroundResource(R.drawable.dynamic_shape_comment_send_g);
                } else {
                    getMBinding().tvSend.setBackgroundResource(R.drawable.dynamic_shape_comment_send_c);
                }
            }
        });

        SystemUtils.openKeybord(getMActivity(), getMBinding().editContent);
    }

    @Override
    public void initUI() {
        setStatus(true);

        registerARouter();

        SoftHideKeyBoardUtil.assistActivity(getMActivity());

        EditUtils.setExitLimitNum(getMBinding().editContent, null, 300, null);
    }

    @Override
    public void finish() {
        // The keyboard is also closed here so that leaving without closeComment still hides it.
        // The fade-out animation then replaces the default exit transition.
        super.finish();
        SystemUtils.closeKeybord(getMActivity(), getMBinding().editContent);
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300);
    }
}
