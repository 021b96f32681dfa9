/*
 * Stands in for many small callbacks at once. Each instance pairs a fixed kind number with one
 * captured target, and each interface method casts the target to the type its body needs. Methods
 * serving several uses switch on kind to choose the body. The bodies cover inset padding for a
 * popup and the player screen, name-based scoring of items, buffering of timed entries, listener
 * dispatch, database helper creation, track group expansion, activity results, reload calls, IME
 * content insertion, playlist parsing through PlaylistAdFilter, and data source wrapping.
 */
package app.callbacks;

import B1.F_2;

import F0.A_2;
import F0.B_2;
import F0.m_2;

import R.v0_2;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.ListActivity;
import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.SettingsActivity;
import com.google.common.base.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import m0.N_2;
import m0.P_2;
import m0.X_2;
import m0.j0_2;
import m0.o0_2;

import p3.H_2;
import p3.K_2;
import p3.e0_2;

import app.cinema.ui.CategoryFragment;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.CommentTarget;
import app.cinema.ui.HomeFragment;
import app.cinema.ui.PlaylistAdFilter;
import app.cinema.ui.RangeFixDataSource;
import app.cinema.ui.RequestPatchingDataSource;
import app.cinema.ui.SegmentTimeMap;
import app.cinema.ui.SoftInputPopup;

import app.dispatch.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects which body runs
 * and {@code target} holds the captured object.
 */
public final class LambdaAdapter implements A_2, L0.n_2, Q0.f_2, J1.b_2, Function, p0.d_2, O1.j_2, F_2, f.b_2, M0.s_2, R.p_2, s0.g_2, p0.j_2 {
    /**
     * Chooses the body in switching methods; it is set once by a constructor and never changes.
     */
    public final int kind;
    /**
     * The captured object; its runtime type depends on kind, and each body casts it accordingly.
     */
    public final Object target;

