/*
 * Shows content inside a draggable bottom sheet that fills the window below the status bar. Each
 * setContentView overload goes through wrapInBottomSheet, which inflates a coordinator container
 * and attaches a ViewPagerBottomSheetBehavior to the sheet. It also wires outside taps, an
 * accessibility dismiss action and the hidden-state callback to cancel(). mCancelable gates all
 * three cancel paths and sets whether the behavior may hide the sheet. The behavior exists only
 * after a setContentView call, so an earlier setCancelable just stores the flag for
 * wrapInBottomSheet to apply; onStart then collapses the sheet to its 400dp peek height.
 */
package com.lib.common.widgets.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.lib.base.utils.ScreenUtils;
import com.lib.common.R;

public class ViewPagerBottomSheetDialog extends AppCompatDialog {

    /**
     * The {@link ViewPagerBottomSheetBehavior} for the bottom sheet.
     */
    private ViewPagerBottomSheetBehavior<FrameLayout> mBehavior;
    /**
     * Whether the bottom sheet can be cancelable. Also controls whether a tap outside the sheet
     * can cancel the bottom sheet.
     *
     * <p>Default value is true.
     */
    public boolean mCancelable = true;
    /**
     * Cached answer for outside taps, meaningful only once mCanceledOnTouchOutsideSet is true.
     */
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Whether the CanceledOnTouchOutside property has been changed or not.
     *
     * <p>false by default. If {@link #setCanceledOnTouchOutside(boolean)} has been called manually,
     * it becomes true.
     */
    private boolean mCanceledOnTouchOutsideSet;
    /**
     * The hidden state (5) can only be reached while the behavior is hideable, which follows
     * mCancelable, so dragging the sheet away cancels the dialog only when it is cancelable.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback =
            new ViewPagerBottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // 5: the sheet has been hidden
                    if (newState == 5) {
                        cancel();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public ViewPagerBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * A non-zero id is used as is; zero looks up bottomSheetDialogTheme in the context theme and
     * falls back to the light bottom sheet theme when the attribute is absent.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // if the theme ID is 0, we need to resolve the bottomSheetDialogTheme from the context
            // to get the default theme we use.
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    /**
     * Content comes from view or, when view is null and layoutResId is non-zero, from inflating
     * that layout against the coordinator without attaching it, so it gets coordinator-compatible
     * layout params before being added to the sheet.
     */
    @SuppressLint("WrongConstant")
    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        final View container =
                View.inflate(getContext(), R.layout.design_view_pager_bottom_sheet_dialog, null);
        final CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);

        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (bottomSheet.getLayoutParams());
        // The sheet is as tall as the display minus the status bar, e.g. 2340 - 80 = 2260 px, so
        // fully expanded it stops just under the status bar.
        layoutParams.height = ScreenUtils.getDisplayHeight() - ScreenUtils.getStatusBarHeight(getContext());
        bottomSheet.setLayoutParams(layoutParams);
        // mBehavior stays null until this line runs, which is why onStart and setCancelable check
        // it before use.
        mBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);
        // The sheet can be dragged away only while the dialog is cancelable.
        mBehavior.setHideable(mCancelable);
        // 3: expanded
        mBehavior.setState(3);
        // The expanded state set just above is replaced in onStart by collapsed, where this 400dp
        // peek height applies.
        mBehavior.setPeekHeight(ScreenUtils.dip2px(400.0F));

        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // Taps on the area around the sheet cancel the dialog
        coordinator
                .findViewById(R.id.touch_outside)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An outside tap cancels only when the dialog is cancelable, still
                                // showing, and the outside-touch setting resolved below allows it.
                                if (mCancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                                    cancel();
                                }
                            }
                        });
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(
                bottomSheet,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Dismiss is offered to accessibility services only when cancelable, and
                        // performAccessibilityAction repeats the same check before cancelling.
                        if (mCancelable) {
                            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                            info.setDismissable(true);
                        } else {
                            info.setDismissable(false);
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && mCancelable) {
                            cancel();
                            return true;
                        }
                        return super.performAccessibilityAction(host, action, args);
                    }
                });
        // Returning true consumes every touch on the sheet, so taps on it are not passed to views
        // beneath it such as the outside-tap area.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window may be null; on API 21+ the flags let the app draw the status bar background,
        // and MATCH_PARENT lets the coordinator cover the whole screen.
        Window window = getWindow();
        if (null != window) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.DialogAnimBottom);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when no content was set; otherwise the sheet is collapsed each time the dialog
        // starts, so it reopens at peek height.
        if (mBehavior != null) {
            // 4: collapsed
            mBehavior.setState(4);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change reaches the behavior; before setContentView the flag is just stored
        // and applied when the sheet is built.
        if (mCancelable != cancelable) {
            mCancelable = cancelable;
            if (mBehavior != null) {
                mBehavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside cancel also turns mCancelable on, because the outside-tap listener
        // requires it; marking the value as set stops shouldWindowCloseOnTouchOutside from
        // rereading the theme.
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
        mCanceledOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Passing 0 as layoutResId in the other overloads means the given view is used instead of
        // inflating a layout.
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    /**
     * Resolved lazily: below Honeycomb it is true, otherwise windowCloseOnTouchOutside is read
     * from the theme with true as default, and the result is cached so later calls skip the
     * lookup.
     */
    public boolean shouldWindowCloseOnTouchOutside() {
        if (!mCanceledOnTouchOutsideSet) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                mCanceledOnTouchOutside = true;
            } else {
                TypedArray a =
                        getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                mCanceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
            }
            mCanceledOnTouchOutsideSet = true;
        }
        return mCanceledOnTouchOutside;
    }

    /**
     * The no-title feature is requested here because window features must be requested before any
     * content is set.
     */
    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        // We hide the title bar for any style configuration.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ViewPagerBottomSheetDialog(
            @NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // This constructor does not pass through getThemeResId, and copies cancelable into
        // mCancelable so the sheet and outside taps follow it.
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mCancelable = cancelable;
    }
}
