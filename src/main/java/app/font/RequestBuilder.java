/*
 * One class serves five roles, chosen by the constructor and recorded in kind: a font query
 * description (0), an OkHttp Request builder (1), an OkHttp Callback that gathers parsed results
 * and errors for a CountDownLatch (2), a timed subtitle cue list (3), and the holder of an option
 * dialog for an activity (4). The five Object slots change meaning with the role, and each method
 * casts them to what its own role expects. Calling a method that belongs to another role therefore
 * throws ClassCastException or NullPointerException. For requests, callers set the URL, the method
 * and the headers, then call build.
 */
package app.font;

import com.brasatia.cinema.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.util.Util;

import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.OptionClickListener;
import app.cinema.ui.OptionsDialogSpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import parsing.ResponseParser;

import events.Observer;

import ui.ActiveDialog;
import ui.ComponentActivity;

import subtitle.CueList;

import captions.Cue;
import captions.CueDraft;

import cues.CueBuilder;
import cues.CueStyle;
import cues.HiddenSpan;

import strings.Format;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

public final class RequestBuilder implements Callback, CueList {
    /**
     * Read only by toString; every other method relies on the caller matching the constructor
     * instead.
     */
    public final int kind;
    public Object values;
    public Object key;
    public Object holder;
    public Object target;
    public Object extra;

    /**
     * Kind 1 without the defaults of the no-argument constructor: every slot stays null, so holder
     * and values must be assigned before the header methods or build can run.
     */
    public RequestBuilder(boolean z) {
        this.kind = 1;
    }

    @Override // subtitle.CueList
    public long getLongAt(int index) {
        // Kind 3: target holds the cue event times in ascending order without duplicates, as built
        // by the four-argument constructor.
        return ((long[]) target)[index];
    }

    @Override // subtitle.CueList
    public int size() {
        return ((long[]) target).length;
    }

    public void addHeader(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        Headers.Builder headersBuilder = (Headers.Builder) holder;
        headersBuilder.getClass();
        // The real Headers.Builder.add checks the name and the value itself.
        headersBuilder.add(str, str2);
    }

    /**
     * Needs a URL from setUrl; the method defaults to GET and the body to null. The tag map is
     * copied into an unmodifiable LinkedHashMap, so later changes to values don't reach the built
     * Request, and an empty map becomes the shared emptyMap.
     */
    public Request build() {
        HttpUrl httpUrl = (HttpUrl) target;
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String str = (String) key;
        Headers headers = ((Headers.Builder) holder).build();
        RequestBody requestBody = (RequestBody) extra;
        Map map = (LinkedHashMap) values;
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map tags;
        if (map.isEmpty()) {
            tags = MapsKt.emptyMap();
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap(map));
            Intrinsics.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return new Request(httpUrl, str, headers, requestBody, tags);
    }

    /**
     * Kind 4. The slots are cleared before the dialog is dismissed, so renderGrid returns early
     * from then on and a second dismiss does nothing. The observer made by the constructor is
     * unregistered from the activity. Any Throwable from dismissing is wrapped by createFailure
     * and not rethrown.
     */
    public void dismiss() {
        ActiveDialog activeDialog = (ActiveDialog) target;
        if (activeDialog == null) {
            return;
        }
        this.target = null;
        this.holder = null;
        this.extra = null;
        ((ComponentActivity) key).lifecycleObservers.remove((Observer) values);
        try {
            activeDialog.dismiss();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Kind 2: values collects errors and extra collects parsed results, each under its own
     * monitor, because OkHttp can run callbacks for several calls on different threads. Each
     * failure or response counts the latch down once, so a latch of N waits for N calls.
     */
    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        List list = (List) values;
        synchronized (list) {
            list.add(e);
        }
        ((CountDownLatch) target).countDown();
    }

    /**
     * Unlike addHeader, this replaces any earlier values under the same name; for example, setting
     * Accept twice keeps only the second value.
     */
    public void setHeader(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        ((Headers.Builder) holder).set(str, str2);
    }

    /**
     * A parse exception is recorded in values instead of being rethrown, so the latch is still
     * counted down for this call.
     */
    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseParser responseParser = (ResponseParser) holder;
        String str = (String) key;
        ArrayList arrayList = (ArrayList) extra;
        ArrayList arrayList2 = (ArrayList) values;
        responseParser.getClass();
        try {
            ArrayList parseResponse = ResponseParser.parseResponse(response, str);
            synchronized (arrayList) {
                arrayList.addAll(parseResponse);
            }
        } catch (Exception e) {
            synchronized (arrayList2) {
                arrayList2.add(e);
            }
        }
        ((CountDownLatch) target).countDown();
    }

