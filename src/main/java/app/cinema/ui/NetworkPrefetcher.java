/*
 * Prefetches media for a play result, and only over an unmetered Wi-Fi or Ethernet connection.
 * Only one prefetch is tracked: currentJob holds its LazyState, and swapping it under lock marks
 * the previous state's initialized flag. That flag acts as a stop signal, together with the
 * downloader's h field and a call to c(null) on the coroutine job. The new work runs as a
 * PrefetchBlock launched on the shared scope. prefetchUri downloads the first 1 MiB of a uri.
 * readTextBody reads up to 2 MiB as UTF-8 text. firstContentLine picks the first line that is
 * non-empty and passes a "#" check. Each helper checks initialized and returns early once it is
 * set.
 */
package app.cinema.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkPrefetcher {
    /**
     * Read and replaced only inside synchronized (lock).
     */
    public static LazyState currentJob;
    public static final X3.e_2 scope = S3.y_2.a(W1.C_2.S(S3.y_2.c(), S3.G_2.b));
    /**
     * Guards currentJob, so two concurrent starts each stop the state they replace.
     */
    public static final Object lock = new Object();

    public static void prefetchUri(E1.e_2 dataSourceFactory, Uri uri, LazyState lazyState) {
        // initialized here means a newer prefetch has replaced this one, so no work starts.
        if (lazyState.initialized) {
            return;
        }
        t0.e_2 dataSource = dataSourceFactory.o();
        Map emptyMap = Collections.emptyMap();
        // Requests 1048576 bytes (1 MiB) starting at position 0.
        t0.j_2 downloader = new t0.j_2(dataSource, new s0.l(uri, 0L, 1, null, emptyMap, 0L, 1048576L, null, 0, null));
        // Publishing the downloader lets a later start set its h field from another thread.
        lazyState.job = downloader;
        try {
            if (lazyState.initialized) {
                return;
            }
            downloader.a();
        } catch (Exception ignored) {
        } finally {
            // Clearing the job in finally means a later stop never touches a downloader that has
            // already finished; download errors are swallowed.
            lazyState.job = null;
        }
    }

    // Reads at most 2 MiB of text; returns it with the final uri, or null.
    public static w3.b_2 readTextBody(E1.e_2 dataSourceFactory, Uri uri, LazyState lazyState) {
        Uri finalUri;
        boolean startsWith;
        if (lazyState.initialized) {
            return null;
        }
        t0.e_2 dataSource = dataSourceFactory.o();
        try {
            try {
                Map emptyMap = Collections.emptyMap();
                // Length -1 opens the request with no size limit; the loop below enforces the
                // limit.
                dataSource.d(new s0.l(uri, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null));
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                while (true) {
                    // Reading stops at end of data, when stopped, or once more than 2097152 bytes
                    // are buffered. Each read adds up to 16384 bytes, so a 2097153-byte body
                    // overshoots the limit and is rejected below, while exactly 2097152 bytes is
                    // accepted.
                    if (output.size() <= 2097152 && !lazyState.initialized) {
                        int read = dataSource.t(buffer, 0, 16384);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
                if (!lazyState.initialized && output.size() <= 2097152) {
                    String body = output.toString("UTF-8");
                    Intrinsics.checkNotNull(body);
                    startsWith = R3.s_2.U(R3.k.u0(body, '\ufeff', ' ', '\r', '\n', '\t'), "", false);
                    if (startsWith) {
                        // The data source's x uri is returned when set; otherwise the requested
                        // uri is returned.
                        Uri redirectedUri = dataSource.x;
                        if (redirectedUri != null) {
                            finalUri = redirectedUri;
                        } else {
                            finalUri = uri;
                        }
                        return new w3.b_2(body, finalUri);
                    }
                }
                return null;
            } finally {
                try {
                    // Close errors go to f2.f_2.j so they cannot replace the value being returned.
                    dataSource.close();
                } catch (Throwable e) {
                    f2.f_2.j(e);
                }
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String firstContentLine(String str) {
        String line;
        Iterator it = R3.k.d0(str).iterator();
        while (true) {
            if (!it.hasNext()) {
                line = null;
                break;
            }
            String rawLine = (String) it.next();
            Intrinsics.checkNotNullParameter(rawLine, "");
            line = R3.k.t0(rawLine).toString();
            // The loop ends at the first line that is non-empty after R3.k.t0 and for which
            // R3.s_2.U with "#" returns false; if no line qualifies, the result is null.
            if (line.length() > 0 && !R3.s_2.U(line, "#", false)) {
                break;
            }
        }
        return line;
    }

    public static void startPrefetchIfAllowed(PlayInfo result) {
        // Nothing is prefetched when R3.s_2.P returns true for the url or the type is "web".
        if (!R3.s_2.P(result.url) && !Intrinsics.areEqual(result.type, "web")) {
            Context app = AppHolder.getApp();
            Object allowed;
            // prefetch only over an unmetered Wi-Fi or Ethernet connection
            try {
                Object systemService = app.getSystemService(Context.CONNECTIVITY_SERVICE);
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (connectivityManager == null) {
                    allowed = false;
                } else {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities == null) {
                        allowed = false;
                    } else if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        allowed = false;
                    } else {
                        // Wi-Fi or Ethernet still counts only when the active network is
                        // unmetered, so a metered Wi-Fi hotspot gives false.
                        allowed = Boolean.valueOf(!connectivityManager.isActiveNetworkMetered());
                    }
                }
            } catch (Throwable e) {
                allowed = f2.f_2.j(e);
            }
            // A failed check leaves a w3.c_2 from f2.f_2.j, which counts as not allowed.
            if (allowed instanceof w3.c_2) {
                allowed = false;
            }
            if (!((Boolean) allowed).booleanValue()) {
                return;
            }
            LazyState lazyState = new LazyState();
            // cancel the previous prefetch before starting a new one
            synchronized (lock) {
                LazyState previous = currentJob;
                if (previous != null) {
                    previous.initialized = true;
                    t0.j_2 downloader = previous.job;
                    if (downloader != null) {
                        downloader.h = true;
                    }
                    S3.Z_2 channelJob = previous.channel;
                    if (channelJob != null) {
                        channelJob.c(null);
                    }
                }
                currentJob = lazyState;
            }
            // The launch happens after the lock is released, and the job is stored on the new
            // state so a later start can cancel it.
            lazyState.channel = S3.y_2.n(scope, null, 0, new PrefetchBlock(lazyState, result, null), 3);
            return;
        }
    }
}
