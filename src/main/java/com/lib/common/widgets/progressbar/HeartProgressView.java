/*
 * Draws a heart-shaped progress indicator: a heart bitmap is painted, and while progress is above
 * zero a gradient-filled wave, clipped to the heart's pixels, rises with progress and scrolls
 * sideways each frame. drawRound must run before drawWave in every onDraw, because its first call
 * sets the bitmap, the center point and the gradient that drawWave uses. onDraw keeps requesting
 * redraws while progress stays positive, so the wave animates without a timer.
 */
package com.lib.common.widgets.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.common.R;

public class HeartProgressView extends View {
    private Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float blurRadius = 15f;

    private int textSize;
    private int textColor;
    public int width;
    public int height;

    private int radius;
    private int waveColor;
    private int waveColorEnd;
    private int circleColor;

    private Bitmap mHeartBitmap;
    private Bitmap roundBitmap;

    private float maxProgress;
    private float progress;

    public float centerX;
    public float centerY;
    private Bitmap xfermodeDstBitmap;
    private Canvas XfermodeCanvas;

    private Path wavePath = new Path();

    private LinearGradient linearGradient;
    /**
     * Horizontal shift of the wave path in pixels. It goes down by speed on each animated frame
     * and returns to 0 once it reaches -width.
     */
    private float offset = 0;
    private float speed = 3;

    public HeartProgressView(Context context) {
        this(context, null);
    }

    public HeartProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 禁用硬件加速
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BezierProgressView);
        progress = typedArray.getFloat(R.styleable.BezierProgressView_progress, 0);
        maxProgress = typedArray.getFloat(R.styleable.BezierProgressView_maxProgress, 100);
        radius = typedArray.getInt(R.styleable.BezierProgressView_radius, 100);
        circleColor = typedArray.getColor(R.styleable.BezierProgressView_circleColor, Color.BLACK);
        waveColor = typedArray.getColor(R.styleable.BezierProgressView_waveColorStart, Color.BLUE);
        waveColorEnd = typedArray.getColor(R.styleable.BezierProgressView_waveColorEnd, Color.BLUE);
        textColor = typedArray.getColor(R.styleable.BezierProgressView_textColor, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(R.styleable.BezierProgressView_textSize, dpToPx(getContext(), 16));
        typedArray.recycle();

        roundPaint.setColor(circleColor);
        roundPaint.setStyle(Paint.Style.FILL);

        wavePaint.setColor(waveColor);
        wavePaint.setDither(true);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        mHeartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heart_default);
    }

    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawRound(canvas);
        // With progress at zero or below, no wave is drawn and no new frame is requested, which
        // stops the animation loop.
        if (progress > 0) {
            drawWave(canvas);
            offset = offset - speed;
            // The wave path spans two view widths with two identical periods, so after moving a
            // full width left it looks as it did at offset 0 and can be reset without a jump; e.g.
            // width 200 and speed 3 reset after 67 frames.
            if (offset <= -width) {
                offset = 0;
            }
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    public void setProgress(float progress) {
        // Only values above maxProgress are clamped; a negative value is kept and stops the wave
        // animation in onDraw. postInvalidate allows this to be called from any thread.
        this.progress = progress > maxProgress ? maxProgress : progress;
        postInvalidate();
    }

    private void drawRound(Canvas canvas) {
        // After the first draw only the cached heart bitmap is painted; centerX, centerY and the
        // gradient keep the values from that first call.
        if (roundBitmap != null) {
            canvas.drawBitmap(roundBitmap, 0, 0, wavePaint);
        } else {
            centerX = width / 2f;
            centerY = height / 2f;
            if (mHeartBitmap == null) {
                mHeartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heart_default);
            }
            xfermodeDstBitmap = roundBitmap = mHeartBitmap;
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER);
            roundPaint.setMaskFilter(blurMaskFilter);
            Canvas canvas1 = new Canvas();
            canvas1.drawBitmap(roundBitmap, 0, 0, wavePaint);
            wavePaint.setColor(Color.WHITE);
            XfermodeCanvas = new Canvas();
            XfermodeCanvas.drawBitmap(xfermodeDstBitmap, 0, 0, wavePaint);
            canvas.drawBitmap(roundBitmap, 0, 0, wavePaint);
            // The gradient runs from waveColor at the bottom edge to waveColorEnd at -height, so
            // inside the view the top edge only reaches the halfway blend of the two colors.
            linearGradient = new LinearGradient(0, height, 0, -height, new int[]{waveColor, waveColorEnd}, null, Shader.TileMode.CLAMP);
        }
    }

    private void drawText(Canvas canvas) {
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);
        int tx = (int) (height / 2 - ((fontMetrics.top + fontMetrics.bottom) / 2));
        String process = (int) (progress / maxProgress * 100) + "%";
        float dx = width / 2f - textPaint.measureText(process) / 2;
        canvas.drawText(process, dx, tx, textPaint);

    }

    private void drawWave(Canvas canvas) {
        // Fraction of the height left empty above the wave; e.g. progress 25 of 100 in a 200 px
        // view gives 0.75 and a wave line at y = 150.
        float waveHeight = 1 - (progress / maxProgress);

        float h1 = height * waveHeight;

        wavePath.reset();
        wavePath.moveTo(0, h1);
        // Four quadratic segments alternate 20 px below and above the line, forming two wave
        // periods of one view width each; the path then closes down to the bottom edge.
        wavePath.quadTo(centerX / 2, h1 + 20, centerX, h1);
        wavePath.quadTo(centerX + (width - centerX) / 2, h1 - 20, width, h1);
        wavePath.quadTo(centerX * 2 + (width - centerX) / 2, h1 + 20, centerX * 3, h1);
        wavePath.quadTo(3 * centerX + (width - centerX) / 2, h1 - 20, centerX * 4, h1);
        wavePath.lineTo(centerX * 4, height);
        wavePath.lineTo(0, height);
        wavePath.lineTo(0, h1);

        // Drawing inside an offscreen layer lets SRC_IN keep the gradient only where the heart
        // bitmap already has pixels, instead of mixing it with whatever lies behind the view.
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        wavePaint.setColor(waveColor);
        canvas.drawBitmap(xfermodeDstBitmap, 0, 0, wavePaint);
        wavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        wavePath.offset(offset, 0);
        wavePaint.setShader(linearGradient);
        canvas.drawPath(wavePath, wavePaint);
        wavePaint.setShader(null);
        wavePaint.setXfermode(null);
        canvas.restoreToCount(count);

    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        // Without an exact size the view asks for 200 px, capped by the parent's limit under
        // AT_MOST; e.g. wrap_content with 150 px available gives 150. The result is also stored in
        // the height field.
        int result = 200;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(result, val);
        }
        height = result;
        return result;
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        // Same rule as measureHeight, with the result also stored in the width field.
        int result = 200;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(result, val);
        }
        width = result;
        return result;
    }

}
