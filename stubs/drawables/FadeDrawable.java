// Stands for a fading drawable wrapper (drawable = the wrapped drawable, fraction = fade progress).
package drawables;

import android.graphics.drawable.Drawable;

public class FadeDrawable {
    public Drawable drawable;
    public float fraction;
}
