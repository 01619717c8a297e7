/*
 * Sets up a transparent SurfaceView drawn above the window, with a red, 5-pixel, anti-aliased
 * outline Paint ready for use. The view registers itself as its holder's callback, but its three
 * surface callbacks do nothing, so any drawing through holder and paint must come from outside
 * this class.
 */
package com.torsatra.liveness.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class DrawImageView extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder holder;
    public Paint paint;
    
    public DrawImageView(Context context,AttributeSet attrs) {
        super(context,attrs);
        holder = this.getHolder();
        holder.addCallback(this);
        // The transparent pixel format together with setZOrderOnTop lets content beneath the view
        // show through wherever nothing is drawn.
        holder.setFormat(PixelFormat.TRANSPARENT);
        this.setZOrderOnTop(true);
        paint=new Paint();
        paint.setAntiAlias(true);
        //设置笔的颜色为红色
        paint.setColor(Color.RED);
        //设置宽度为5像素
        paint.setStrokeWidth(5f);
        // STROKE draws shapes as outlines only, without filling them.
        paint.setStyle(Paint.Style.STROKE);
    }
        
        
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
        int height) {
            
    }
        
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
            
    }
        
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        
    }
}