    @Override
    public final v0_2 E(View v, v0_2 windowInsetsCompat) {
        Object target = this.target;
        switch (this.kind) {
            case 18:
                SoftInputPopup popup = (SoftInputPopup) target;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
                // The popup's anchor is padded by the larger of the bottom insets of types 8 and
                // 2, plus the popup's own bottomPadding. For example, 300 and 48 with a
                // bottomPadding of 16 give a bottom padding of 316.
                int imeBottom = windowInsetsCompat.a.f(8).d;
                int navBottom = windowInsetsCompat.a.f(2).d;
                View decorView = popup.anchorView;
                int left = decorView.getPaddingLeft();
                int top = decorView.getPaddingTop();
                int right = decorView.getPaddingRight();
                decorView.setPadding(left, top, right, Math.max(imeBottom, navBottom) + popup.bottomPadding);
                return v0_2.b;
            default:
                List sharedList = PlayerActivity.sharedList;
                PlayerActivity playerActivity = (PlayerActivity) target;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
                // Only the inset of type 128 is used here. Each of its sides is added to a dp
                // offset below, so the overlay views clear that area.
                J.c_2 insets = windowInsetsCompat.a.f(128);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                View findViewById = playerActivity.playerView;
                // playerView is a late-initialized property, so reading it before assignment
                // throws instead of passing null on.
                if (findViewById == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerView");
                    throw null;
                }
                View findViewById2 = findViewById.findViewById(com.brasatia.cinema.R.id.find_view_by_id2);
                int bottom = insets.d;
                int right2 = insets.c;
                int top2 = insets.b;
                int left2 = insets.a;
                if (findViewById2 != null) {
                    findViewById2.setPadding(left2, top2, right2, bottom);
                }
                // Each call supplies only the margins it changes and passes null for the rest. For
                // example, a left inset of 30 gives the first view a left margin of 20dp in pixels
                // plus 30.
                PlayerActivity.setViewMargins(playerActivity, com.brasatia.cinema.R.id.id_01e7, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 20) + left2), null, null, null, 56);
                PlayerActivity.setViewMargins(playerActivity, com.brasatia.cinema.R.id.hint_view, null, null, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 20) + right2), Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 112) + bottom), 12);
                PlayerActivity.setViewMargins(playerActivity, com.brasatia.cinema.R.id.panel, null, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 28) + top2), null, null, 52);
                PlayerActivity.setViewMargins(playerActivity, com.brasatia.cinema.R.id.error_card, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 24) + left2), null, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 24) + right2), null, 40);
                PlayerActivity.setViewMargins(playerActivity, com.brasatia.cinema.R.id.id_008b, Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 6) + left2), Integer.valueOf(CinemaUtils2.dpToPx(playerActivity, 6) + top2), null, null, 48);
                // Unlike the popup case, this branch returns the same insets object it received.
                return windowInsetsCompat;
        }
    }

    @Override
    public final int a(Object obj) {
        boolean z = true;
        m_2 codecInfo = (m_2) obj;
        codecInfo.getClass();
        String name = ((m0.s_2) this.target).n;
        String infoName = codecInfo.b;
        // An item matches when its b equals the target's n or the name B_2.b gives for the target.
        // A match scores 1 only if c(target, false) also holds, so the result is always 0 or 1.
        // Used as an A_2, ComparatorAdapter kind 0 then sorts the 1s first.
        if (!infoName.equals(name) && !infoName.equals(B_2.b((m0.s_2) this.target))) {
            z = false;
        }
        if (z) {
            return codecInfo.c((m0.s_2) this.target, false) ? 1 : 0;
        }
        return 0;
    }

    @Override
    public final Object apply(Object obj) {
        k1.q_2 value = (k1.q_2) obj;
        ((k1.j_2) this.target).getClass();
        return value;
    }

    @Override
    public final void b(Object obj) {
        int currentKind = this.kind;
        n1.a_2 metadata = (n1.a_2) obj;
        Object obj2 = this.target;
        switch (currentKind) {
            case 9:
                n1.i_2 handler = (n1.i_2) obj2;
                handler.getClass();
                long timestamp = metadata.b;
                handler.b.getClass();
                K_2 message = metadata.a;
                // The entry holds the timestamp and the Q0.p_2.k result built from c and the
                // message list.
                n1.h_2 entry = new n1.h_2(timestamp, Q0.p_2.k(metadata.c, message));
                // Every entry is recorded in d. It is forwarded to handler.b only when the
                // sentinel limit is set or the cue's end (start plus duration) has reached the limit.
                handler.d.add(entry);
                long limit = handler.k;
                // For example, with k at 10000000, an entry at b 9000000 with c 2000000 ends at
                // 11000000 and is forwarded. With c 500000 it stays only in d.
                if (limit == -9223372036854775807L || metadata.b + metadata.c >= limit) {
                    handler.b(entry);
                    return;
                }
                return;
            // Every other kind passes the item straight to the H_2 target's a.
            default:
                ((H_2) obj2).a(metadata);
                return;
        }
    }

    @Override
    public final long c(long position) {
        Q0.u_2 seekInfo = (Q0.u_2) this.target;
        // Multiplying before dividing keeps precision, but the long product wraps if position
        // times e exceeds Long.MAX_VALUE. The result goes to p0.x_2.k with bounds 0 and j - 1. For
        // example, with e 44100, a position of 2000000 gives 88200.
        return p0.x_2.k(position * seekInfo.e / 1000000L, 0L, seekInfo.j - 1L);
    }

    @Override
    public final void d(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 23:
                ((X_2) obj).D((o0_2) obj2);
                return;
            case 24:
                ((X_2) obj).y((m0.e_2) obj2);
                return;
            case 25:
                ((X_2) obj).o((o0.c_2) obj2);
                return;
            case 26:
                ((X_2) obj).e(((w0.A_2) obj2).p.N);
                return;
            case 27:
                ((X_2) obj).M((N_2) obj2);
                return;
            // Kind 29, set by the x0.a_2 constructor, lands here and treats the argument as x0.b_2
            // rather than X_2.
            default:
                ((x0.b_2) obj).i((w0.e_2) obj2);
                return;
        }
    }

    @Override
    public J1.c_2 e(J1.a_2 configuration) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        F1.k callback = (F1.k) configuration.e;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = (String) configuration.d;
        // A null or empty name throws before any helper is built. Otherwise the helper gets the
        // target context, the name, the callback and two true flags.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new K1.g_2(context, str, callback, true, true);
    }

    @Override
    public e0_2 f(int groupIndex, j0_2 group, int[] values) {
        H_2 builder = K_2.i();
        // Creates one L0.g_2 per index below group.a, each paired with values[index]. values needs
        // at least group.a entries or the loop throws ArrayIndexOutOfBoundsException, and a
        // group.a of 0 yields an empty list.
        for (int index = 0; index < group.a; index++) {
            int value = values[index];
            builder.a(new L0.g_2(groupIndex, group, index, (L0.j_2) this.target, value));
        }
        return builder.h();
    }

    @Override
    public final void g(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 14:
                f.a_2 result = (f.a_2) obj;
                DetailActivity this$0 = (DetailActivity) obj2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Acts only when a pending target is waiting. It clears the target first, so it is
                // dropped even when the user is logged out or the panel is finishing. Only
                // otherwise is a kind 24 DispatchRunnable posted to the comment list.
                CommentPanel commentPanel = this$0.commentState;
                if (commentPanel != null) {
                    CommentTarget pendingTarget = commentPanel.pendingTarget;
                    if (pendingTarget != null) {
                        commentPanel.pendingTarget = null;
                        if (CinemaUtils.isLoggedIn() && !commentPanel.isFinishing()) {
                            commentPanel.commentList.post(new DispatchRunnable(commentPanel, 24, pendingTarget));
                            return;
                        }
                    }
                }
                return;
            default:
                boolean hasPermission = ((Boolean) obj).booleanValue();
                SettingsActivity this$02 = (SettingsActivity) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Results that arrive after the activity is finishing or destroyed are ignored.
                // Otherwise the notification state refreshes first, and a toast appears only when
                // permission was denied.
                if (this$02.isFinishing() || this$02.isDestroyed()) {
                    return;
                }
                this$02.refreshNotifyState();
                if (!hasPermission) {
                    CinemaUtils2.showToast(this$02, "没有通知权限，追剧更新只在 APP 里显示");
                    return;
                }
                return;
        }
    }

    @Override
    public final void h() {
        Object target = this.target;
        switch (this.kind) {
            case 12:
                CategoryFragment this$0 = (CategoryFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadPage(true);
                return;
            // The default label is written before case 15, but a switch still matches case 15
            // first. Only kinds other than 12 and 15 reload the list.
            default:
                ListActivity this$02 = (ListActivity) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.loadMovies(true);
                return;
            case 15:
                HomeFragment this$03 = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadData(true);
                return;
        }
    }

    public boolean i(V1.b_2 contentInfo, int flags, Bundle bundle) {
        Parcelable d = null;
        // On API 25 and later with flag bit 1 set, permission is requested first. If that fails,
        // the method logs the error and returns false without inserting anything.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((W.g_2) contentInfo.q).l();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            d = (Parcelable) ((W.g_2) contentInfo.q).D();
            // The extras are copied, so the caller's bundle is never modified when the parcelable
            // is added.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", d);
        }
        W.g_2 content = (W.g_2) contentInfo.q;
        ClipData clipData = new ClipData(content.y(), new ClipData.Item(content.G()));
        R.c_2 builder;
        // API 31 and later use the A0.u_2 builder, while older versions fill the R.d_2 fields
        // directly. Both builders get the same clip and the int 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new A0.u_2(clipData, 2);
        } else {
            R.d_2 legacyBuilder = new R.d_2();
            builder = legacyBuilder;
            legacyBuilder.q = clipData;
            legacyBuilder.r = 2;
        }
        builder.t(content.p());
        builder.s(bundle);
        // True only when performReceiveContent returns null, meaning nothing was left unconsumed.
        return ViewCompat.performReceiveContent((View) this.target, builder.a()) == null;
    }

    @Override
    public Object j(Uri uri, InputStream inputStream) throws D0.n_2, P_2 {
        // The body is buffered up to a cap, decoded and passed through PlaylistAdFilter.stripAds,
        // and the best available bytes are handed to the wrapped parser. Any throwable, checked or
        // not, leaves through rethrow unchanged.
        try {
            M0.s_2 parser = (M0.s_2) this.target;
            Intrinsics.checkNotNullParameter(parser, "$parser");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[16384];
            // Buffers the stream; the flag tells whether it was read completely within the size limit
            w3.b_2 readResult;
            while (true) {
                int read = inputStream.read(bArr);
                if (read < 0) {
                    readResult = new w3.b_2(byteArrayOutputStream.toByteArray(), Boolean.TRUE);
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
                // Reading stops once more than 4194304 bytes are buffered; the flag is then FALSE
                // and the unread rest stays in inputStream. A body of exactly 4194304 bytes still
                // reads to the end and is marked complete.
                if (byteArrayOutputStream.size() > 4194304) {
                    readResult = new w3.b_2(byteArrayOutputStream.toByteArray(), Boolean.FALSE);
                    break;
                }
            }
            byte[] byteArray = (byte[]) readResult.p;
            boolean complete = (Boolean) readResult.q;
            w3.b_2 filtered = null;
            Object filterResult = null;
            byte[] completeBytes;
            if (complete) {
                completeBytes = byteArray;
            } else {
                completeBytes = null;
            }
            String str;
            if (completeBytes != null) {
                Object decoded;
                try {
                    Charset charset = R3.a_2.a;
                    decoded = new String(completeBytes, charset);
                } catch (Throwable th) {
                    // A decoding failure, like any w3.c_2 result, turns str into null, so no
                    // filtering is attempted.
                    decoded = f2.f_2.j(th);
                }
                str = (String) (decoded instanceof w3.c_2 ? null : decoded);
            } else {
                str = null;
            }
            if (str != null) {
                Object stripped;
                try {
                    stripped = PlaylistAdFilter.stripAds(uri, str);
                } catch (Throwable th) {
                    stripped = f2.f_2.j(th);
                }
                // If stripAds throws or yields a w3.c_2, filterResult stays null and the
                // unfiltered text is used later.
                if (!(stripped instanceof w3.c_2)) {
                    filterResult = stripped;
                }
                filtered = (w3.b_2) filterResult;
                filterResult = filtered;
            }
            String content;
            // Filtered text is used only when stripAds returned a pair whose first part is
            // non-null; otherwise content is the decoded text.
            if (filterResult == null || (content = (String) filtered.p) == null) {
                content = str;
            }
            D0.m_2 parsed;
            // This is a reference comparison. Re-encoding happens only when stripAds produced a
            // different String object; the same instance means the original bytes are parsed
            // instead.
            if (content != null && content != str) {
                byte[] bytes = content.getBytes(R3.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                parsed = (D0.m_2) parser.j(uri, new ByteArrayInputStream(bytes));
            } else if (completeBytes != null) {
                // Also reached when decoding failed on a complete body, since content is then
                // null.
                parsed = (D0.m_2) parser.j(uri, new ByteArrayInputStream(completeBytes));
            } else {
                // Replays the buffered prefix followed by the rest of the original stream
                ByteArrayInputStream prefix = new ByteArrayInputStream(byteArray);
                // Reached only for bodies over the cap, which skip decoding and filtering.
                parsed = (D0.m_2) parser.j(uri, new SequenceInputStream(prefix, inputStream));
            }
            Intrinsics.checkNotNull(parsed);
            // Only a D0.i_2 result with o set records a time map, keyed by its base URI.
            // SegmentTimeMap.EMPTY is stored when filtering gave no map, so any earlier entry for
            // that URI is replaced.
            if ((parsed instanceof D0.i_2) && ((D0.i_2) parsed).o) {
                HashMap segmentCache = PlaylistAdFilter.segmentCache;
                // Updates happen under the map's own lock, so they cannot interleave with other
                // code that locks segmentCache.
                synchronized (segmentCache) {
                    String str2 = parsed.a;
                    Intrinsics.checkNotNullExpressionValue(str2, "baseUri");
                    SegmentTimeMap timeMap;
                    if (filterResult == null || (timeMap = (SegmentTimeMap) filtered.q) == null) {
                        timeMap = SegmentTimeMap.EMPTY;
                    }
                    segmentCache.put(str2, timeMap);
                }
            }
            return parsed;
        } catch (Throwable undeclared) {
            // The throw keyword is only there because rethrow never returns normally.
            throw rethrow(undeclared);
        }
    }

    @Override
    public s0.h_2 o() {
        Object target = this.target;
        switch (this.kind) {
            case 20:
                f2.m_2 okHolder = (f2.m_2) target;
                Intrinsics.checkNotNullParameter(okHolder, "$ok");
                // The upstream is built from the holder's r, s and q fields, then wrapped in
                // RangeFixDataSource.
                u0.a_2 upstream = new u0.a_2((b4.d_2) okHolder.r, (String) okHolder.s, (f2.c_2) okHolder.q);
                return new RangeFixDataSource(upstream);
            default:
                s0.g_2 dataSourceFactory = (s0.g_2) target;
                Intrinsics.checkNotNullParameter(dataSourceFactory, "$dataSource");
                // Calls the wrapped factory's o on every call and wraps that result.
                return new RequestPatchingDataSource(dataSourceFactory.o());
        }
    }

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 29 with the w0.e_2 as target; d handles it in its default branch.
     */
    public LambdaAdapter(x0.a_2 owner, w0.e_2 obj) {
        this.kind = 29;
        this.target = obj;
    }

    /**
     * Fixes kind 6 with the static b4.b_2.c instance as the target.
     */
    public LambdaAdapter() {
        this.kind = 6;
        b4.b_2 obj = b4.b_2.c;
        this.target = obj;
    }

    // Rethrows any throwable unchanged, without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original object is thrown
        // as is.
        throw (T) thrown;
    }
}
