/*
 * Static helpers for the screens: dp-to-pixel conversion, duration and title formatting, category
 * picking, agreement link text, and turning a failure into a short Chinese user message.
 * networkErrorMessage picks one message from the outer and innermost throwable by a fixed order of
 * checks, where the first match wins. showToast displays such text, and showToastOf forwards to it
 * when a Context is available. lastToastMessage and lastToastTime are static state shared by every
 * showToast call.
 */
package app.cinema.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import app.db.DeferredTask;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorUtils {

    /**
     * Text and elapsedRealtime of the last toast that showToast actually displayed, used to drop
     * quick repeats.
     */
    public static String lastToastMessage = "";
    public static long lastToastTime = 0L;

    public static final int dpToPxOfView(int dp, g0.v_2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return dpToPx(fragment.K(), dp);
    }

    /**
     * Multiplies by the display density and truncates toward zero, so 3 dp at density 2.75 gives 8
     * px, not 8.25.
     */
    public static final int dpToPx(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (int) (context.getResources().getDisplayMetrics().density * i);
    }

    /**
     * Labels that stripQualityLabel blanks when they are the whole name and count is at most one.
     */
    public static final Set qualityLabels = x3.A_2.t(new String[]{"播放", "正片", "HD", "hd", "高清", "在线播放", "超清", "1080P", "720P", "BD", "蓝光", "第01集", "第1集", "1", "全集"});

    /**
     * Returns R3.k.t0(name) as a string, or an empty string when count is at most one and that
     * text is in qualityLabels; with count 2 or more a matching label is kept.
     */
    public static final String stripQualityLabel(String name, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        // With at most one entry, a bare quality or episode label carries no information
        if (count <= 1) {
            String input = R3.k.t0(name).toString();
            if (qualityLabels.contains(input)) {
                return "";
            }
        }
        return R3.k.t0(name).toString();
    }

    /**
     * Works on whole seconds: 3,725,000 ms is 3725 s, that is 1 h, 2 min and 5 s, giving
     * "1:02:05", while 65,000 ms gives "1:05". Sub-second parts are dropped.
     */
    public static final String formatDuration(long millis) {
        if (millis <= 0) {
            return "0:00";
        }
        long secondsPerHour = 3600;
        long hours = (millis / 1000) / secondsPerHour;
        long remainder = (millis / 1000) % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = (millis / 1000) % secondsPerMinute;

        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)});
        } else {
            return String.format(Locale.US, "%d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)});
        }
    }

    /**
     * Every check looks at the outer throwable's type, the root cause's type or the outer message
     * str. When isCustomLine reports true, several branches name the site's address, port,
     * certificate or scheme instead of a generic network message.
     */
    public static final String networkErrorMessage(Throwable th) {
        Object result;
        Object next;
        String message = th.getMessage();
        String str = message != null ? message : "";
        // Walk the cause chain down to the innermost cause
        G3.g_2 causeSequence = new G3.g_2(new DeferredTask(2, th), DispatchFunction.UNWRAP_CAUSE);
        Q3.i_2 iterator = new Q3.i_2(causeSequence);
        // A sequence that yields nothing throws NoSuchElementException; otherwise the loop keeps
        // the last element.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        Throwable rootCause = (Throwable) next;
        String message2 = rootCause.getMessage();
        String rootMessage = message2 != null ? message2 : "";
        try {
            result = LineManager.INSTANCE.isCustomLine();
        } catch (Throwable th3) {
            result = f2.f_2.j(th3);
        }
        // A w3.c_2 result counts as false; any other result is cast to Boolean, so valid follows
        // isCustomLine whenever that call succeeds.
        boolean valid = (Boolean) (result instanceof w3.c_2 ? Boolean.FALSE : result);

        // Cancellation gives an empty string, although the root-cause walk above has already run.
        if (th instanceof CancellationException) {
            return "";
        }
        // Host lookup failures are checked before connection, timeout and TLS failures, so a
        // throwable that fits more than one category gets the earliest message.
        if (th instanceof UnknownHostException || (rootCause instanceof UnknownHostException) || R3.k.V(str, "Unable to resolve host", true)) {
            if (valid) {
                return "找不到网站地址，请检查网络或域名";
            }
            return "网络连接失败，请检查网络";
        }
        if (th instanceof ConnectException || (rootCause instanceof ConnectException) || R3.k.V(str, "Failed to connect", true) || R3.k.V(str, "ECONNREFUSED", false)) {
            if (valid) {
                return "连不上网站，请确认网站已启动、端口正确";
            }
            return "网络连接失败，请检查网络";
        }
        if (th instanceof SocketTimeoutException || (rootCause instanceof SocketTimeoutException) || R3.k.V(str, "timeout", true)) {
            return "连接超时，请检查网络";
        }
        if (th instanceof SSLException || (rootCause instanceof SSLException)) {
            if (valid) {
                return "https 证书校验失败，请检查网站证书是否有效、是否过期";
            }
            return "安全连接失败，请检查网络或手机时间是否正确";
        }
        if (R3.k.V(str, "CLEARTEXT", true)) {
            if (valid) {
                return "系统不允许明文 http 连接，请把地址改成 https://";
            }
            return "网络连接失败，请稍后重试";
        }
        if (th instanceof JSONException || (rootCause instanceof JSONException) || R3.k.V(str, "JSONObject", true) || R3.k.V(str, "JSONArray", true)) {
            return "网站返回的数据格式不对，请稍后重试";
        }
        if (R3.k.V(str, "Connection reset", true) || R3.k.V(str, "Software caused connection abort", true) || R3.k.V(str, "unexpected end of stream", true) || R3.k.V(str, "Broken pipe", true) || R3.k.V(str, "Socket closed", true) || R3.k.V(str, "Canceled", true)) {
            return "网络连接中断，请重试";
        }
        if (R3.k.V(str, "Network is unreachable", true) || R3.k.V(str, "ENETUNREACH", false)) {
            return "网络未连接，请检查 Wi-Fi 或流量";
        }
        if (th instanceof OutOfMemoryError) {
            return "内存不足，请关闭一些应用后重试";
        }
        // Non-ASCII messages are assumed to be readable for the user and shown as they are
        if (R3.s_2.P(str)) {
            int i = 0;
            while (i < rootMessage.length()) {
                if (rootMessage.charAt(i) > 0x7F) {
                    return rootMessage;
                }
                i++;
            }
            return "网络异常，请稍后重试";
        }
        int i2 = 0;
        while (i2 < str.length()) {
            if (str.charAt(i2) > 0x7F) {
                return str;
            }
            i2++;
        }
        // ASCII text that matches these markers, such as a raw class name, is replaced by a
        // generic message; other ASCII text is returned unchanged.
        if (R3.k.V(str, "Exception", true) || R3.k.V(str, "Error", true) || R3.k.V(str, "java.", true)) {
            return "出了点问题，请稍后重试";
        }
        return str;
    }

    public static final void applyWindowInsets(View view) {
        // Top padding is read before the listener is created, so PaddingListener gets the view's
        // own value; requestApplyInsets then asks for an insets pass on the view.
        final int paddingTop = view.getPaddingTop();
        R.F_2.u(view, new PaddingListener(paddingTop, 1));
        ViewCompat.requestApplyInsets(view);
    }

    public static final SpannableStringBuilder buildAgreementText(String text, String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        final OpenPolicyAction openPolicyAction = OpenPolicyAction.AGREEMENT;
        // Each span runs from the length before an append to the length after it, so with a 4-char
        // text the agreement link covers 4 to 10 and the privacy link 10 to 16. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "《用户协议》");
        spannableStringBuilder.setSpan(new ClickableLinkSpan(openPolicyAction), length, spannableStringBuilder.length(), 33);
        final OpenPolicyAction openPolicyAction2 = OpenPolicyAction.PRIVACY;
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "《隐私政策》");
        spannableStringBuilder.setSpan(new ClickableLinkSpan(openPolicyAction2), length2, spannableStringBuilder.length(), 33);
        spannableStringBuilder.append((CharSequence) suffix);
        return spannableStringBuilder;
    }

    /**
     * Checks run in this order and the first hit wins, so 短剧 is tested before 电视剧 and 电影; when
     * none hits, the result is R3.k.s0(name, 4).
     */
    public static final String categoryOf(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (R3.k.V(name, "短剧", false)) {
            return "短剧";
        }
        if (R3.k.V(name, "连续剧", false) || R3.k.V(name, "电视剧", false)) {
            return "电视剧";
        }
        if (R3.k.V(name, "电影", false)) {
            return "电影";
        }
        if (R3.k.V(name, "综艺", false)) {
            return "综艺";
        }
        if (R3.k.V(name, "动漫", false)) {
            return "动漫";
        }
        if (R3.k.V(name, "AI", false)) {
            return "AI";
        }
        return R3.k.s0(name, 4);
    }

    public static final String shortTitle(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return R3.k.s0(R3.k.t0(name).toString(), 6);
    }

    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String msg = message;
        if (msg == null || R3.s_2.P(msg)) {
            msg = "网络异常";
        }
        final long now = SystemClock.elapsedRealtime();
        // Skip the same message shown again within 2.5 seconds
        if (Intrinsics.areEqual(msg, lastToastMessage) && now - lastToastTime < 2500) {
            return;
        }
        // Within showToast, time and text update only when a toast is shown, so suppressed repeats
        // do not extend the window: the same text at 1000 ms and 3000 ms shows once, then shows
        // again at 3600 ms.
        lastToastMessage = msg;
        lastToastTime = now;
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static final void showToastOf(g0.v_2 fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.h();
        if (context != null) {
            showToast(context, message);
        }
    }
}
