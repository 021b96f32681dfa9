/*
 * Full-screen web video player. onCreate reads title, url and referer from the launching intent,
 * configures a WebView for media playback, installs the chrome client, page client and back
 * callback, then loads the possibly rewritten address with an optional Referer header. An empty
 * address or a WebView that cannot be inflated shows a toast and finishes the activity. The
 * lifecycle methods forward resume and pause to the WebView and release it on destroy, while
 * setFullscreen switches a given activity's window between immersive and normal system-bar modes.
 */
package com.brasatia.cinema;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.e_2;

import java.util.Map;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.FullscreenChromeClient;
import app.cinema.ui.LineManager;
import app.cinema.ui.PlayerWebViewClient;
import app.cinema.ui.WebPlayerBackCallback;

import compat.Options;

import controller.ImmersiveController;

import app.image.DecoderWindowUtils;

import insets.Api26Impl;
import insets.Api30Impl;
import insets.BaseImpl;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import text.StringUtil;

public final class WebPlayerActivity extends ComponentActivity {

    public static final int STABLE = 0;

    public WebView webView;
    
    public View customView;

    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Toggle or restore fullscreen mode.
     *
     * @param fullscreen  {@code true} enters fullscreen (hides system bars);
     *                    {@code false} exits fullscreen (restores system bars)
     */
    public static void setFullscreen(WebPlayerActivity activity, boolean fullscreen) {
        // The cutout layout mode only exists from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window w = activity.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            DecoderWindowUtils.setCutoutMode(lp, fullscreen ? 1 : 0);
            w.setAttributes(lp);
        }
        e_2.z(activity.getWindow(), !fullscreen);
        Window window = activity.getWindow();
        Options controller = new Options(window.getDecorView());

        // The system-bar controller is chosen by API level: from 30 it wraps the window's insets
        // controller, while below that the implementations take the window directly.
        ImmersiveController impl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl api30Impl = new Api30Impl(window.getInsetsController(), controller);
            impl = api30Impl;
            api30Impl.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new Api26Impl(window, controller);
        } else {
            impl = new BaseImpl(window, controller);
        }

        if (fullscreen) {
            impl.hideSystemBars();
            impl.setImmersiveBehavior();
        } else {
            impl.showSystemBars(7);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating a layout that holds a WebView throws when the system WebView is missing or
        // broken; the activity then finishes before webView is assigned, which is why the
        // lifecycle methods check it for null.
        try {
            setContentView(R.layout.activity_web_player);
        } catch (RuntimeException e) {
            CinemaUtils.showToast(this, "系统 WebView 组件不可用，请更新「Android System WebView」后重试");
            finish();
            return;
        }
        TextView tvTitle = findViewById(R.id.videoTitle);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        FrameLayout fullscreenContainer = findViewById(R.id.fullscreenContainer);
        View contentFrame = findViewById(R.id.contentFrame);

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title != null ? title : "播放");
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        String referer = getIntent().getStringExtra("referer");
        // Null extras become empty strings, so the later emptiness checks cover both missing and
        // blank values.
        if (url == null) url = "";
        if (referer == null) referer = "";
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the page start playback without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        // A failure in the cookie manager is swallowed so the page still loads, just without the
        // cookie settings.
        try {
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setAcceptThirdPartyCookies(webView, true);
        } catch (Throwable ignored) {}
        webView.setBackgroundColor(0xFF000000);
        FullscreenChromeClient fullscreenClient = new FullscreenChromeClient(progressBar, this, fullscreenContainer, contentFrame);
        webView.setWebChromeClient(fullscreenClient);
        webView.setWebViewClient(new PlayerWebViewClient(this));
        getOnBackPressedDispatcher().addCallback(this, new WebPlayerBackCallback(this, fullscreenClient, webView));
        // This check runs after the clients and callback are installed; finishing here still
        // leaves onDestroy to release the WebView.
        if (StringUtil.isEmpty(url)) {
            CinemaUtils.showToast(this, "没有播放地址");
            finish();
            return;
        }
        // A Referer header is sent only when one was supplied; otherwise no extra headers are
        // passed.
        Map headers = StringUtil.isEmpty(referer) ? MapsKt.emptyMap() : MapsKt.mapOf(new Pair<>("Referer", referer));
        Object obj;
        // An exception from the rewrite becomes a Result.Failure value, so a thrown error and a
        // failure result take the same fallback path.
        try {
            obj = LineManager.rewriteUrl(url);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Fall back to the original address if rewriting failed.
        if (!(obj instanceof Result.Failure)) {
            // Any non-failure result is used as the new address and must be a String.
            url = (String) obj;
        }
        webView.loadUrl(url, headers);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public void onPause() {
        if (webView != null) webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy, and the field is cleared
            // afterward so the null checks skip the destroyed instance.
            webView.stopLoading();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }
}
