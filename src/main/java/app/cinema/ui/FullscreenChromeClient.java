/*
 * Moves a WebView's custom view into a container and back, keeping the current view and its
 * callback on the WebPlayerActivity so that WebPlayerBackCallback can tell when one is showing.
 * onShowCustomView and onHideCustomView swap which of the container and the content view is
 * visible and call setFullscreen. onProgressChanged drives the progress bar.
 */
package app.cinema.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brasatia.cinema.WebPlayerActivity;

/** 点击页面视频时进入浏览器全屏，关闭时退出系统全屏 */
public final class FullscreenChromeClient extends WebChromeClient {
	public final FrameLayout container;
	public final View contentView;
	public final WebPlayerActivity activity;
	public final ProgressBar progressBar;

	public FullscreenChromeClient(ProgressBar progressBar, WebPlayerActivity activity0, FrameLayout frameLayout0, View view) {
		super();
		this.progressBar = progressBar;
		this.activity = activity0;
		this.container = frameLayout0;
		this.contentView = view;
	}

	@Override
	public void onHideCustomView() {
		WebPlayerActivity player = this.activity;
		// The stored callback is cleared after it is called, so a second hide does not notify the
		// WebView twice.
		if(player.customView != null) {
			this.container.removeView(player.customView);
		}
		player.customView = null;
		WebChromeClient.CustomViewCallback customViewCallback = player.customViewCallback;
		if(customViewCallback != null) {
			customViewCallback.onCustomViewHidden();
		}
		player.customViewCallback = null;
		this.container.setVisibility(View.GONE);
		this.contentView.setVisibility(View.VISIBLE);
		WebPlayerActivity.setFullscreen(player, false);
	}

	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		ProgressBar updateUvScrollX = this.progressBar;
		updateUvScrollX.setProgress(newProgress);
		// 8 is View.GONE and 0 is View.VISIBLE: at 40 the bar shows, and at 100 it hides.
		updateUvScrollX.setVisibility(newProgress >= 100 ? 8 : 0);
	}

	@Override
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
		if(view == null) {
			return;
		}
		WebPlayerActivity player = this.activity;
		// A view still showing from an earlier call is removed first, so the container holds one
		// custom view at a time.
		if(player.customView != null) {
			this.container.removeView(player.customView);
		}
		player.customView = view;
		player.customViewCallback = customViewCallback;
		// -1 is MATCH_PARENT for both width and height.
		this.container.addView(view, new FrameLayout.LayoutParams(-1, -1));
		this.container.setVisibility(View.VISIBLE);
		this.contentView.setVisibility(View.GONE);
		WebPlayerActivity.setFullscreen(player, true);
	}
}
