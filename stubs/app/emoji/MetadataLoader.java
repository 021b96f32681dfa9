// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader.
package app.emoji;

import androidx.emoji2.text.EmojiCompat;

public interface MetadataLoader extends EmojiCompat.MetadataRepoLoader {
}
