// Stands for androidx.media3.exoplayer.PlayerMessage (a = target, b = markAsProcessed, d = type,
// e = payload).
package w0;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;

public final class d0_2 {
    public final PlayerMessage real;
    public final Target a;
    public final int d;
    public final Object e;

    public d0_2(PlayerMessage message) {
        this.real = message;
        this.a = new Target(message.getTarget());
        this.d = message.getType();
        this.e = message.getPayload();
    }

    public void b(boolean isDelivered) { real.markAsProcessed(isDelivered); }

    public static final class Target {
        public final PlayerMessage.Target real;

        Target(PlayerMessage.Target target) { this.real = target; }

        public void c(int messageType, Object payload) throws m_2 {
            try {
                real.handleMessage(messageType, payload);
            } catch (ExoPlaybackException e) {
                // Media3 throws the ExoPlaybackException itself; this stub wraps it in m_2 as the
                // cause.
                throw new m_2(e);
            }
        }
    }
}
