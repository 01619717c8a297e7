/*
 * Shows one image in a pinch-zoom view and toggles the host's title bar when the image is tapped.
 * The Uri reaches initUI either in the imageUri field or under the "imageUri" argument key, and
 * newInstance fills both.
 */
package com.module.dynamic.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lib.common.base.BaseFragment;
import com.lib.common.base.IBasePresenter;
import com.module.dynamic.R;
import com.module.dynamic.activity.PreviewImgActivity;
import com.module.dynamic.databinding.DynamicFragmentPreviewBinding;

public final class PreviewFragment extends BaseFragment<DynamicFragmentPreviewBinding, IBasePresenter<?>> {

    public Uri imageUri;

    /**
     * Does nothing when the fragment sits in any host other than PreviewImgActivity.
     */
    public static final void onPreviewClicked(final PreviewFragment fragment, final View view) {
        if (fragment.getMActivity() instanceof PreviewImgActivity) {
            ((PreviewImgActivity) fragment.getMActivity()).toggleTitleBar();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dynamic_fragment_preview;
    }

    @Override
    public void initClick() {
        this.getMBinding().pinchImageView.setOnClickListener(view -> PreviewFragment.onPreviewClicked(PreviewFragment.this, view));
    }

    @Override
    public void initUI() {
        // The field is used first and the arguments are the fallback, since a recreated fragment
        // keeps its arguments but not its fields.
        if (this.imageUri == null && this.getArguments() != null) {
            this.imageUri = this.getArguments().getParcelable("imageUri");
        }
        // With no Uri from either source, nothing is loaded into the view.
        if (this.imageUri == null) {
            return;
        }
        this.getMBinding().pinchImageView.setImageURI(this.imageUri);
    }

    /**
     * Builds a separate fragment and leaves this one untouched.
     */
    public final PreviewFragment newInstance(Uri imgUri) {
        final PreviewFragment fragment = new PreviewFragment();
        fragment.imageUri = imgUri;
        final Bundle args = new Bundle();
        args.putParcelable("imageUri", imgUri);
        fragment.setArguments(args);
        return fragment;
    }
}
