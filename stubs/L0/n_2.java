// Stands for DefaultTrackSelector's TrackInfo.Factory (f = create).
package L0;

public interface n_2 {
    p3.e0_2 f(int groupIndex, m0.j0_2 group, int[] support);
}
