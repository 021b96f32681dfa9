// Stands for DefaultTrackSelector's per-track info (group index, group, track index, parameters,
// support flags).
package L0;

public final class g_2 {
    public final int groupIndex;
    public final m0.j0_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int groupIndex, m0.j0_2 group, int trackIndex, j_2 parameters, int support) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
