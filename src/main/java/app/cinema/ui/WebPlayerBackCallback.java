/*
 * Handles back presses for WebPlayerActivity, reading the customView field that
 * FullscreenChromeClient sets and clears to decide whether a custom view is showing.
 */
package app.cinema.ui;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.brasatia.cinema.WebPlayerActivity;

/** Pops the back stack for [WebPlayerActivity] — fullscreen exit, WebView history back, then finish. */
public final class WebPlayerBackCallback extends OnBackPressedCallback {
	public final FullscreenChromeClient chromeClient;
	public final WebPlayerActivity activity;
	public final WebView webView;

	public WebPlayerBackCallback(WebPlayerActivity activity0, FullscreenChromeClient chromeClient0, WebView webView0) {
		// true enables the callback from the start, so it handles every back press while it is
		// registered.
		super(true);
		activity = activity0;
		chromeClient = chromeClient0;
		webView = webView0;
	}
	
	@Override
	public void handleOnBackPressed() {
		WebPlayerActivity activity = this.activity;
		// Leaving the custom view goes through onHideCustomView, so the container, the content
		// view and system fullscreen are all restored together.
		if(activity.customView != null) {
			this.chromeClient.onHideCustomView();
		} else if(this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
