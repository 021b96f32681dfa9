// Stands for com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader (needs the artifact
// com.github.bumptech.glide:okhttp3-integration:4.16.0 on the class path).
package loader;

import okhttp3.Call;

public class OkHttpUrlLoader extends com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader {
    public OkHttpUrlLoader(Call.Factory client) {
        super(client);
    }

    public static class Factory extends com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory {
        public Factory(Call.Factory client) {
            super(client);
        }
    }
}
