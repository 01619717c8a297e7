/*
 * Screen for entering a custom common phrase, opened by its route path or by Companion.launch with
 * a result launcher. A TextWatcher on etWords keeps the clear icon, the confirm button and the
 * character count in step with the text. Tapping confirm hides the keyboard and hands the text to
 * AddWordsViewModel.addWord. When the view model's result LiveData emits true, the screen returns
 * RESULT_OK to its caller and closes. onCreate must build both the view model and the binding
 * before initView, because initView reads both.
 */
package com.module.chat.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.chat.R;
import com.module.chat.databinding.ChatAddCommonWordBinding;
import com.module.chat.page.viewmodel.AddWordsViewModel;

import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;

import app.media2.DensityUtils;

@Route(
        path = "/chat/activity/addcommonword"
)
public final class AddCommonWordsActivity extends AppCompatActivity {
    /**
     * Toolbar title shown by initView.
     */
    public static final String TITLE = "自定义常用语";
    /**
     * Label for the toolbar's right-hand button, which acts as the confirm action.
     */
    public static final String CONFIRM = "确定";


    /**
     * Created in onCreate; its result LiveData decides when the screen closes with success.
     */
    private AddWordsViewModel viewModel;
    private ChatAddCommonWordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel can only be requested once the activity is attached
        viewModel = new ViewModelProvider(this).get(AddWordsViewModel.class);
        // The local variable shadows the field; the next line stores it so initView and the
        // listeners can reach the views later.
        ChatAddCommonWordBinding binding = ChatAddCommonWordBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        // ARouter fills any route-injected fields; it runs after setContentView, so those values
        // are not yet set while the layout inflates.
        ARouter.getInstance().inject(this);
        final Window window = this.getWindow();
        // The translucent flag must be cleared and the draw-bars flag set, or setStatusBarColor
        // has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_e9eff5));
        initView();
    }

    private void initView() {
        // Only a true value closes the screen; false or null leaves it open so the user can edit
        // and try again.
        viewModel.getResultLiveData().observe(this, aBoolean -> {
            if (Objects.equals(aBoolean, true)) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        LayoutToolsBarBinding inc = binding.layoutToolbar;
        inc.tvTitle.setText(TITLE);
        inc.tvRight.setText(CONFIRM);
        // A plain float size is read as sp, so this is 12sp.
        inc.tvRight.setTextSize(12);
        inc.tvRight.setTextColor(getResources().getColor(R.color.color_bd));
        inc.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Hides the keyboard before submitting; the screen stays open until the view model reports
        // success.
        inc.tvRight.setOnClickListener(v -> {
            DensityUtils.hideKeyboard(v.getContext(), binding.etWords);
            viewModel.addWord(binding.etWords.getText().toString());
        });
        binding.etWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon, disables confirm and dims it to half opacity;
                // non-empty text reverses all three.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.layoutToolbar.tvRight.setEnabled(false);
                    binding.layoutToolbar.tvRight.setAlpha(0.5f);
                    // The format string takes one integer; typing "abc" fills it with 3, and
                    // clearing the text fills it with 0.
                    binding.tvCount.setText(String.format(getResources().getString(R.string.chat_add_text_count), 0));
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.tvRight.setEnabled(true);
                    binding.layoutToolbar.tvRight.setAlpha(1f);
                    binding.tvCount.setText(String.format(getResources().getString(R.string.chat_add_text_count), s.length()));
                }
            }
        });
        // Focuses the input so typing can start at once.
        binding.etWords.requestFocus();
        binding.ivClear.setOnClickListener(v -> {
            // Setting null empties the field, which fires afterTextChanged with empty text and so
            // disables confirm and resets the count.
            binding.etWords.setText(null);
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen through the caller's launcher, so the RESULT_OK set in initView
         * reaches that launcher's callback.
         */
        public void launch(Context context, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(new Intent(context, AddCommonWordsActivity.class));
        }
    }

    public static final Companion Companion = new Companion();

}
