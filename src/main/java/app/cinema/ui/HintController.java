/*
 * Tracks a text hint shown in a TextView, with a handler on the main looper. show stores the text
 * and forced flag, resets the timing fields only when moving from hidden to visible, then removes
 * any pending hideRunnable and runs it at once; hide clears visible, removes that runnable and
 * sets the view GONE.
 */
package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class HintController {
	public final TextView view;

	public String text;

	public boolean visible;

	public boolean dirty;

	public long startTime;

	public long lastShown;

	public long hideAtMillis;

	public double lastValue;

	public boolean forced;

	public View anchorView;

	public I3.a_2 listener;

	public I3.a_2 callback;

	public final E1.s_2 hideRunnable;

	public final Handler handler;

	public final int uid;

	public HintController(final TextView view, final I3.a_2 callback) {
		this.view = view;
		this.handler = new Handler(Looper.getMainLooper());
		this.hideRunnable = new E1.s_2(21, this);
		this.listener = ConfigFactory.unitValue::invoke;
		this.uid = android.os.Process.myUid();
		// -1 stands for no hide time and no last value yet; show restores both on each change from
		// hidden to visible.
		this.hideAtMillis = -1L;
		this.lastValue = -1.0;
	}

	public static void showDefault(final HintController hintController, String s, boolean forced, final int n) {
		// Bit 1 of n makes the text null and bit 2 makes forced false, whatever was passed; e.g. n
		// 3 shows null text with forced off.
		if ((n & 0x1) != 0x0) {
			s = null;
		}
		if ((n & 0x2) != 0x0) {
			forced = false;
		}
		hintController.show(s, forced);
	}

	public final void hide() {
		this.visible = false;
		this.handler.removeCallbacks(this.hideRunnable);
		this.view.setVisibility(View.GONE);
	}

	public final void show(final String text, final boolean forced) {
		this.text = text;
		this.forced = forced;
		// Calls made while already visible keep the original startTime and timing state.
		if (!this.visible) {
			this.visible = true;
			this.startTime = System.currentTimeMillis();
			this.hideAtMillis = -1L;
			this.lastValue = -1.0;
			this.dirty = false;
		}
		// A pending post is removed before the direct run, so an earlier post does not also run
		// after this call.
		this.handler.removeCallbacks(this.hideRunnable);
		this.hideRunnable.run();
	}
}
