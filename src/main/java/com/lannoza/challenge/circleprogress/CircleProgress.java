/*
 * Draws a looping loader of 15 dots on a circle, coloured in a repeating three-colour pattern,
 * each moving through the centre to the opposite side on a staggered, eased schedule while the
 * canvas turns. onMeasure sizes the square view and lays out the dots. onDraw turns elapsed time
 * into a 0..1 phase and, while running, requests the next frame itself, so start() and stop() only
 * set the clock and the flag.
 */
package com.lannoza.challenge.circleprogress;

import abs.full.body.workouts.R;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

public class CircleProgress extends View {
    private int size;
    private final double radiansPerDegree = (Math.PI/180);
    private Point center = new Point();
    private Paint paint;
    /**
     * Filled by layoutDots, which runs from onMeasure; onDraw reads all 15 entries, so the view
     * must be measured before it draws.
     */
    private Dot[] dots;
    private int[] colors;
    private long duration = 3600;
    private TimeInterpolator interpolator = new EaseInOutCubicInterpolator();
    private long elapsed;
    private long startTime;
    private boolean running = false;
    private int dotRadius;

    public CircleProgress(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);

    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);

    }

    private float computeDotScale(int i, float factor) {
        // Each dot starts 0.044 of a cycle after the one before and moves at triple speed, clamped
        // to 0..1. For example, i=5 at factor 0.4 gives (0.4-0.22)*3 = 0.54. Dot 14 starts at
        // 0.616 and arrives at about 0.95.
        float localFactor = (factor - ((float) i * 0.044f)) * 3f;
        localFactor = localFactor < 0f ? 0f : localFactor > 1f ? 1f : localFactor;
        return interpolator.getInterpolation(localFactor);
    }

    private void layoutDots(float radiusFactor) {
        // size/3 is integer division done before scaling: size 300 with factor 1 gives a radius of
        // 100 and a dot radius of 8.
        int totalR = (int) ((size/3) * radiusFactor);
        dotRadius = totalR / 12;
        // 15 dots spread evenly around the circle (24 degrees apart)
        for(int i=0; i<15;i++){
            float x = -totalR*(float)Math.sin(i * (radiansPerDegree * 24));
            float y = -totalR*(float)Math.cos(i * (radiansPerDegree * 24));
            Dot dot = new Dot(x,y,colors[i%3]);
            dots[i] = dot;
        }
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        dots = new Dot[15];
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Attributes that are not set fall back to the given colours; the TypedArray must be
        // recycled once it has been read.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgress, defStyle, 0);
        int color1 = a.getColor(R.styleable.CircleProgress_circleColor1, 0xFFE5282C);
        int color2 = a.getColor(R.styleable.CircleProgress_circleColor2, 0xFF1F909A);
        int color3 = a.getColor(R.styleable.CircleProgress_circleColor3, 0xFFFC9E12);
        a.recycle();
        colors = new int[]{color1,color2,color3};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(center.x, center.y);
        float factor = getFactor();
        canvas.rotate(factor * 36f);

        for(int i=0;i<15;i++){
            paint.setColor(dots[i].color);
            float dotScaleFactor = computeDotScale(i,factor);
            // The position is scaled by 1-2s: s=0 leaves the dot in place, s=0.5 puts it at the
            // centre and s=1 at the mirrored point.
            canvas.drawCircle(
                    dots[i].x + (dots[i].x * -2f * dotScaleFactor),
                    dots[i].y + (dots[i].y * -2f * dotScaleFactor),
                    dotRadius,
                    paint);
        }
        canvas.restore();
        // Keeps the frame loop going; after stop() the next draw posts nothing and the last frame
        // stays on screen.
        if(running)postInvalidate();
    }

    private float getFactor() {
        if (running) {
            elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
        }
        return ((float) elapsed/duration)%1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int defaultSize = getResources().getDimensionPixelSize(R.dimen.default_circle_view_size);
        // The smaller resolved side keeps the view square: a 400x300 fit gives size 300 and centre
        // (150,150).
        size = Math.min(getDefaultSize(defaultSize, widthMeasureSpec), getDefaultSize(defaultSize, heightMeasureSpec));
        setMeasuredDimension(size,size);
        center.set(size/2,size/2);
        // Lays the dots out at full radius on every measure, which replaces any radius set through
        // setRadius.
        layoutDots(1f);
    }

    public void setInterpolator(TimeInterpolator interpolator){
        this.interpolator = interpolator;
    }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public void start(){
        // Wraps elapsed into one cycle and moves startTime back so the animation resumes at its
        // paused phase; a duration of zero makes this modulo throw ArithmeticException.
        elapsed = elapsed % duration;
        startTime = AnimationUtils.currentAnimationTimeMillis() - elapsed;
        running = true;
        postInvalidate();
    }

    public void stop(){
        running = false;
    }

    public void setRadius(float radius){
        stop();
        layoutDots(radius);
        start();
    }
}
