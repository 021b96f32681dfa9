// Stands for androidx.media3.common.Metadata.
package m0;

import androidx.media3.common.Metadata;

public final class N_2 {
    public final Metadata real;

    public N_2(Metadata metadata) { this.real = metadata; }
}
