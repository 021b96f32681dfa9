/*
 * Serves as a single ValueAnimator update listener whose kind picks both the target's type and
 * what each frame does to it. Frames may invalidate a view, set alpha or a phase from the animated
 * value, fade a row of views by distance, or advance a star field's clock. Kinds 2, 3, 5, 6 and 7
 * expect Float values and kind 4 expects an Int; any kind above 7 takes the star field branch.
 */
package ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import androidx.media3.ui.DefaultTimeBar
import app.cinema.ui.DotsLoadingDrawable
import app.cinema.ui.PlayerGestureController
import com.brasatia.cinema.PulseLayout
import com.brasatia.cinema.StarFieldView
import container.ViewGroupHolder
import drawables.FadeDrawable
import fade.AlphaHolder
import viewstate.ViewHolderState

class UpdateListener(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Always uses kind 1, which invalidates the parent of the state's container layout.
     */
    constructor(state: ViewHolderState, view: View) : this(1, state)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val defaultTimeBar = target as DefaultTimeBar
                // The scrubber scale and seek bounds are private in DefaultTimeBar, which scales
                // its own scrubber; this update can only redraw the bar.
                defaultTimeBar.invalidate()
            }
            1 -> ((((target as ViewHolderState).holder as ViewGroupHolder).containerLayout.parent as View)).invalidate()
            2 -> {
                val fadeDrawable = target as FadeDrawable
                val floatValue = valueAnimator.animatedValue as Float
                // The 0..1 value maps to drawable alpha 0..255, truncated, so 0.5 gives 127.
                fadeDrawable.drawable.alpha = (255f * floatValue).toInt()
                fadeDrawable.fraction = floatValue
            }
            3 -> (target as AlphaHolder).view.alpha = (valueAnimator.animatedValue as Float)
            4 -> (target as ColorDrawable).alpha = (valueAnimator.animatedValue as Int)
            5 -> {
                val dotsLoadingDrawable = target as DotsLoadingDrawable
                dotsLoadingDrawable.phase = (valueAnimator.animatedValue as Float)
                dotsLoadingDrawable.invalidateSelf()
            }
            6 -> {
                val playerGestureController = target as PlayerGestureController
                val floatValue = valueAnimator.animatedValue as Float
                playerGestureController.dimViews.forEachIndexed { index, view ->
                    val lf: Float = 1.5f
                    // Each view's distance from the animated position is capped at 1.5 and lowers
                    // alpha linearly down to 0.3 at the cap. At 1.0, view 0 (distance 0.5) gets
                    // about 0.77 and view 2 (distance 1.5) gets 0.3.
                    var abs = Math.abs(floatValue - index - 0.5f)
                    if (abs > lf) abs = lf
                    view.alpha = 1f - (abs / lf) * 0.7f
                }
            }
            7 -> ((target as PulseLayout).setAlpha(valueAnimator.animatedValue as Float))
            else -> {
                val starFieldView = target as StarFieldView
                // Ignores the animated value and uses seconds since startTime, so 2500 ms elapsed
                // gives 2.5.
                starFieldView.elapsed = (SystemClock.uptimeMillis() - starFieldView.startTime) / 1000.0f
                starFieldView.invalidate()
            }
        }
    }
}
