/*
 * Draws an animated night sky of 70 twinkling stars plus a shooting star that crosses the view
 * every few seconds. The constructor reads the dark attribute, picks the colours, builds the trail
 * paint and generates the stars. The animator only supplies time: each frame it sets elapsed from
 * the uptime clock and invalidates. onDraw uses elapsed for every star's alpha and the shooting
 * star's progress, and reschedules the next shooting star itself.
 */
package com.brasatia.cinema;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

import app.cinema.ui.ResourceIds;
import app.cinema.ui.StarParticle;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class StarFieldView extends View {

    public static final int STABLE = 0;

    public final boolean dark;
    public final int starColor;
    public final int accentColor;
    public final float starAlpha;

    /**
     * Star particles — created once, not changed afterward.
     * Uses a seeded RNG so the sky pattern is reproducible.
     *
     * @see StarParticle
     */
    public final ArrayList<StarParticle> stars = new ArrayList<>();
    public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint trailPaint;
    /**
     * Trail length in pixels, 110 dp times density, e.g. 220 px at density 2; it is set before the
     * constructor body runs, so the gradient there can use it.
     */
    public final float trailLength = 110f * getResources().getDisplayMetrics().density;

    public final ValueAnimator animator;
    public long startTime;
    public float elapsed = 0f;

    public float nextShootTime = 1.6f;
    public float shootX, shootYFactor;
    private static final float ZERO = 0f;

    public StarFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Index 0 of the styled attribute array is read as the dark flag; without attributes
            // the view uses the non-dark palette.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.STAR_FIELD_VIEW);
            this.dark = a.getBoolean(0, false);
            a.recycle();
        } else {
            this.dark = false;
        }

        this.starColor = dark ? 0xFF00C8C8 : 0xFFFFFFFF;
        this.accentColor = dark ? 0xFFD6AB56 : 0xFFFFC9A6;
        this.starAlpha = dark ? 0.55f : 0.9f;

        float strokeWidth = 1.5f * getResources().getDisplayMetrics().density;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(strokeWidth);
        p.setStrokeCap(Paint.Cap.ROUND);
        // The gradient runs from the star colour fully opaque at x=0 to the same colour with zero
        // alpha at trailLength, so a line drawn from the origin fades toward its far end.
        int base = starColor & 0x00FFFFFF;
        p.setShader(new LinearGradient(0f, 0f, trailLength, 0f,
                base | 0xFF000000, base, Shader.TileMode.CLAMP));
        trailPaint = p;

        nextShootTime = 1.6f;
        shootX = 0.7f;
        shootYFactor = 0.18f;

        animator = ValueAnimator.ofFloat(ZERO, 1f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The animated fraction is ignored: the endless 1-second loop is only a frame tick, and
        // time comes from uptimeMillis so it keeps growing across repeats.
        animator.addUpdateListener(animation -> {
            elapsed = (SystemClock.uptimeMillis() - startTime) / 1000f;
            invalidate();
        });

        // -----------------------------------------------------------------
        // Star spawning with a fixed seed, so the layout is the same every time
        // -----------------------------------------------------------------
        Random rng = RandomKt.Random(20260101);
        for (int i = 0; i < 70; i++) {
            float x = rng.nextFloat();
            float y = rng.nextFloat() * 0.78f;
            float radius = rng.nextFloat() * 1.5f + 0.6f;
            float phase = rng.nextFloat() * (float) (Math.PI * 2);
            float speed = rng.nextFloat() * 1.2f + 0.6f;
            // About one star in seven (nextInt picks 0 out of 0..6) is drawn in the accent colour.
            boolean bright = rng.nextInt(0, 7) == 0;
            stars.add(new StarParticle(x, y, radius, phase, speed, bright));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back-dates startTime by the time already shown, so after reattaching the twinkle and the
        // shooting-star schedule resume where they stopped instead of restarting from zero.
        startTime = SystemClock.uptimeMillis() - (long) (elapsed * 1000f);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= ZERO || h <= ZERO) return;

        final float density = getResources().getDisplayMetrics().density;

        for (StarParticle s : stars) {
            // Twinkle: brightness follows |sin| of time, offset by each star's phase.
            float raw = (float) Math.sin(elapsed * s.speed + s.phase);
            // Alpha ranges from 0.25 to 1 before starAlpha scales it: a dark-theme star at its
            // peak gets (int)(255*1*0.55)=140.
            float alpha = 0.25f + 0.75f * Math.abs(raw);
            starPaint.setColor(s.bright ? accentColor : starColor);
            starPaint.setAlpha((int) (255 * alpha * starAlpha));
            canvas.drawCircle(s.x * w, s.y * h, s.radius * density, starPaint);
        }

        // t is flight progress over 0.7 seconds, 0 at nextShootTime and 1 at the end; before the
        // flight only stars are drawn.
        float t = (elapsed - nextShootTime) / 0.7f;
        if (t < ZERO) return;

        // Once a flight ends, a new time and position are picked and nothing is drawn this frame;
        // the next flight starts when elapsed reaches the new nextShootTime.
        if (t > 1f) {
            // Schedule the next shooting star 2.5 to 5.5 seconds from now, at a new start position.
            nextShootTime = elapsed + 2.5f + Random.Default.nextFloat() * 3f;
            shootX = 0.45f + Random.Default.nextFloat() * 0.5f;
            shootYFactor = 0.08f + Random.Default.nextFloat() * 0.3f;
            return;
        }

        float startX = shootX * w;
        float startY = shootYFactor * h;

        // Fixed direction of travel, leftward and downward; over one flight the head moves 1.8
        // trail lengths, so at density 2 and t=0.5 dx is startX-162 px and dy is startY+113 px.
        float cos = -0.82f;
        float sin = 0.57f;
        float dx = cos * trailLength * 1.8f * t + startX;
        float dy = sin * trailLength * 1.8f * t + startY;

        // The trail fades linearly as t approaches 1; on the light theme at t=0.5 this is
        // 0.5*255*0.85, about 108.
        float pAlpha = (1f - t) * 255 * (dark ? 0.6f : 0.85f);
        int pa = d_2.k((int) pAlpha, 0, 255);
        Paint p = trailPaint;
        p.setAlpha(pa);

        canvas.save();
        canvas.translate(dx, dy);
        // The trail points back against the direction of travel.
        float angle = (float) Math.atan2(-sin, -cos);
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.drawLine(ZERO, ZERO, trailLength, ZERO, p);
        canvas.restore();
    }
}
