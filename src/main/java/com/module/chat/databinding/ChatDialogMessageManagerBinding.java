/*
 * Declares the typed binding for the chat_dialog_message_manager layout, with five views and four
 * @Bindable variables: name, userPic, wasMale and wasTop. The getters return the stored fields,
 * and the setters are abstract, left to the concrete subclass the data binding runtime creates for
 * this layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public abstract class ChatDialogMessageManagerBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivUserHeader;

    @NonNull
    public final View lineTopOrNot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTopOrNot;

    /**
     * Public field: assigning it directly changes what getName returns but calls nothing else
     * here; setName is the path the subclass implements.
     */
    @Bindable
    public String mName;

    @Bindable
    public String mUserPic;

    /**
     * Boxed Boolean, so it and wasTop may be null; callers unboxing getWasMale or getWasTop must
     * check for null first.
     */
    @Bindable
    public Boolean mWasMale;

    @Bindable
    public Boolean mWasTop;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is the number of observed
     * fields.
     */
    public ChatDialogMessageManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundImageView ivUserHeader, View lineTopOrNot, TextView tvCancel,
            TextView tvDelete, TextView tvTopOrNot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHeader = ivUserHeader;
        this.lineTopOrNot = lineTopOrNot;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvTopOrNot = tvTopOrNot;
    }

    @NonNull
    public static ChatDialogMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the default component so the deprecated overload does the real work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDialogMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatDialogMessageManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatDialogMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; the result is cast to
        // this type by the generic call.
        return ViewDataBinding.<ChatDialogMessageManagerBinding>inflateInternal(inflater, R.layout.chat_dialog_message_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatDialogMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatDialogMessageManagerBinding>inflateInternal(inflater, R.layout.chat_dialog_message_manager, null, false, component);
    }

    @Deprecated
    public static ChatDialogMessageManagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ChatDialogMessageManagerBinding)bind(component, view, R.layout.chat_dialog_message_manager);
    }

    /**
     * Abstract, so the update behavior lives in the generated subclass; the getter below only
     * reads mName.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setUserPic(@Nullable String UserPic);

    @Nullable
    public String getUserPic() {
        return mUserPic;
    }

    public abstract void setWasMale(@Nullable Boolean WasMale);

    @Nullable
    public Boolean getWasMale() {
        return mWasMale;
    }

    public abstract void setWasTop(@Nullable Boolean WasTop);

    @Nullable
    public Boolean getWasTop() {
        return mWasTop;
    }
}
