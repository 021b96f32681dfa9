/*
 * Looks up a Typeface by key, first in a 16-entry LRU cache and otherwise by fetching font details
 * and loading them, and reports either the Typeface or an int status in a FontResult. The static
 * state is shared by all callers: the cache, a one-thread executor, and a lock-guarded map of
 * pending requests that ResultCallback drains. A typeface is cached only after a load succeeds, so
 * any failure is tried again on the next call with the same key.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import common.FetchOutcome;

import typeface.TypefaceLoader;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontProvider {
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        FontThreadFactory fontThreadFactory = new FontThreadFactory();
        fontThreadFactory.name = "fonts-androidx";
        fontThreadFactory.priority = 10;
        // Core size 0 and maximum 1 with an unbounded queue, so queued tasks run one at a time on
        // a single thread, and that thread ends after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), fontThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap();
    }

    /**
     * str is only the cache key and i goes through to the loader unchanged. A
     * NameNotFoundException gives -1, a fetch result code of 1 gives -2, any other non-zero code
     * gives -3, and a success with no details gives 1.
     */
    public static FontResult fetchTypeface(String str, Context context, RequestBuilder requestBuilder, int i) {
        FetchOutcome fetchExchange;
        LruCache lruCache = typefaceCache;
        Typeface typeface = (Typeface) lruCache.get(str);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            fetchExchange = FontFetcher.fetchExchange(context, requestBuilder);
        } catch (PackageManager.NameNotFoundException unused) {
            return new FontResult(-1);
        }
        int i2 = fetchExchange.resultCode;
        DetailInfo[] detailInfoArr = (DetailInfo[]) fetchExchange.delay;
        int i3 = -3;
        if (i2 != 0) {
            if (i2 != 1) {
                i3 = -3;
            } else {
                i3 = -2;
            }
        } else if (detailInfoArr == null || detailInfoArr.length == 0) {
            i3 = 1;
        } else {
            int length = detailInfoArr.length;
            i3 = 0;
            int i4 = 0;
            // the first non-zero status decides; a negative one is a load error
            while (true) {
                if (i4 >= length) {
                    break;
                }
                int i5 = detailInfoArr[i4].statusCode;
                if (i5 != 0) {
                    if (i5 < 0) {
                        i3 = -3;
                        break;
                    }
                    // For example, detail statuses [0, 3] return FontResult(3), while [0, -1]
                    // return FontResult(-3).
                    i3 = i5;
                    break;
                }
                i4++;
            }
        }
        if (i3 != 0) {
            return new FontResult(i3);
        }
        Typeface loadTypeface = TypefaceLoader.INSTANCE.loadTypeface(context, detailInfoArr, i);
        if (loadTypeface != null) {
            lruCache.put(str, loadTypeface);
            return new FontResult(loadTypeface);
        }
        return new FontResult(-3);
    }
}