    /**
     * Empty method names are rejected. With no body, POST, PUT, PATCH, PROPPATCH and REPORT throw;
     * for example, setMethod("POST", null) fails with "method POST must have a request body." With
     * a body, any method that HttpMethod.permitsRequestBody refuses throws. Only a valid pair
     * replaces key and extra.
     */
    public void setMethod(String str, RequestBody requestBody) {
        Intrinsics.checkNotNullParameter(str, "method");
        if (str.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestBody == null) {
            if (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("REPORT")) {
                throw new IllegalArgumentException(Format.format("method ", str, " must have a request body.").toString());
            }
        } else if (!HttpMethod.permitsRequestBody(str)) {
            throw new IllegalArgumentException(Format.format("method ", str, " must not have a request body.").toString());
        }
        this.key = str;
        this.extra = requestBody;
    }

    /**
     * Media3's binarySearchCeil with inclusive false returns the first time strictly after j, and
     * an index past the end becomes -1. For example, with times [0, 1000, 2000], j 500 gives 1, j
     * 1000 gives 2 and j 2500 gives -1.
     */
    @Override // subtitle.CueList
    public int findIndex(long j) {
        long[] jArr = (long[]) target;
        int binarySearch = Util.binarySearchCeil(jArr, j, false, false);
        if (binarySearch >= jArr.length) {
            return -1;
        }
        return binarySearch;
    }

