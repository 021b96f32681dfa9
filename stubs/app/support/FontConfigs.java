// Stands for androidx.emoji2.text.DefaultEmojiCompatConfig (create): the system emoji font request
// is found by the library's own DefaultEmojiCompatConfigFactory (its lookup is package-private, so
// it is reached by reflection) and loaded through the FontRequest metadata loader; null when the
// device has no emoji font provider.
package app.support;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import java.lang.reflect.Method;

import app.emoji.FontMetadataLoader;
import app.emojiconfig.FontConfig;

public final class FontConfigs {
    private FontConfigs() {
    }

    public static FontConfig create(Context context) {
        FontRequest request;
        try {
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory factory = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory(null);
            Method query = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory.class.getDeclaredMethod("queryForDefaultFontRequest", Context.class);
            query.setAccessible(true);
            request = (FontRequest) query.invoke(factory, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return request == null ? null : new FontConfig(new FontMetadataLoader(context, request));
    }
}
