/*
 * Provides a full-area placeholder: a white FrameLayout that absorbs clicks and holds a centred
 * vertical LinearLayout with an icon above a description. Each constructor runs initView, which
 * builds the hierarchy once and fills in a 100×100 dp default icon and default text through
 * showEmpty. Callers can then change the icon, text, icon size or container margins through the
 * setters. Each setter ignores zero or null arguments, so a partial update keeps the previous
 * values.
 */
package com.module.dynamic.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lib.base.utils.ScreenUtils;
import com.module.dynamic.R;

public class EmptyView extends FrameLayout {

    public LinearLayout container;
    public ImageView emptyIcon;
    public TextView emptyDescriptionView;
    public Context context;
    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context=context;
        setBackgroundColor(Color.rgb(255, 255, 255));
        // Being clickable and focusable makes touches and focus stop at this view instead of
        // reaching views behind it.
        setFocusable(true);
        setClickable(true);
        setFocusableInTouchMode(true);
        container=new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        // The container is added before its layout params are read, because FrameLayout assigns
        // default FrameLayout.LayoutParams on add. That makes the cast on the next line valid and
        // non-null.
        addView(container);
        FrameLayout.LayoutParams params= (LayoutParams) container.getLayoutParams();
        params.width=FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height=FrameLayout.LayoutParams.WRAP_CONTENT;
        // params.gravity centres the container inside the frame, while setGravity below centres
        // the icon and text inside the container.
        params.gravity= Gravity.CENTER;
        container.setLayoutParams(params);
        container.setGravity(Gravity.CENTER);

        emptyIcon = new ImageView(this.context);
        // Adding the icon gives it default LinearLayout.LayoutParams, which setIconSize later
        // casts and edits.
        container.addView(emptyIcon);

        emptyDescriptionView = new TextView(this.context);
        emptyDescriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyDescriptionView.setTextColor(this.context.getResources().getColor(R.color.text_BD));
        LinearLayout.LayoutParams tvParams=new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Leaves a 10dp gap between the icon and the text.
        tvParams.topMargin= ScreenUtils.dip2px(10.0F);
        emptyDescriptionView.setLayoutParams(tvParams);
        container.addView(emptyDescriptionView);
        // Sets the default state; the icon size is in dp.
        showEmpty(100,100, R.drawable.home_data_empty,"暂无数据");
    }

    /**
     * Both margins are in dp and converted to pixels. They offset the centred container within the
     * frame.
     */
    public void setMargins(int topMargin,int bottomMargin){
        if (container == null) {
            return;
        }
        LayoutParams params= (LayoutParams) container.getLayoutParams();
        params.topMargin=ScreenUtils.dip2px(topMargin);
        params.bottomMargin=ScreenUtils.dip2px(bottomMargin);
        container.setLayoutParams(params);
    }

    /**
     * Applies size, then icon, then text. A zero size or drawable, or a null description, leaves
     * that part unchanged.
     */
    public void showEmpty(int width, int height, @DrawableRes int drawable, String description){
        setIconSize(width,height);
        setEmptyIcon(drawable);
        setEmptyDescription(description);
    }

    /**
     * Keeps the current icon size.
     */
    public void showIconAndDescription(@DrawableRes int drawable, String description){
        setEmptyIcon(drawable);
        setEmptyDescription(description);
    }

    public void setIconSize(int width, int height) {
        // A zero in either dimension skips both. For example, (0, 80) changes nothing.
        if (emptyIcon != null && width!=0 && height!=0) {
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) emptyIcon.getLayoutParams();
            params.width=ScreenUtils.dip2px(width);
            params.height=ScreenUtils.dip2px(height);
            emptyIcon.setLayoutParams(params);
        }
    }

    public void setEmptyDescription(String description) {
        if (emptyDescriptionView != null && description != null) {
            emptyDescriptionView.setText(description);
        }
    }

    public void setEmptyIcon(@DrawableRes int drawable) {
        // 0 is not a valid resource id, so it is treated as "keep the current icon".
        if (emptyIcon != null && drawable!=0) {
            emptyIcon.setImageResource(drawable);
        }
    }
}
