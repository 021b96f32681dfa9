// Stands for a media3 UI view whose alpha is animated (view).
package fade;

import android.view.View;

public class AlphaHolder {
    public View view;
}
