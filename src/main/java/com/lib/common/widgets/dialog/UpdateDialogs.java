/*
 * Standalone Dialog version of the update prompt that defers all view work to show(): setters
 * called earlier only store their values in fields, and show() inflates the binding, stretches the
 * window to screen size, replays those values and attaches the click listeners. Setters called
 * after show() also push straight into the live binding. The back key is swallowed unless the bean
 * asks for an optional update, and the binding is released when the window detaches.
 */
package com.lib.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lib.base.model.UpdateBean;
import com.lib.base.utils.ScreenUtils;
import com.lib.common.R;
import com.lib.common.databinding.DialogUpdateBinding;

public class UpdateDialogs extends Dialog {
    private UpdateBean updateBean;
    private DialogUpdateBinding mBinding;
    private IUpdateListener listener;
    private int progress;
    private boolean error;
    private boolean force;
    private boolean progressShow;
    private boolean isDownload = false;

    public ObservableField<Integer> updateProgress = new ObservableField<>(0);
    private DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The first back press is consumed when no bean is set or the bean is not an
            // ask-update one; repeats and other keys fall through to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                // 非询问更新时拦截返回键
                if (updateBean != null && updateBean.isAskUpdate()) {
                    return false;
                }
                 return true;
            }
            return false;
        }
    };

    public UpdateDialogs(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is only created in show(), so it may still be null if the window detaches
        // before that.
        if (mBinding != null)
            mBinding.unbind();
    }

    public void setError(Boolean hasError) {
        this.error = hasError;
        if (mBinding != null) {
            mBinding.setForceUpdate(hasError);
        }
    }

    public void setListener(IUpdateListener listener) {
        this.listener = listener;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
        updateProgress.set(progress);
    }

    public void setProgressShow(Boolean showProgress) {
        this.progressShow = showProgress;
        if (mBinding != null) {
            mBinding.setCancelable(showProgress);
        }
    }

    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
        // Before show() only the bean is kept; force is recomputed when show() calls this method
        // again once the binding exists.
        if (mBinding != null) {
            mBinding.setVersionName(updateBean.getVersion());
            mBinding.setContent(updateBean.getRemark());
            force = updateBean.isForceUpdate();
            mBinding.setShowProgress(force);
        }
    }

    @Override
    public void show() {


        super.show();

        // Window attributes are read and resized after super.show(); setting width and height to
        // the screen's makes the dialog fill it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        //设置全屏
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight(getContext());

        getWindow().setAttributes(lp);

        LayoutInflater mInflater = LayoutInflater.from(getContext());

        // Each show() inflates a fresh binding and replaces the content view, so state and
        // listeners are reapplied on every call.
        mBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_update, null, false);
        setContentView(mBinding.getRoot());

        setCanceledOnTouchOutside(true);
        mBinding.setForceUpdate(error);
        // force still holds its previous value here; the setUpdateBean call below overwrites
        // showProgress from the bean when one is set, so a bean with isForceUpdate() true ends
        // with showProgress true even on the first show.
        mBinding.setShowProgress(force);
        if (updateBean != null) {
            setUpdateBean(updateBean);
        }
        mBinding.setProgressValue(updateProgress);
        mBinding.setCancelable(progressShow);
        mBinding.progressDownload.setProgress(0);
        mBinding.progressDownload.setMax(100);

        setOnKeyListener(mOnKeyListener);
        mBinding.textNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The in-progress state is set on every click, with no progress check;
                    // isDownload is marked only when a listener exists and the update is not
                    // forced.
                    mBinding.setCancelable(true);
                    mBinding.setVersionName("正在更新中……");
                if (listener != null) {
                    listener.onDownForced();
                    if (!force) {
                        isDownload = true;
                    }
                }
            }
        });
        mBinding.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes true unless a non-forced download was started; the dialog closes even
                    // without a listener.
                    listener.onClickCancel(!isDownload);
                }
                dismiss();
            }
        });
        mBinding.textVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.setVersionName("正在更新中……");
                if (listener != null) {
                    listener.onDownNormal();
                    // Here the dialog closes only when a listener is set.
                    dismiss();
                }
            }
        });

        mBinding.textPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClickOfficial();
                }
            }
        });
    }

    public interface IUpdateListener {
        void onDownNormal();

        void onDownForced();

        void onClickCancel(boolean canCancel);

        void OnClickOfficial();
    }
}
