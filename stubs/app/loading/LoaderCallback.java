// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback.
package app.loading;

public abstract class LoaderCallback extends a.LoadCallback {
}
