package overlay;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.cinema.ui.AdClickListener;
import app.cinema.ui.AdHits;
import app.cinema.ui.AppAd;

/**
 * The pause ad over the player: an image with a close button, built once per screen from the
 * chosen ad and shown while playback is paused. state is 0 without an ad, 1 with one ready.
 */
public class OverlayController {
    public final FrameLayout container;
    public View adView;
    public int countdownSeconds;
    public boolean listening;
    public View.OnLayoutChangeListener layoutListener;
    public int state;

    public OverlayController(FrameLayout container) {
        this.container = container;
    }

    /** Builds the ad view for ad, hidden until the player pauses; null leaves no ad. */
    public final void setAd(AppAd ad) {
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
        state = 0;
        if (ad == null || ad.image == null || ad.image.trim().isEmpty()) {
            return;
        }
        FrameLayout view = new FrameLayout(container.getContext()) {
            @Override
            public void setVisibility(int visibility) {
                // The show hit goes out each time the ad turns visible (CinemaUtils.createAdView reports the other slots').
                if (visibility == VISIBLE && getVisibility() != VISIBLE) {
                    AdHits.report(ad.adId, "show");
                }
                super.setVisibility(visibility);
            }
        };
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.addView(image, new FrameLayout.LayoutParams(-1, -1));
        Glide.with(container).load(ad.image).into(image);
        TextView close = new TextView(container.getContext());
        close.setText("×");
        close.setTextColor(-1);
        close.setTextSize(18f);
        int pad = (int) (8 * container.getResources().getDisplayMetrics().density);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(v -> hide());
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        image.setOnClickListener(new AdClickListener(container.getContext(), ad, 0));
        view.setVisibility(View.GONE);
        container.addView(view, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        adView = view;
        countdownSeconds = ad.skipSec;
        state = 1;
        if (!listening) {
            layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> sizeAd();
            container.addOnLayoutChangeListener(layoutListener);
            listening = true;
        }
        sizeAd();
    }

    /** The ad takes 60% of the container's width at 16:9. */
    public final void sizeAd() {
        View view = adView;
        if (view == null || container.getWidth() <= 0) {
            return;
        }
        int width = container.getWidth() * 6 / 10;
        int height = width * 9 / 16;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** The ad fits only in a laid-out container big enough for it (not in a PiP window). */
    public final boolean canShow(View view) {
        float density = container.getResources().getDisplayMetrics().density;
        return container.getWidth() >= 240 * density && container.getHeight() >= 160 * density;
    }

    public final void hide() {
        View view = adView;
        if (view != null) {
            view.animate().cancel();
            view.setVisibility(View.GONE);
        }
    }
}
