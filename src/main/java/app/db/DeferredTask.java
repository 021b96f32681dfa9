/*
 * DeferredTask.b runs one action, picked by the kind fixed at construction, on a payload that it
 * casts to the type that branch expects. A payload of the wrong type fails only when b runs, with
 * a ClassCastException. Branches that only cause side effects return w3.h_2.a. Branches that
 * compute something return that value: a helper, an id, JSON text, a resolver list, an iterator.
 * Every throwable, checked ones included, leaves through rethrow without being wrapped.
 */
package app.db;

import A0.u_2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.lifecycle.U_2;
import androidx.lifecycle.e0_2;

import app.cinema.ui.AppSettings;
import app.cinema.ui.CachedDnsResolver;
import app.cinema.ui.ChoiceInputDialog;
import app.cinema.ui.CommentInput;
import app.cinema.ui.StatTracker;
import app.cinema.ui.ErrorUtils;
import app.cinema.ui.Tombs;
import app.cinema.ui.UpdateInfo;

import b4.s_2;
import b4.t_2;
import b4.w_2;
import b4.x_2;

import com.brasatia.cinema.ListActivity;
import com.brasatia.cinema.SplashActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.net.InetAddress;
import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, chosen by kind.
public final class DeferredTask extends J3.i_2 implements I3.a_2 {
    /**
     * Kinds 0 to 14 have their own branches. Any other value treats payload as an Iterable and
     * returns its iterator.
     */
    public final int kind;
    public final Object payload;

