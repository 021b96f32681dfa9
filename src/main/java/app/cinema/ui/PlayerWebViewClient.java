/*
 * Keeps a WebPlayerActivity's WebView on http and https pages and shuts the activity down when the
 * WebView's render process dies.
 */
package app.cinema.ui;

import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brasatia.cinema.WebPlayerActivity;

public final class PlayerWebViewClient extends WebViewClient {
    public final WebPlayerActivity activity;

    public PlayerWebViewClient(WebPlayerActivity webPlayerActivity) {
        this.activity = webPlayerActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebPlayerActivity webPlayerActivity = this.activity;
        // The activity's reference is cleared first, then the dead WebView is detached from its
        // parent and destroyed. Returning true tells WebView the crash was handled; returning
        // false would let the system kill the app process.
        webPlayerActivity.webView = null;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        }
        // The toast and finish happen only if the activity is not already finishing.
        if (!webPlayerActivity.isFinishing()) {
            CinemaUtils2.showToast(webPlayerActivity, "");
            webPlayerActivity.finish();
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String scheme;
        boolean z;
        // Only a URL whose scheme is neither http nor https is blocked by returning true, for
        // example an intent or tel link. A null request, a null URL or a URL with no scheme all
        // return false and load in the WebView.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            if (url != null && (scheme = url.getScheme()) != null) {
                if (!scheme.equals("http") && !scheme.equals("https")) {
                    z = true;
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }
        return false;
    }
}
