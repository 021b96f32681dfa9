// Stands for androidx.media3.exoplayer.DecoderReuseEvaluation (final in the library, so held).
package app.player;

import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final class DecoderStats {
    public final DecoderReuseEvaluation real;

    public DecoderStats(DecoderReuseEvaluation evaluation) { this.real = evaluation; }
}