    public DeferredTask(int kind, Object payload) {
        super(0);

        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        // The whole switch sits inside one try, so checked exceptions such as the
        // UnknownHostException that getByName declares can pass through rethrow.
        try {
            switch (this.kind) {
                case 0:
                    return ((F1.o_2) this.payload).b();
                case 1:
                    K1.g_2 helperConfig = (K1.g_2) this.payload;

                    // The file goes under the no-backup directory only when a name q is set and
                    // the s flag is on. For example, q "work.db" becomes
                    // "<noBackupFilesDir>/work.db". Otherwise q is passed as given, and it may be
                    // null.
                    if (helperConfig.q != null && helperConfig.s) {
                        Context context = helperConfig.p;
                        Intrinsics.checkNotNullParameter(context, "context");
                        String path = new File(context.getNoBackupFilesDir(), helperConfig.q).getAbsolutePath();

                        SQLiteOpenHelper helper = new K1.f_2(helperConfig.p, path, new u_2(18), helperConfig.r, helperConfig.t);
                        // Write-ahead logging follows the config's v flag on both paths.
                        helper.setWriteAheadLoggingEnabled(helperConfig.v);
                        return helper;
                    }
                    SQLiteOpenHelper helper = new K1.f_2(helperConfig.p, helperConfig.q, new u_2(18), helperConfig.r, helperConfig.t);
                    helper.setWriteAheadLoggingEnabled(helperConfig.v);
                    return helper;
                case 2:
                    return this.payload;
                case 3:
                    return U_2.g((e0_2) this.payload);
                case 4:
                    // Allocates one b2.c_2 slot per Flow. The slots start as null.
                    return new b2.c_2[((kotlinx.coroutines.flow.Flow[]) this.payload).length];

                case 5:
                    // Reads under StatTracker.queueLock and falls back to payload while the queue is
                    // null. An empty queue gives "[]".
                    synchronized (StatTracker.queueLock) {
                        JSONArray events = StatTracker.eventQueue;

                        if (events == null) events = (JSONArray) this.payload;

                        // A non-empty queue gives its compact JSON text. If both the queue and the
                        // payload are null, length() throws a NullPointerException.
                        return events.length() == 0 ? "[]" : events.toString();
                    }
                case 6:
                    final CommentInput ci = (CommentInput) this.payload;

                    // Passes the CommentInput itself to its own onTextChanged handler.
                    ci.onTextChanged.d(ci);

                    break;
                case 7:
                    int versionCode = ((app.cinema.ui.AppMeta) this.payload).versionCode;
                    // apply() stores the version under "skip_version" asynchronously, so the call
                    // does not wait for the disk.
                    AppSettings.getPrefs().edit().putInt("skip_version", versionCode).apply();

                    break;
                case 8:
                    // Returns 0 when the launching intent has no "tid" extra.
                    return ((ListActivity) this.payload).getIntent().getIntExtra("tid", 0);
                case 9:

                    // Builds two DNS-over-HTTPS resolvers, each from a builder taken from the
                    // systemDns client. They come back as a list in a fixed order: AliDNS first,
                    // then Cloudflare.
                    CachedDnsResolver cdr = (CachedDnsResolver) this.payload;
                    InetAddress[] addresses = new InetAddress[2];
                    InetAddress awlAddress;
                    List awlBootstrap;

                    // AliDNS
                    x_2 c_awl = (x_2) cdr.systemDns.a();
                    Intrinsics.checkNotNullParameter(c_awl, "client");

                    s_2 builder = new s_2();
                    builder.f(null, "https://dns.alidns.com/dns-query");

                    t_2 awlHttpUrl = builder.b();

                    // The bootstrap hosts are IP literals, so getByName parses them without a
                    // lookup. awlAddress is only a temporary for the null check.
                    addresses[0] = awlAddress = InetAddress.getByName("223.5.5.5");
                    Intrinsics.checkNotNullExpressionValue(awlAddress, "getByName(...)");

                    addresses[1] = awlAddress = InetAddress.getByName("223.6.6.6");
                    Intrinsics.checkNotNullExpressionValue(awlAddress, "getByName(...)");

                    awlBootstrap = x3.i_2.T(addresses);

                    w_2 e = c_awl.a();
                    c4.a_2 doh = new c4.a_2(awlHttpUrl.d, awlBootstrap);

                    // C is cleared only when the new c4.a_2 differs from the builder's current k.
                    // An equal value leaves C as it was.
                    if (!doh.equals(e.k)) e.C = null;

                    e.k = doh;

                    c4.b_2 awlResolver = new c4.b_2(new x_2(e), awlHttpUrl);

                    // Cloudflare
                    x_2 c_cf = (x_2) cdr.systemDns.a();
                    Intrinsics.checkNotNullParameter(c_cf, "client");

                    s_2 builder2 = new s_2();
                    builder2.f(null, "https://cloudflare-dns.com/dns-query");

                    t_2 cfHttpUrl = builder2.b();

                    // Cloudflare gets its own address array, so AliDNS's bootstrap list is left
                    // unchanged.
                    InetAddress[] addresses_cf = new InetAddress[2];
                    addresses_cf[0] = awlAddress = InetAddress.getByName("1.1.1.1");
                    Intrinsics.checkNotNullExpressionValue(awlAddress, "getByName(...)");

                    addresses_cf[1] = awlAddress = InetAddress.getByName("1.0.0.1");
                    Intrinsics.checkNotNullExpressionValue(awlAddress, "getByName(...)");

                    List cfBootstrap = x3.i_2.T(addresses_cf);

                    w_2 e_cf = c_cf.a();
                    c4.a_2 doh_cf = new c4.a_2(cfHttpUrl.d, cfBootstrap);

                    if (!doh_cf.equals(e_cf.k)) e_cf.C = null;

                    e_cf.k = doh_cf;

                    return x3.k.d0(new c4.b_2[]{
                            awlResolver,
                            new c4.b_2(new x_2(e_cf), cfHttpUrl)
                    });
                case 10:
                    j.h_2 ca = (j.h_2) this.payload;
                    Intent[] intentArr = new Intent[2];

                    // Both intents point at this app through a "package:" URI. The
                    // picture-in-picture screen is tried first, and the app details screen is the
                    // fallback.
                    intentArr[0] = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + ca.getPackageName()));
                    intentArr[1] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ca.getPackageName()));

                    // Stop at the first settings screen that opens.
                    for (Intent intent : (List<Intent>) x3.k.d0(intentArr)) {
                        Object result;

                        try {
                            ca.startActivity(intent);
                            result = w3.h_2.a;
                        } catch (Throwable th) {
                            result = f2.f_2.j(th);
                        }

                        if (!(result instanceof w3.c_2)) return w3.h_2.a;
                    }

                    // Reached only when both intents throw.
                    ErrorUtils.showToast(ca, "请在系统设置里找到示例应用，打开「画中画」");

                    break;
                case 11:
                    ((android.app.Dialog) this.payload).dismiss();
                    break;
                case 12:
                    Reference ref = ChoiceInputDialog.activeDialog;
                    // Clears the shared slot only if it still refers to this dialog. A null
                    // reference compares the payload with null.
                    if ((ref != null ? (ChoiceInputDialog) ref.get() : null) == (ChoiceInputDialog) this.payload) ChoiceInputDialog.activeDialog = null;

                    break;
                case 13:
                    ((SplashActivity) this.payload).startSplash(true);

                    return w3.h_2.a;
                case 14:
                    return ((Tombs) this.payload).toJson().toString();
                default:
                    return ((Iterable) this.payload).iterator();
            }
            // Kinds 6, 7, 10, 11 and 12 break out of the switch and end here.
            return w3.h_2.a;
        } catch (Throwable thrown) {
            // rethrow always throws. The throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
