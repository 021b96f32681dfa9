/*
 * Touch listener that shrinks a view slightly while it is pressed and restores it when released.
 */
package app.cinema.ui;

import android.view.MotionEvent;
import android.view.View;

/** 通用按下反馈：按下微缩、松开复位。不消费事件，点击照常 */
public final class PressScaleListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            // Scales to 97% over 90 ms on press and back to full size over 160 ms. Moves and other
            // actions are ignored.
            case MotionEvent.ACTION_DOWN -> v.animate()
                    .scaleX(0.97f).scaleY(0.97f).setDuration(90).start();
            // CANCEL is included so the view is restored when a parent takes over the gesture, for
            // example by scrolling.
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(160).start();
        }
        return false;
    }
}
