/*
 * Suspend lambda that downloads a text payload from url with a GET request, decodes it with
 * XorCodec.decodeXorBase64, parses the result as JSON, and returns the JSONObject only when it has
 * a lines array and LineManager.verifySignature accepts it. Every other outcome, such as an
 * unsuccessful response, an empty or oversized body, or any Exception from building, sending,
 * decoding or parsing, yields null, so callers test for null rather than catch.
 */
package app.cinema.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class LyricsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public LyricsFetcher(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is not kept; each run rebuilds the request from url alone.
        return new LyricsFetcher(url, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LyricsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            String uri = this.url;
            Intrinsics.checkNotNullParameter(uri, "<this>");
            b4.s_2 builder = new b4.s_2();
            builder.f(null, uri);
            b4.s_2 build = builder.b().f();
            // The value is the number of whole minutes since the epoch, so it changes at most once
            // a minute; e.g. 1,200,000 ms gives "20".
            build.a("_", String.valueOf(System.currentTimeMillis() / 60000));
            b4.t_2 request = build.b();
            b4.x_2 client = (b4.x_2) LineManager.httpClient.getValue();
            Map tags = new LinkedHashMap();
            B2.d_2 builder2 = new B2.d_2(5);
            builder2.l("User-Agent", "DemoTheater/1.0 (Android)");
            b4.r_2 headers = builder2.g();
            b4.z_2 call = new b4.z_2(request, "GET", headers, null, tags.isEmpty() ? x3.s_2.p : Collections.unmodifiableMap(new LinkedHashMap(tags)));
            client.getClass();
            b4.D_2 response = new g4.j_2(client, call).f();
            try {
                // Every return, and the rethrow below, first passes the response to x3.A_2.g, with
                // the throwable as second argument only when one is propagating.
                if (response.c()) {
                    b4.E_2 body = response.v;
                    String raw = body != null ? body.l() : null;
                    String text = R3.k.t0(raw == null ? "" : raw).toString();
                    // An absent body counts as empty text; text that is empty or longer than 8192
                    // characters is rejected before decoding, e.g. a 9000-character body returns
                    // null.
                    if (text.length() != 0 && text.length() <= 8192) {
                        JSONObject result = new JSONObject(XorCodec.decodeXorBase64(text));
                        // Both a lines array and a passing signature check are required; a payload
                        // missing either returns null.
                        if (result.optJSONArray("lines") != null && LineManager.verifySignature(result)) {
                            x3.A_2.g(response, null);
                            return result;
                        }
                        x3.A_2.g(response, null);
                        return null;
                    }
                    x3.A_2.g(response, null);
                    return null;
                }
                x3.A_2.g(response, null);
                return null;
            } catch (Throwable th) {
                x3.A_2.g(response, th);
                throw th;
            }
        } catch (Exception unused) {
            return null;
        }
    }
}
