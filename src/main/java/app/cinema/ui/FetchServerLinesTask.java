/*
 * Coroutine body that asks one base URL for its app configuration, saves the returned server lines
 * and returns the request time, or -1 when the request fails. invoke builds a fresh instance
 * through create and runs invokeSuspend directly. That body does its network work without ever
 * suspending. Success with the elapsed time, or failure, is recorded against baseUrl in
 * LineManager.
 */
package app.cinema.ui;

import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class FetchServerLinesTask extends C3.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String baseUrl;

    public FetchServerLinesTask(String baseUrl, A3.Continuation continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final A3.Continuation create(Object obj, A3.Continuation continuation) {
        FetchServerLinesTask fetchServerLinesTask = new FetchServerLinesTask(this.baseUrl, continuation);
        fetchServerLinesTask.scope = obj;
        return fetchServerLinesTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchServerLinesTask) create(S3.w_2.adapt(obj), A3.Continuation.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(w3.Unit.a);
    }

    @Override // C3.SuspendLambda
    public final Object invokeSuspend(Object result) {
        String baseUrl = this.baseUrl;
        f2.f_2.x(result);
        JSONArray lines = null;
        Object urlResult;
        try {
            // The URL is baseUrl plus /api.php with query parameters s=/app/config and the API
            // key. Any exception while building it returns -1 without recording a failure.
            String endpoint = baseUrl + "/api.php";
            Intrinsics.checkNotNullParameter(endpoint, "<this>");
            b4.s_2 parser = new b4.s_2();
            parser.f(null, endpoint);
            b4.s_2 builder = parser.b().f();
            builder.a("s", "/app/config");
            builder.a("key", ApiClient.getApiKey());
            urlResult = builder.b();
        } catch (Throwable e) {
            urlResult = f2.f_2.j(e);
        }
        b4.t_2 url = (b4.t_2) (urlResult instanceof w3.c_2 ? null : urlResult);
        long latency = -1L;
        if (url == null) {
            return Long.valueOf(-1L);
        }
        // Timing starts after the URL is built and covers both fetches and the saving of lines. A
        // run that takes 240 ms returns 240.
        long start = System.currentTimeMillis();
        try {
            LineManager hosts = LineManager.INSTANCE;
            JSONObject response = LineManager.fetchJson(url);
            // Fetch once more when the client had to renew its credentials
            if (ApiClient.refreshTokenIfNeeded(response)) {
                response = LineManager.fetchJson(url);
            }
            // Any code other than 1 counts as a failure. That includes a missing code, which
            // optInt reads as 0.
            if (response.optInt("code") != 1) {
                hosts.recordFailure(baseUrl);
                return Long.valueOf(-1L);
            }
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                lines = data.optJSONArray("lines");
            }
            // lines is still null when data or its lines array is absent. It is saved as is unless
            // a custom line is in use.
            if (!LineManager.isCustomLine()) {
                LineManager.saveLines("server_lines", lines, true);
            }
            long elapsed = System.currentTimeMillis() - start;
            hosts.recordSuccess(baseUrl, elapsed);
            latency = elapsed;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            LineManager.INSTANCE.recordFailure(baseUrl);
            try {
                HttpClientConfig.markHostFailed(url.d);
            } catch (Throwable e2) {
                f2.f_2.j(e2);
            }
        }
        return Long.valueOf(latency);
    }
}
