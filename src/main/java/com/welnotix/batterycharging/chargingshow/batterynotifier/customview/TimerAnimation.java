/*
 * Draws a faint full ring and a quarter-circle arc in the same colour, with the arc sweeping once
 * around every two seconds. A ValueAnimator runs from attach to detach, writes its 0 to 360 value
 * into angle and invalidates the view. onDraw then sizes the stroke from the view and paints both
 * shapes from angle.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The main screen's charge animation: a ring with an arc that turns, drawn in the colour given. */
public final class TimerAnimation extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public TimerAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(2000);
        // The animation repeats forever, so only the cancel in onDetachedFromWindow stops the
        // redraws.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        setColorAnim("#FDBC35");
    }

    /** Colour as "#RRGGBB" or "#AARRGGBB"; the ring is the same colour, faint. */
    public void setColorAnim(String color) {
        int value = Color.parseColor(color);
        arc.setColor(value);
        ring.setColor(value);
        // setAlpha comes after setColor because setColor also replaces the alpha; 60 out of 255 is
        // roughly a quarter opacity.
        ring.setAlpha(60);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 280 by 280 view gives a stroke of 20 and bounds of 20..260. The stroke is
        // centred on the oval, which leaves a 10 px margin.
        float stroke = Math.min(getWidth(), getHeight()) / 14f;
        ring.setStrokeWidth(stroke);
        arc.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawOval(bounds, ring);
        // Canvas angles start at three o'clock and run clockwise, so the start angle angle - 90
        // makes angle 0 begin at twelve o'clock; the arc spans 90 degrees.
        canvas.drawArc(bounds, angle - 90f, 90f, false, arc);
    }
}
