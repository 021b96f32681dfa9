// Stands for okhttp3.Callback.
package http;

import java.io.IOException;

import connection.RealCall;

import okhttp3.Call;

public interface Callback extends okhttp3.Callback {
    void onFailure(RealCall call, IOException e);

    void onResponse(RealCall call, Response response);

    @Override
    default void onFailure(Call call, IOException e) {
        onFailure(new RealCall(call), e);
    }

    @Override
    default void onResponse(Call call, okhttp3.Response response) {
        onResponse(new RealCall(call), new Response(response));
    }
}
