/*
 * Shows an upgrade prompt on the top activity of ActivityStack with both users' avatars, a title,
 * the house name and its picture. The confirm button opens the house by its id and then closes the
 * prompt.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lib.base.user.UserHelper;
import com.lib.common.R;
import com.lib.common.databinding.DialogLoveHouseUpdateBinding;

import app.activity.ActivityStack;
import app.route.RouteNavigator;
import dialog.DialogBuilder;

/**
 * 真爱屋升级提示弹窗
 */

public final class LoveHouseDialog {

    public static final LoveHouseDialog INSTANCE = new LoveHouseDialog();

    public final Activity getActivity() {
        return ActivityStack.Companion.getInstance().getLastActivity();
    }

    public final void showLoveHouseUpdateDialog(long houseId, String otherHead, String title, String houseName, String housePic) {
        // Inflated without a parent; the root is then handed to DialogBuilder as the content view.
        DialogLoveHouseUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_love_house_update, null, false);
        // getActivity is read again here. Each read returns the stack's last activity at the
        // moment of the call.
        DialogBuilder build = new DialogBuilder(getActivity()).setContentView(binding.getRoot()).setDialogWidth(285);
        Dialog dialog = build.build();

        binding.tvTitle.setText(title);
        binding.tvName.setText(houseName);
        com.lib.base.widget.RoundImageView ivHeadSelf = binding.ivHeadSelf;
        // The current user's avatar comes from UserHelper rather than a parameter. Both avatars
        // pass 40 to the loader.
        app.media2.ImageLoader.loadImage(ivHeadSelf, UserHelper.getUserHead(), 40);
        com.lib.base.widget.RoundImageView ivHeadOther = binding.ivHeadOther;
        app.media2.ImageLoader.loadImage(ivHeadOther, otherHead, 40);
        android.widget.ImageView ivHouse = binding.ivHouse;
        app.media2.ImageLoader.loadImageSized$default(ivHouse, housePic, 0, 4, null);

        // The lambda captures houseId and this dialog, so the static handler navigates and then
        // dismisses exactly this dialog.
        binding.tvRight.setOnClickListener(view -> onConfirmClick(houseId, dialog, view));

        dialog.show();
    }

    public static final void onConfirmClick(long houseId, Dialog dialog, View view) {
        // Navigation starts before the dialog is dismissed.
        RouteNavigator.toLoveHouse(houseId);
        dialog.dismiss();
    }

}
