// Stands for androidx.emoji2.text.FontRequestEmojiCompatConfig (loader = its metadata loader).
package app.emojiconfig;

import androidx.emoji2.text.EmojiCompat;

public class FontConfig extends EmojiCompat.Config {
    public final app.emoji.MetadataLoader loader;

    public FontConfig(app.emoji.MetadataLoader loader) {
        super(loader);
        this.loader = loader;
    }
}
