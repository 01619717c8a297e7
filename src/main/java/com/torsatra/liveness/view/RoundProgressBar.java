/*
 * Draws a circular progress ring on a SurfaceView from a background thread. surfaceCreated sets
 * mRun, works out the center, radius and arc bounds from the view's width, and starts a DrawLoop
 * thread. The loop keeps redrawing until surfaceDestroyed clears mRun. Each frame fills the
 * background, draws the full ring in roundColor, then draws a clockwise arc from twelve o'clock
 * whose sweep is proportional to progress over max. Setters change fields and paints that the
 * running loop reads on its next frame.
 */
package com.torsatra.liveness.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.torsatra.liveness.R;

public class RoundProgressBar extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 画笔对象
     */
    public Paint paint;
    public SurfaceHolder holder;
    /**
     * 画笔对象
     */
    public Paint paintLoad;
    /**
     * 圆环的颜色
     */
    public int roundColor;
    /**
     * 圆环进度的颜色
     */
    public int roundProgressColor;
    /**
     * Each frame is filled with this color first, because every locked canvas is redrawn from
     * scratch.
     */
    public int colorForBg;
    /**
     * 圆环的宽度
     */
    public float roundWidth;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 当前进度
     */
    public int progress;

    /**
     * 圆心x坐标
     */
    public int centerX;
    /**
     * Set in surfaceCreated to centerX minus half the stroke width, so the stroke stays inside the
     * view. For example, width 200 and roundWidth 10 give centerX 100 and radius 95, putting the
     * outer edge at 100.
     */
    public int radius;
    public RectF arcRectF;
    public boolean mRun;

    public final class DrawLoop  implements Runnable{
        public RoundProgressBar progressBar;
        public DrawLoop(RoundProgressBar progressBar) {
            this.progressBar = progressBar;
        }
        @Override
        public final void run() {
            // Redraws without any pause for as long as mRun stays true.
            while(progressBar.mRun) {
                try{
                    // lockCanvas can return null when the surface is not ready. The resulting
                    // exception is swallowed by the catch and the loop simply tries again.
                    Canvas canvas = progressBar.holder.lockCanvas();
                    canvas.drawColor(progressBar.colorForBg);
                    //画最外层的大圆环
                    canvas.drawCircle(progressBar.centerX, progressBar.centerX, progressBar.radius, progressBar.paint);
                    // The sweep uses integer math and starts at -90, which is the top. For
                    // example, progress 100 with max 400 gives 360*100/400 = 90 degrees, a quarter
                    // ring.
                    canvas.drawArc(progressBar.arcRectF, -90, 360 * progressBar.progress / progressBar.max, false, progressBar.paintLoad);
                    progressBar.holder.unlockCanvasAndPost(canvas);
                }catch(Exception e) {
                }
            }
        }
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        holder = this.getHolder();
        holder.addCallback(this);
        this.setZOrderMediaOverlay(true);
        paint = new Paint();
        paintLoad = new Paint();
        Resources resources = context.getResources();
        roundColor = resources.getColor(R.color.htjc_round_color);
        roundProgressColor = resources.getColor(R.color.htjc_progress_color);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // The integer resource is in dp, and multiplying by density turns it into pixels. For
        // example, 4 times a density of 2.0 gives 8 pixels.
        roundWidth = resources.getInteger(R.integer.htjc_round_width) * metrics.density;
        // The default scale is 400 steps for a full circle.
        max = 400;
        colorForBg = resources.getColor(R.color.htjc_main_bg);
        
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        paint.setAntiAlias(true);
        paintLoad.setStyle(Paint.Style.STROKE);
        paintLoad.setStrokeWidth(roundWidth);
        paintLoad.setColor(roundProgressColor);
        paintLoad.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Thread tCurrent = Thread.currentThread();
        tCurrent.getName();
    }
    
	public int getColorForBg() {
		return colorForBg;
	}

	public void setColorForBg(int colorForBg) {
		this.colorForBg = colorForBg;
	}
	
    public int getCricleColor() {
        return roundColor;
    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
        // The paint is updated at once, so the next frame uses the new ring color.
        paint.setColor(roundColor);
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
        paintLoad.setColor(roundProgressColor);
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    /**
     * Only the field changes. The stroke widths of both paints stay as set in the constructor, and
     * radius and arcRectF are recomputed only on the next surfaceCreated.
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public int getMax() {
        return max;
    }

    /**
     * Zero is accepted, and the current progress is not re-clamped to the new max.
     */
    public void setMax(int max) {
        if(max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Negative values throw. Values above max are clamped, so with max 400, setProgress(500)
     * stores 400.
     */
    public void setProgress(int progress) {
        if(progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if(progress > max) {
            progress = max;
        }
        if(progress <= max) {
            this.progress = progress;
        }
    }

    /**
     * Passing false stops the loop after its current frame. Passing true again does not restart
     * it, because only surfaceCreated starts a thread.
     */
    public void setProgressRunnable(boolean run) {
    	mRun = run;
    }
	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder,int format,int width,int height) {
		
	}
	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		setProgressRunnable(true);
        // Geometry comes from the width at creation time, and since surfaceChanged is empty, later
        // size changes are not picked up.
        centerX = getWidth()/2;
        radius = (int) (centerX - roundWidth / 2);
        // arcRectF bounds the center line of the stroke. For example, centerX 100 and radius 95
        // give (5, 5, 195, 195).
        arcRectF = new RectF(centerX - radius,centerX - radius,
                centerX + radius, centerX + radius);
        // Each surfaceCreated starts a new thread, and surfaceDestroyed lets the previous one exit
        // by clearing mRun.
        new Thread(new DrawLoop(this)).start();
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		setProgressRunnable(false);
	}
}
