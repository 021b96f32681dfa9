// Stands for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (q = clip, r = source).
package R;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class d_2 implements c_2 {
    public ClipData q;
    public int r;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public final ContentInfoCompat a() {
        // No flag setter exists here, so every result has flags 0.
        return new ContentInfoCompat.Builder(q, r).setLinkUri(linkUri).setExtras(extras).build();
    }

    @Override
    public final void s(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void t(Uri linkUri) {
        this.linkUri = linkUri;
    }
}
