/*
 * Draws a round button as a grey outer circle with a white inner circle, and turns touches into a
 * click, a long press or a timed hold. A press shorter than longPressDuration reports onClick.
 * Holding longer makes the handler grow the outer ring and shrink the inner circle, and if that
 * animation ends while the finger is still down, a progress arc sweeps round over
 * progressDurationSeconds. Releasing early reports onPressTooShort if fewer than
 * minProgressSeconds of the sweep have passed, otherwise onLongPressComplete, and a full sweep
 * reports completion by itself.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixnemex.huahuayouxuan.R;

public class CircleButtonView extends View {

    private Paint backgroundPaint;
    private Paint innerCirclePaint;
    private Paint progressPaint;


    private float outerRadius;
    private float innerRadius;
    /**
     * Resting radii set in onMeasure; the release and completion paths animate back to these.
     */
    private float outerRadiusMax;
    private float innerRadiusMax;

    /**
     * Set when a full sweep has already reported onLongPressComplete, so the release path neither
     * reports it again nor calls it too short.
     */
    private boolean longPressTriggered;
    private boolean showingProgress;
    private float progressSweep;
    private ValueAnimator progressAnimator;
    private boolean pressed;

    private long longPressDuration = 500;
    private long pressStartTime;
    private long pressEndTime;
    /**
     * These three starting values are replaced in initAttributes, whose attribute defaults are 1,
     * 60 and 10.
     */
    private int minProgressSeconds = 3;
    private int progressDurationSeconds = 10;
    private float strokeWidth = 18.0f;
    private int progressColor;
    private int viewWidth;
    private int viewHeight;
    /**
     * Message 1, posted with a delay on ACTION_DOWN, marks the start of a long press; removing it
     * before it fires keeps the press a click.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (longClickListener != null)
                    longClickListener.onLongPressStart();
                // The outer ring grows by a third and the inner circle shrinks to 70%; for
                // example, 75 and 56.25 become 99.75 and 39.375.
                animateRadius(outerRadius, outerRadius * 1.33f, innerRadius, innerRadius * 0.7f);
            }
        }
    };

    public CircleButtonView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), outerRadius, backgroundPaint);
        canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), innerRadius, innerCirclePaint);
        if (showingProgress) {
            drawProgressArc(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division halves the width first; for example, width 200 gives an outer radius of
        // 75 and an inner radius of 56.25. Both radii follow the width alone, and every remeasure
        // resets them.
        outerRadius = (float) (viewWidth / 2) * 0.75f;
        outerRadiusMax = outerRadius;
        innerRadius = outerRadius * 0.75f;
        innerRadiusMax = innerRadius;
    }

    private void drawProgressArc(Canvas canvas) {
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Inset by half the stroke so the stroke's outer edge lies on the outer circle; for
        // example, outer 100 with stroke 10 gives a path radius of 95, drawn from 90 to 100. The
        // sweep starts at -90 degrees, the top, and runs clockwise by progressSweep.
        canvas.drawArc(new RectF((float) (viewWidth / 2) - (outerRadius - strokeWidth / 2),
                        (float) (viewHeight / 2) - (outerRadius - strokeWidth / 2),
                        (float) (viewWidth / 2) + (outerRadius - strokeWidth / 2),
                        (float) (viewHeight / 2) + (outerRadius - strokeWidth / 2)), -90, progressSweep,
                false,
                progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                pressStartTime = System.currentTimeMillis();
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessageDelayed(msg, longPressDuration);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Before the long press starts a cancel is dropped; after, it ends like a release.
                if ((System.currentTimeMillis() - pressStartTime) < longPressDuration) {
                    pressed = false;
                    handler.removeMessages(1);
                    break;
                }
            case MotionEvent.ACTION_UP:
                pressed = false;
                showingProgress = false;
                pressEndTime = System.currentTimeMillis();
                // Example: a 300 ms press is under 500 ms, so the pending long-press message is
                // dropped and only onClick fires.
                if ((pressEndTime - pressStartTime) < longPressDuration) {
                    //判定为simple click
                    handler.removeMessages(1);
                    if (clickListener != null)
                        clickListener.onClick();
                } else {
                    animateRadius(outerRadius, outerRadiusMax, innerRadius, innerRadiusMax);
                    if (progressAnimator != null) {
                        // Whole seconds of sweep so far, rounded down; for example, 2999 ms gives
                        // 2, which is under a minimum of 3.
                        long perSeconds = progressAnimator.getCurrentPlayTime() / 1000;
                        if (perSeconds < minProgressSeconds && !longPressTriggered) {
                            if (longClickListener != null)
                                longClickListener.onPressTooShort(minProgressSeconds);
                            // showingProgress is already false, so the stopped partial arc is no
                            // longer drawn.
                            progressAnimator.cancel();
                            break;
                        }
                    }
                    // Skipped when longPressTriggered is true, because the sweep's end listener
                    // already reported completion.
                    if (longClickListener != null && !longPressTriggered)
                        longClickListener.onLongPressComplete();
                }
                break;
        }

        return true;
    }

    public OnCircleClickListener clickListener;
    public OnCircleLongClickListener longClickListener;

    public void setOnCClickListener(OnCircleClickListener l) {
        clickListener = l;
    }

    public void setOnLongCClickListener(OnCircleLongClickListener l) {
        longClickListener = l;
    }

    /**
     * Animates both radii over 150 ms and redraws on each frame. The sweep starts only when the
     * inner-radius animation ends with the finger still down, so releasing during the grow skips
     * it, and the shrink-back ends with pressed false and starts nothing.
     */
    private void animateRadius(float outerRadiusFrom, float outerRadiusTo, float innerRadiusFrom, float innerRadiusTo) {
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(outerRadiusFrom, outerRadiusTo);
        valueAnimator1.setDuration(150);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                outerRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(innerRadiusFrom, innerRadiusTo);
        valueAnimator2.setDuration(150);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                innerRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator1.start();
        valueAnimator2.start();
        valueAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                showingProgress = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // longPressTriggered resets here so each new sweep can report its own completion.
                if (pressed) {
                    showingProgress = true;
                    longPressTriggered = false;
                    startProgressAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public interface OnCircleClickListener {
        void onClick();
    }

    public interface OnCircleLongClickListener {
        void onLongPressStart();

        void onLongPressComplete();

        void onPressTooShort(int seconds);
    }

    private void startProgressAnimation() {
        // start() replays the shared animator from 0 to 360 degrees over progressDurationSeconds.
        progressAnimator.start();
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressSweep = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A full sweep with the finger still down completes the hold by itself. pressed is
                // cleared, the circles shrink back and the arc resets to 0, while
                // longPressTriggered stops the later release from reporting completion again.
                if (longClickListener != null && pressed) {
                    pressed = false;
                    longPressTriggered = true;
                    longClickListener.onLongPressComplete();
                    animateRadius(outerRadius, outerRadiusMax, innerRadius, innerRadiusMax);
                    progressSweep = 0;
                    invalidate();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attribute defaults are a 1 second minimum, a 60 second sweep and a 10 pixel stroke.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButtonView);
        minProgressSeconds = a.getInt(R.styleable.CircleButtonView_cbv_minTime, 1);
        progressDurationSeconds = a.getInt(R.styleable.CircleButtonView_cbv_maxTime, 60);
        strokeWidth = a.getDimension(R.styleable.CircleButtonView_cbv_strokeWidth, 10);
        progressColor = a.getColor(R.styleable.CircleButtonView_cbv_progressColor, Color.parseColor("#6ABF66"));

        a.recycle();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#DDDDDD"));

        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setColor(Color.parseColor("#FFFFFF"));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);


        progressAnimator = ValueAnimator.ofFloat(0, 360);
        // Converts seconds to milliseconds; for example, 60 gives a 60000 ms sweep, which is 6
        // degrees per second.
        progressAnimator.setDuration(progressDurationSeconds * 1000);
    }

}
