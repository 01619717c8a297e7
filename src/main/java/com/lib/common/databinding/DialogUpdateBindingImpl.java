/*
 * Binds an update dialog's views to six variables: a content string, a version name, an observable
 * download progress and three Boolean flags. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies observers and asks for a rebind. Changes inside the
 * observed progress field arrive through onFieldChange and set the same bit as setProgressValue.
 * executeBindings later takes and clears the flags, recomputes only the expressions whose bits are
 * dirty, and writes texts, progress and visibility to the views. Bit 0x40, set by invalidateAll,
 * is part of every mask, so a full invalidation recomputes and rewrites everything.
 */
package com.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.BR;

import com.lib.common.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 11 to 14 are found by id. Slots 0 to 10 are views carrying binding
        // expressions, found by their tags, and the constructor clears each of those tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceContentTop, 11);
        sViewsWithIds.put(R.id.spaceContent, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indices 0 to 14, and this count has to stay larger than every
        // index used in the constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, and slot 0 is the one setProgressValue
        // registers. Each bindings entry is cast to the type the base constructor expects, so
        // changing a view's type in the layout makes construction throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.textVersion.setTag(null);
        this.textContent.setTag(null);
        this.textPositive.setTag(null);
        this.textNegative.setTag(null);
        this.guidelineCenter.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.progressDownload.setTag(null);
        this.textSize.setTag(null);
        this.textSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Makes the first executeBindings fill every view, not only those touched by setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for an unknown id without
        // changing anything. The casts are not checked against the id, so a value of the wrong
        // type for a known id throws ClassCastException, while null passes every cast.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.progressValue == variableId) {
            setProgressValue((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.cancelable == variableId) {
            setCancelable((java.lang.Boolean) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.force_update == variableId) {
            setForceUpdate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Every setter keeps this order: store the value, OR its bit under the lock, notify,
        // request a rebind. Storing first means the pass triggered by the bit reads the new value.
        // The bits are 0x1 setProgressValue, 0x2 setContent, 0x4 setCancelable, 0x8
        // setVersionName, 0x10 setShowProgress and 0x20 setForceUpdate.
        this.updateContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable androidx.databinding.ObservableField<java.lang.Integer> progressValue) {
        // Registering first moves listening from any previous ObservableField to this one under
        // local field id 0, so later set calls on it reach onFieldChange.
        updateRegistration(0, progressValue);
        this.progressValue = progressValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }
    @Override
    public void setCancelable(@Nullable java.lang.Boolean cancelable) {
        this.showProgress = cancelable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelable);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable java.lang.String versionName) {
        this.versionName = versionName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.versionName);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean showProgress) {
        this.forceUpdate = showProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setForceUpdate(@Nullable java.lang.Boolean forceUpdate) {
        this.cancelable = forceUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.force_update);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress ObservableField, is observed, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> ProgressValue, int fieldId) {
        // ObservableField.set notifies with BR._all. That marks the progress bit dirty and returns
        // true so a rebind is scheduled, while any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost. Copying the fields to
        // locals gives the whole pass one consistent set of values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateContent = this.updateContent;
        androidx.databinding.ObservableField<java.lang.Integer> progressValue = this.progressValue;
        java.lang.Boolean showProgress = this.showProgress;
        java.lang.String versionName = this.versionName;
        java.lang.Boolean forceUpdate = this.forceUpdate;
        java.lang.Boolean cancelable = this.cancelable;

        // Bits from 0x80 upwards record which branch each conditional expression took.
        boolean contentIsNull = false;
        if ((dirtyFlags & 0x42L) != 0) {
            // A null content is replaced further down by the R.string.empty resource, so textSize
            // gets that string instead of null.
            contentIsNull = updateContent == null;
            if ((dirtyFlags & 0x42L) != 0) {
                if (contentIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        int progress = 0;
        java.lang.String percentText = null;
        java.lang.String actionText = null;
        if ((dirtyFlags & 0x41L) != 0) {
            java.lang.Integer progressBoxed = null;
            // A null ObservableField, or a null value inside it, unboxes to 0. Example: 45 formats
            // R.string.percent_num with 45 and picks update_now, and any value of 100 or more
            // picks install_now.
            if (progressValue != null) {
                progressBoxed = progressValue.get();
            }
            progress = androidx.databinding.ViewDataBinding.safeUnbox(progressBoxed);
            boolean downloadFinished = progress >= 100;
            percentText = mboundView10.getResources().getString(R.string.percent_num, progress);
            if ((dirtyFlags & 0x41L) != 0) {
                if (downloadFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            actionText = textNegative.getResources().getString(downloadFinished ? R.string.install_now : R.string.update_now);
        }
        boolean showProgressValue = false;
        // Mask 0x64 covers bits 0x4 and 0x20 because layoutVisible below depends on both the
        // showProgress and the cancelable field. A null showProgress unboxes to false.
        if ((dirtyFlags & 0x64L) != 0) {
            showProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x64L) != 0) {
                if (showProgressValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        java.lang.String subtitleText = null;
        // Recomputed only for bit 0x8 or a full invalidation, formatting R.string.version_update
        // with versionName.
        if ((dirtyFlags & 0x48L) != 0) {
            subtitleText = textSubtitle.getResources().getString(R.string.version_update, versionName);
        }
        boolean forceUpdateValue = false;
        boolean notForceUpdate = false;
        // Mask 0x74 also includes 0x4 because negativeVisible depends on showProgress as well as
        // on forceUpdate and cancelable.
        if ((dirtyFlags & 0x74L) != 0) {
            forceUpdateValue = androidx.databinding.ViewDataBinding.safeUnbox(forceUpdate);
            if ((dirtyFlags & 0x74L) != 0) {
                if (forceUpdateValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                notForceUpdate = !forceUpdateValue;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (notForceUpdate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        boolean cancelableValue = false;
        if ((dirtyFlags & 0x60L) != 0) {
            cancelableValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelable);
        }
        // updateContent only matters when content is dirty. Otherwise it is nulled, and textSize
        // is left alone because its setText is guarded by the same mask.
        if ((dirtyFlags & 0x42L) != 0) {
            if (contentIsNull) {
                updateContent = textSize.getResources().getString(R.string.empty);
            }
        }
        else {
            updateContent = null;
        }
        boolean notShowProgress = false;
        // Bit 0x4000 means forceUpdateValue was true, so on this path notShowProgress becomes
        // forceUpdate && !showProgress. The reset below forces it to false in every other case.
        if ((dirtyFlags & 0x4000L) != 0) {
            showProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x64L) != 0) {
                if (showProgressValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            notShowProgress = !showProgressValue;
        }
        boolean notCancelable = false;
        // Bit 0x1000 means forceUpdate was false, so here notCancelable is !cancelable, which
        // titleVisible needs next.
        if ((dirtyFlags & 0x1000L) != 0) {
            cancelableValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelable);
            notCancelable = !cancelableValue;
        }
        boolean titleVisible = false;
        // Net result: titleVisible = !forceUpdate && !cancelable. Example: both false gives true,
        // and a true forceUpdate gives false whatever cancelable holds.
        if ((dirtyFlags & 0x70L) != 0 && notForceUpdate) {
            titleVisible = notCancelable;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            if (!forceUpdateValue) {
                notShowProgress = false;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (notShowProgress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            notShowProgress = false;
        }
        // Bit 0x10000 (notShowProgress true) and bit 0x40000 (showProgress true) are the other
        // paths that need notCancelable, for negativeVisible and layoutVisible.
        if ((dirtyFlags & 0x50000L) != 0) {
            cancelableValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelable);
            notCancelable = !cancelableValue;
        }
        // negativeVisible = forceUpdate && !showProgress && !cancelable, and layoutVisible =
        // showProgress && !cancelable. Example: forceUpdate true, showProgress false and
        // cancelable false shows textNegative and hides layoutRoot.
        boolean negativeVisible = (dirtyFlags & 0x74L) != 0 && notShowProgress ? notCancelable : false;
        boolean layoutVisible = (dirtyFlags & 0x64L) != 0 ? (showProgressValue ? notCancelable : false) : false;
        if ((dirtyFlags & 0x70L) != 0) {
            // Each view is written only when a bit its value depends on is dirty, so an unrelated
            // setter leaves it untouched.
            com.lib.base.binding.BindView.bindVisibleGone(this.textVersion, titleVisible);
            com.lib.base.binding.BindView.bindVisibleGone(this.textContent, titleVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // textPositive's visibility follows the unboxed cancelable field directly, and null
            // counts as false.
            com.lib.base.binding.BindView.bindVisibleGone(this.textPositive, cancelableValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // One progress value drives four views: the action text, the guideline position
            // through BindView.setGuidelineLineProcess, the percentage label and the ProgressBar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNegative, actionText);
            com.lib.base.binding.BindView.setGuidelineLineProcess(this.guidelineCenter, progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, percentText);
            this.progressDownload.setProgress(progress);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            com.lib.base.binding.BindView.bindVisibleGone(this.textNegative, negativeVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.lib.base.binding.BindView.bindVisibleGone(this.layoutRoot, layoutVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSize, updateContent);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, subtitleText);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces that with 0x40.
     * Every method here that reads or writes it does so under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