    /**
     * Kind 4: rebuilds the dialog body in holder from the option specs obtained through extra, and
     * does nothing if either slot is null or no list comes back. Each spec adds a header row with
     * its title and an ellipsized subtitle, then its options as equal-width chips: two per row
     * when the font scale exceeds 1.3, three otherwise.
     */
    public void renderGrid() {
        LinearLayout linearLayout = (LinearLayout) holder;
        if (linearLayout == null) {
            return;
        }
        I3.a_2 callback = (I3.a_2) extra;
        List<OptionsDialogSpec> list = callback == null ? null : (List) callback.b();
        if (list == null) {
            return;
        }
        // Cleared first so that a repeated call replaces the rows instead of appending to them.
        linearLayout.removeAllViews();
        ComponentActivity componentActivity = (ComponentActivity) key;
        int rowItemCount = componentActivity.getResources().getConfiguration().fontScale > 1.3f ? 2 : 3;
        int i = 0;
        for (OptionsDialogSpec optionsDialogSpec : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final OptionsDialogSpec optionsDialogSpec2 = optionsDialogSpec;
            LinearLayout linearLayout2 = new LinearLayout(componentActivity);
            linearLayout2.setOrientation(0);
            linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
            TextView textView = new TextView(componentActivity);
            textView.setText(optionsDialogSpec2.title);
            textView.setTextColor(-1275068417);
            textView.setTextSize(13.0f);
            textView.setMaxLines(1);
            linearLayout2.addView(textView);
            TextView textView2 = new TextView(componentActivity);
            String str = optionsDialogSpec2.subtitle;
            if (str == null) {
                str = "";
            }
            textView2.setText(str);
            textView2.setTextColor(-16725816);
            textView2.setTextSize(12.0f);
            textView2.setMaxLines(1);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            textView2.setGravity(Gravity.END);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            layoutParams.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 8));
            linearLayout2.addView(textView2, layoutParams);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            // There is no top gap above the first header and a 22 dp gap above each later one.
            if (i > 0) {
                layoutParams2.topMargin = CinemaUtils2.dpToPx(componentActivity, 22);
            }
            linearLayout.addView(linearLayout2, layoutParams2);
            List<String> list2 = optionsDialogSpec2.options;
            LinearLayout linearLayout3 = null;
            int i3 = 0;
            for (String str2 : list2) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String opt = str2;
                int i5 = i3 % rowItemCount;
                // A new row starts at every multiple of rowItemCount; with 3 per row, options 0, 3
                // and 6 each open a row.
                if (i5 == 0) {
                    linearLayout3 = new LinearLayout(componentActivity);
                    linearLayout3.setOrientation(0);
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams3.topMargin = CinemaUtils2.dpToPx(componentActivity, 10);
                    linearLayout.addView(linearLayout3, layoutParams3);
                }
                final int i6 = i3;
                // The chip whose index equals spec.selected gets the active background, bold type
                // and its own text colour.
                boolean z = i3 == optionsDialogSpec2.selected;
                TextView textView3 = new TextView(componentActivity);
                textView3.setText(opt);
                textView3.setGravity(Gravity.CENTER);
                textView3.setMaxLines(1);
                textView3.setEllipsize(TextUtils.TruncateAt.END);
                textView3.setTextSize(13.0f);
                textView3.setMinHeight(CinemaUtils2.dpToPx(componentActivity, 36));
                textView3.setPadding(CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6));
                textView3.setTextColor(z ? -1 : -1644822);
                textView3.setTypeface(null, z ? 1 : 0);
                textView3.setBackgroundResource(z ? R.drawable.bg_chip_active : R.drawable.bg_chip);
                // The listener receives the spec, the chip's index and this builder.
                textView3.setOnClickListener(new OptionClickListener(optionsDialogSpec2, i6, this));
                if (linearLayout3 != null) {
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    if (i5 > 0) {
                        layoutParams4.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 8));
                    }
                    linearLayout3.addView(textView3, layoutParams4);
                }
                i3 = i4;
            }
            // Pads the last row with empty weighted views so its chips keep the width of the chips
            // in full rows. For example, 5 options at 3 per row leave 5 % 3 = 2, so one spacer is
            // added; at 2 per row, 5 % 2 = 1 also adds one.
            int size = optionsDialogSpec2.options.size() % rowItemCount;
            if (size > 0) {
                for (int i7 = 0; i7 < rowItemCount - size; i7++) {
                    if (linearLayout3 != null) {
                        View view = new View(componentActivity);
                        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, 1, 1.0f);
                        layoutParams5.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 8));
                        linearLayout3.addView(view, layoutParams5);
                    }
                }
            }
            i = i2;
        }
    }

    public void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        if (StringsKt.startsWith(str, "ws:", true)) {
            String substring = str.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str = "http:".concat(substring);
        } else if (StringsKt.startsWith(str, "wss:", true)) {
            String substring2 = str.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            str = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.parse$okhttp(null, str);
        this.target = httpUrlBuilder.build();
    }

    /**
     * Kind 3: builds the cues active at time j. Bitmap cues come first, one for each image
     * reference whose base64 data is found in values; text cues follow in the TreeMap's key order.
     * Each region key must have a CueStyle in extra, or the getClass() check throws
     * NullPointerException.
     */
    @Override // subtitle.CueList
    public List buildCues(long j) {
        CueBuilder cueBuilder = (CueBuilder) key;
        cueBuilder.getClass();
        ArrayList arrayList = new ArrayList();
        cueBuilder.collectBitmaps(j, cueBuilder.style, arrayList);
        TreeMap treeMap = new TreeMap();
        cueBuilder.collectSpans(j, false, cueBuilder.style, treeMap);
        Map map = (Map) holder;
        Map map2 = (Map) extra;
        cueBuilder.applyStyles(j, map, map2, cueBuilder.style, treeMap);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Map map3 = (Map) values;
            if (!hasNext) {
                break;
            }
            Pair pair = (Pair) it.next();
            String str = (String) map3.get(pair.second);
            // An image reference whose id is missing from values produces no cue.
            if (str != null) {
                byte[] decode = Base64.decode(str, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                CueStyle cueStyle2 = (CueStyle) map2.get(pair.first);
                cueStyle2.getClass();
                arrayList2.add(new Cue(null, null, null, decodeByteArray, cueStyle2.left, 0, cueStyle2.width, cueStyle2.height, 0, Integer.MIN_VALUE, -3.4028235E38f, cueStyle2.color, cueStyle2.fontSize, false, -16777216, cueStyle2.outlineColor, 0.0f));
            }
        }
        Iterator it2 = treeMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            CueStyle cueStyle3 = (CueStyle) map2.get(entry.getKey());
            cueStyle3.getClass();
            CueDraft cueDraft = (CueDraft) entry.getValue();
            CharSequence charSequence = cueDraft.text;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Span positions are read again before each replace, so text removed earlier doesn't
            // shift the bounds of later spans.
            for (HiddenSpan hiddenSpan : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), HiddenSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(hiddenSpan), spannableStringBuilder.getSpanEnd(hiddenSpan), (CharSequence) "");
            }
            // collapse runs of spaces into one
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int i2 = i + 1;
                    int i3 = i2;
                    while (i3 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i3) == ' ') {
                        i3++;
                    }
                    // i4 counts the extra spaces after the one at i; for example, three spaces
                    // give i4 = 2, and deleting them leaves one space.
                    int i4 = i3 - i2;
                    if (i4 > 0) {
                        spannableStringBuilder.delete(i, i4 + i);
                    }
                }
            }
            // The passes below strip a leading space, a space after and then before each newline,
            // a trailing space, and finally one trailing newline. For example, " a b \n c \n" ends
            // as "a b\nc".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i5 = 0; i5 < spannableStringBuilder.length() - 1; i5++) {
                if (spannableStringBuilder.charAt(i5) == '\n') {
                    int i6 = i5 + 1;
                    if (spannableStringBuilder.charAt(i6) == ' ') {
                        spannableStringBuilder.delete(i6, i5 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                if (spannableStringBuilder.charAt(i7) == ' ') {
                    int i8 = i7 + 1;
                    if (spannableStringBuilder.charAt(i8) == '\n') {
                        spannableStringBuilder.delete(i7, i8);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            cueDraft.left = cueStyle3.left;
            cueDraft.top = cueStyle3.top;
            cueDraft.width = cueStyle3.width;
            cueDraft.height = cueStyle3.height;
            cueDraft.color = cueStyle3.color;
            cueDraft.alignment = cueStyle3.alignment;
            cueDraft.lineHeight = cueStyle3.lineHeight;
            cueDraft.outlineColor = cueStyle3.outlineColor;
            arrayList2.add(cueDraft.build());
        }
        return arrayList2;
    }

    /**
     * Kind 0 prints the authority, package and query, plus each certificate list with every
     * certificate Base64-encoded; the other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) key) + ", mProviderPackage: " + ((String) target) + ", mQuery: " + ((String) holder) + ", mCertificates:");
                for (int i = 0; i < ((List) values).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) values).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4: key is the activity and values is the Observer that dismiss later removes from its
     * lifecycleObservers. target, holder and extra start null, so dismiss and renderGrid return
     * early until they are set.
     */
    public RequestBuilder(ComponentActivity componentActivity) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        this.key = componentActivity;
        this.values = new Observer(2, this);
    }

    /**
     * Kind 3: holder becomes a read-only view of the first map, extra maps each region key to its
     * CueStyle, and values maps each image id to its base64 data. Times gathered into the TreeSet
     * come out sorted and deduplicated; for example, {2000, 0, 2000} gives [0, 2000].
     */
    public RequestBuilder(CueBuilder cueBuilder, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.kind = 3;
        this.key = cueBuilder;
        this.extra = hashMap2;
        this.values = hashMap3;
        this.holder = Collections.unmodifiableMap(hashMap);
        TreeSet treeSet = new TreeSet();
        cueBuilder.collectTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            jArr[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.target = jArr;
    }

    /**
     * Kind 0: authority, package and certificate list must be non-null, since getClass() throws on
     * null, while the query is not checked. extra becomes the id "authority-package-query".
     */
    public RequestBuilder(String str, String str2, String str3, List list) {
        this.kind = 0;
        str.getClass();
        this.key = str;
        str2.getClass();
        this.target = str2;
        this.holder = str3;
        list.getClass();
        this.values = list;
        this.extra = str + "-" + str2 + "-" + str3;
    }

    /**
     * Kind 2: results go into extra, errors into values, and parsing uses the given key string.
     */
    public RequestBuilder(ArrayList arrayList, CountDownLatch countDownLatch, ResponseParser responseParser, String str, ArrayList arrayList2) {
        this.kind = 2;
        this.values = arrayList;
        this.target = countDownLatch;
        this.holder = responseParser;
        this.key = str;
        this.extra = arrayList2;
    }

    /**
     * Kind 1 starts with method GET, an empty tag map and an empty header builder; the URL still
     * has to be set.
     */
    public RequestBuilder() {
        this.kind = 1;
        this.values = new LinkedHashMap();
        this.key = "GET";
        this.holder = new Headers.Builder();
    }
}
