// Stands for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (context).
package app.startup;

import android.content.Context;

public class BackgroundEmojiLoader {
    public final Context context;

    public BackgroundEmojiLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
