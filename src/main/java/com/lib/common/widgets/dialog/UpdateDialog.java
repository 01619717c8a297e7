/*
 * Shows an app-update prompt on top of BaseDialog: initView fills the DialogUpdateBinding from an
 * UpdateBean and wires four clickable views to an IUpdateListener, while the host pushes state in
 * later through setError, setProgress and setProgressShow. Whether the bean is a forced update
 * decides if the back key and outside touches can close the dialog and whether the progress
 * section is flagged. The updateProgress observable is handed to the binding once, so later
 * progress values reach the layout through it.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;

import androidx.databinding.ObservableField;

import com.lib.base.model.UpdateBean;
import com.lib.common.R;
import com.lib.common.databinding.DialogUpdateBinding;

public final class UpdateDialog extends BaseDialog<DialogUpdateBinding> {

    /**
     * Set to true only when the negative view is clicked on a non-forced update; it turns the flag
     * later given to onClickCancel to false.
     */
    private boolean isDownload = false;
    private IUpdateListener listener;
    private final UpdateBean updateBean;
    private final ObservableField<Integer> updateProgress;
    private final DialogInterface.OnKeyListener mOnKeyListener;

    public UpdateDialog(Context context, UpdateBean updateBean) {
        super(context);
        this.updateBean = updateBean;
        this.updateProgress = new ObservableField<>(0);
        this.mOnKeyListener = (dialogInterface, i, keyEvent) -> {
            boolean b = false;
            // Consumes the first back press only for forced updates; returning false lets the
            // dialog handle the key as usual, and repeated key events are not consumed.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                b = updateBean.isForceUpdate();
            }
            return b;
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_update;
    }

    @Override
    public void initView() {
        // Outside touches close the dialog only for non-forced updates.
        setCanceledOnTouchOutside(!updateBean.isForceUpdate());
        // The forceUpdate binding variable carries the error state set by setError, so it starts
        // cleared instead of copying the bean.
        this.getMBinding().setForceUpdate(false);
        this.getMBinding().setVersionName(this.updateBean.getVersion());
        this.getMBinding().setContent(this.updateBean.getRemark());
        this.getMBinding().setShowProgress(this.updateBean.isForceUpdate());
        this.getMBinding().setProgressValue(this.updateProgress);
        this.getMBinding().setCancelable(false);
        this.getMBinding().textSize.setMovementMethod(new ScrollingMovementMethod());
        this.setOnKeyListener(this.mOnKeyListener);
        this.getMBinding().textNegative.setOnClickListener((v) -> {
            Integer progress = this.updateProgress.get();
            // A null progress counts as 0, so until setProgress reaches 100 a click switches the
            // layout into its in-progress state with a fixed status text.
            if ((progress == null ? 0 : progress) < 100) {
                this.getMBinding().setCancelable(true);
                this.getMBinding().setVersionName("正在更新中……");
            }

            IUpdateListener listener = this.listener;
            if(listener!=null){
                listener.onDownForced();
            }
            if (!this.updateBean.isForceUpdate()) {
                this.isDownload = true;
            }
        });
        this.getMBinding().textContent.setOnClickListener((v) -> {
            IUpdateListener listener = this.listener;
            if(listener!=null){
                // Passes true unless a non-forced download was started from the negative view.
                listener.onClickCancel(!this.isDownload);
            }
            this.dismiss();
        });
        this.getMBinding().textVersion.setOnClickListener((v) -> {
                this.getMBinding().setVersionName("正在更新中……");
                IUpdateListener listener = this.listener;
                if(listener!=null){
                    listener.onDownNormal();
                }
                this.dismiss();

        });
        this.getMBinding().textPositive.setOnClickListener((v) -> {
            IUpdateListener listener = this.listener;
            if(listener!=null){
                listener.OnClickOfficial();
            }
        });
    }


    /**
     * 设置错误状态
     * @param error 是否出错
     */
    public final void setError(boolean error) {
        this.getMBinding().setForceUpdate(error);
    }

    /**
     * 提供更新事件回调
     * @param listener 回调
     */
    public final void setListener(IUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置更新进度
     * @param progress 进度 0-100
     */
    public final void setProgress(int progress) {
        // The binding observes this field, so the new value shows without any further call.
        this.updateProgress.set(progress);
    }

    /**
     * 设置进度条是否需要展示
     * @param progressShow 是否需要展示
     */
    public final void setProgressShow(boolean progressShow) {
        this.getMBinding().setCancelable(progressShow);
    }

    public interface IUpdateListener {
        void onDownNormal();
        void onDownForced();
        void onClickCancel(boolean canCancel);
        void OnClickOfficial();
    }
}
