// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (mapFile is
// TypefaceCompatUtil.mmap).
package a;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;

public abstract class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    public void onLoaded(f2.MetadataRepo metadataRepo) {
        onLoaded(metadataRepo.emoji);
    }
}
