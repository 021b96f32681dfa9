/*
 * Provides no-argument factories as shared singletons, each fixed to a variant whose invoke
 * returns one configuration value. The values include resolved strings, a printable device name,
 * the app version code, HTTP clients built with various timeouts, executors, fixed flags, a
 * RecyclerView pool and lists of domains. Executors, HTTP clients and the view pool are built anew
 * on each invoke call, so a caller that needs a single shared instance must keep the first result.
 * Lookups that can fail return a default value instead of throwing.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements Function0 {
    /**
     * Each constant's second constructor argument is its variant and equals its position, from 0
     * to 21.
     */
    public static final ConfigFactory stringProvider = new ConfigFactory(0, 0);
    public static final ConfigFactory deviceModelName = new ConfigFactory(0, 1);
    public static final ConfigFactory sessionHeader = new ConfigFactory(0, 2);
    public static final ConfigFactory versionCode = new ConfigFactory(0, 3);
    public static final ConfigFactory shortTimeoutClient = new ConfigFactory(0, 4);
    public static final ConfigFactory singleExecutor = new ConfigFactory(0, 5);
    public static final ConfigFactory disabledFlag = new ConfigFactory(0, 6);
    public static final ConfigFactory defaultValue = new ConfigFactory(0, 7);
    public static final ConfigFactory offFlag = new ConfigFactory(0, 8);
    public static final ConfigFactory idProvider = new ConfigFactory(0, 9);
    public static final ConfigFactory retryPolicy = new ConfigFactory(0, 10);
    public static final ConfigFactory timeoutClient = new ConfigFactory(0, 11);
    public static final ConfigFactory interceptor = new ConfigFactory(0, 12);
    public static final ConfigFactory defaultClient = new ConfigFactory(0, 13);
    public static final ConfigFactory idProvider2 = new ConfigFactory(0, 14);
    public static final ConfigFactory unitValue = new ConfigFactory(0, 15);
    public static final ConfigFactory domainList = new ConfigFactory(0, 16);
    public static final ConfigFactory fallbackDomains = new ConfigFactory(0, 17);
    public static final ConfigFactory emptyValue = new ConfigFactory(0, 18);
    public static final ConfigFactory fastClient = new ConfigFactory(0, 19);
    public static final ConfigFactory secondaryHeader = new ConfigFactory(0, 20);
    /**
     * Variant 21 has no case of its own; it reaches the default branch and returns a new
     * single-thread scheduled executor.
     */
    public static final ConfigFactory MAIN_ACTIVITY = new ConfigFactory(0, 21);
    public final int variant;

    /**
     * The arity is passed to Lambda; every instance here uses 0, which matches Function0.
     */
    public ConfigFactory(int arity, int i) {
        super(arity);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (variant) {
            case 0:
                return StringResolver.resolve("");
            case 1:
                {
                    // A null manufacturer or model is replaced by an empty string before further
                    // use.
                    String manufacturer = Build.MANUFACTURER;
                    String brand = R3.k.t0(manufacturer == null ? "" : manufacturer).toString();
                    String model = Build.MODEL;
                    String name = R3.k.t0(model != null ? model : "").toString();
                    // The brand is added in front only when it is non-empty and R3.s_2.U returns
                    // false for the name and brand with the flag true.
                    if (brand.length() != 0 && !R3.s_2.U(name, brand, true)) {
                        name = brand + " " + name;
                    }
                    // keep printable ASCII characters only
                    StringBuilder builder = new StringBuilder();
                    int length = name.length();
                    for (; i < length; i++) {
                        char charAt = name.charAt(i);
                        // Keeps only characters from space through '~' (0x20 to 0x7E); tabs,
                        // newlines and non-ASCII letters such as 'é' are dropped.
                        if (' ' <= charAt && charAt < '\u007f') {
                            builder.append(charAt);
                        }
                    }
                    String printable = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(printable, "toString(...)");
                    // The filtered name is passed through R3.k.t0 and then R3.k.s0 with 60.
                    return R3.k.s0(R3.k.t0(printable).toString(), 60);
                }
            case 2:
                return StringResolver.resolve("");
            case 3:
                {
                    Object code;
                    try {
                        Context context = AppHolder.getApp();
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        // On API 28 and newer the long version code is cast to int, keeping its
                        // low 32 bits; older releases read the versionCode field.
                        code = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode()
                                : packageInfo.versionCode;
                    } catch (Throwable e) {
                        code = f2.f_2.j(e);
                    }
                    Integer zero = 0;
                    // When the lookup threw, f2.f_2.j wraps the error in a w3.c_2 result, which is
                    // turned into 0 here.
                    return (Integer) (code instanceof w3.c_2 ? zero : code);
                }
            case 4:
                {
                    // Builds a client from HttpClientConfig.applyTimeouts with 15 and 30.
                    b4.w_2 builder = HttpClientConfig.applyTimeouts(15L, 30L);
                    return new b4.x_2(builder);
                }
            case 5:
                return Executors.newSingleThreadExecutor();
            case 6:
                return Boolean.FALSE;
            case 7:
                return x3.r_2.p;
            case 8:
                return Boolean.FALSE;
            case 9:
                return FavoriteUpdates.create();
            case 10:
                {
                    // Each call creates a separate pool. View type 0 is never kept, type 1 keeps
                    // up to 24 views, and type 2 keeps up to 2.
                    RecyclerView.RecycledViewPool config = new RecyclerView.RecycledViewPool();
                    config.setMaxRecycledViews(0, 0);
                    config.setMaxRecycledViews(1, 24);
                    config.setMaxRecycledViews(2, 2);
                    return config;
                }
            case 11:
                {
                    b4.w_2 builder = new b4.w_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // Fields x and y receive 3 and 4 seconds, converted through d4.b_2.b.
                    builder.x = d4.b_2.b(3L, unit);
                    builder.y = d4.b_2.b(4L, unit);
                    return new b4.x_2(builder);
                }
            case 12:
                return new CachedDnsResolver();
            case 13:
                {
                    b4.w_2 builder = new b4.w_2();
                    // Field b gets a V1.b_2 built with 8 minutes.
                    builder.b = new V1.b_2(8, TimeUnit.MINUTES);
                    builder.h = true;
                    builder.i = true;
                    b4.m_2 dns = (b4.m_2) HttpClientConfig.clientLazy.a();
                    Intrinsics.checkNotNullParameter(dns, "dns");
                    // builder.C is cleared only when the DNS object actually changes, before the
                    // new value is stored in builder.k.
                    if (!dns.equals(builder.k)) {
                        builder.C = null;
                    }
                    builder.k = dns;
                    RequestInterceptor requestInterceptor = RequestInterceptor.INSTANCE;
                    // RequestInterceptor's shared instance is added to the builder's list c, so
                    // every client built here goes through it.
                    builder.c.add(requestInterceptor);
                    return new b4.x_2(builder);
                }
            case 14:
                return FavoriteUpdates.create();
            case 15:
                return Unit.INSTANCE;
            case 16:
                {
                    // Every domain is passed through StringResolver, and entries that resolve to
                    // an empty string are dropped. For example, three domains where one resolves
                    // to "" give a list of two, and a new list is returned on each call.
                    Iterable domains = DomainConfig.domains;
                    ArrayList resolved = new ArrayList<>(x3.l.h0(domains));
                    for (String domain : (Iterable<String>) domains) {
                        resolved.add(StringResolver.resolve(domain));
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    for (Object entry : resolved) {
                        if (((String) entry).length() > 0) {
                            nonEmpty.add(entry);
                        }
                    }
                    return nonEmpty;
                }
            case 17:
                {
                    // Same steps as variant 16, applied to the fallback domain list.
                    Iterable domains = DomainConfig.fallbackDomains;
                    ArrayList resolved = new ArrayList<>(x3.l.h0(domains));
                    for (String domain : (Iterable<String>) domains) {
                        resolved.add(StringResolver.resolve(domain));
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    for (Object entry : resolved) {
                        if (((String) entry).length() > 0) {
                            nonEmpty.add(entry);
                        }
                    }
                    return nonEmpty;
                }
            case 18:
                return StringResolver.resolve("");
            case 19:
                {
                    b4.w_2 builder = HttpClientConfig.applyTimeouts(4L, 5L);
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // On top of applyTimeouts(4, 5), field w gets 8 seconds.
                    builder.w = d4.b_2.b(8L, unit);
                    return new b4.x_2(builder);
                }
            default:
                // Thread factory NamedThreadFactory(5) names the executor's single thread.
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(5));
        }
    }
}
