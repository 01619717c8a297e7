/*
 * Holds direct references to the ten text views of the device-info layout, so screen code can
 * write to them without looking them up by id. The abstract class only stores the views. The
 * subclass below finds them in the inflated tree and passes them to the constructor in a fixed
 * order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_device_info that the code reaches.
 */
public abstract class MineActivtiyDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvServerUrl;

    @NonNull
    public final android.widget.TextView tvVersionName;

    @NonNull
    public final android.widget.TextView tvVersionCode;

    @NonNull
    public final android.widget.TextView tvChannel;

    @NonNull
    public final android.widget.TextView tvAndroidVersion;

    @NonNull
    public final android.widget.TextView tvDeviceBrand;

    @NonNull
    public final android.widget.TextView tvPhoneCode;

    @NonNull
    public final android.widget.TextView tvDeviceId;

    @NonNull
    public final android.widget.TextView tvOaid;

    @NonNull
    public final android.widget.TextView tvInviteCode;

    /**
     * Parameters arrive in the same order as the subclass's slots 1 to 10, so tvServerUrl is slot
     * 1 and tvInviteCode is slot 10. Reordering either side would silently swap which view each
     * field points at. The subclass passes 0 for _localFieldCount because no observable objects
     * are watched.
     */
    protected MineActivtiyDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvServerUrl, android.widget.TextView tvVersionName, android.widget.TextView tvVersionCode, android.widget.TextView tvChannel, android.widget.TextView tvAndroidVersion, android.widget.TextView tvDeviceBrand, android.widget.TextView tvPhoneCode, android.widget.TextView tvDeviceId, android.widget.TextView tvOaid, android.widget.TextView tvInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvServerUrl = tvServerUrl;
        this.tvVersionName = tvVersionName;
        this.tvVersionCode = tvVersionCode;
        this.tvChannel = tvChannel;
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvDeviceBrand = tvDeviceBrand;
        this.tvPhoneCode = tvPhoneCode;
        this.tvDeviceId = tvDeviceId;
        this.tvOaid = tvOaid;
        this.tvInviteCode = tvInviteCode;
    }
}
