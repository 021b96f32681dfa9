package handoff;

/**
 * A running player handed from one player screen to the next: the player, its listener, the
 * source it plays, the title detail, the speed index and the open watch record.
 */
public final class HandoffEntry {
    public final Object player;
    public final Object listener;
    public final Object source;
    public final Object detail;
    public final int speedIndex;
    public final Object stats;
    public final int vodId;

    public HandoffEntry(Object player, Object listener, Object source, Object detail, int speedIndex, Object stats,
            int vodId) {
        this.player = player;
        this.listener = listener;
        this.source = source;
        this.detail = detail;
        this.speedIndex = speedIndex;
        this.stats = stats;
        this.vodId = vodId;
    }
}
