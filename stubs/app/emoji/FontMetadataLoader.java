// Stands for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (lock, executor it loads on); load() runs the loading task (TaskDispatcher kind 13) there.
package app.emoji;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class FontMetadataLoader extends b0.FontLoader implements MetadataLoader {
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        super(context, request);
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        synchronized (lock) {
            callback = loaderCallback instanceof a.LoadCallback ? (a.LoadCallback) loaderCallback : new a.LoadCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    loaderCallback.onLoaded(metadataRepo);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    loaderCallback.onFailed(throwable);
                }
            };
            // The library loader makes a background executor when none is set; here executor must
            // be assigned first or this throws.
            executor.execute(new app.dispatch.TaskDispatcher(13, this));
        }
    }
}
