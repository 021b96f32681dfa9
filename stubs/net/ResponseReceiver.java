// Stands for an okhttp3 response callback (onFailure, onResponse).
package net;

import java.io.IOException;

public interface ResponseReceiver {
    void onFailure(IOException exception);

    void onResponse(Object response);
}
