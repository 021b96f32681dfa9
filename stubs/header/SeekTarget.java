// Stands for the media3 progressive period's pending seek (ProgressiveMediaPeriod internals, renamed).
package header;

public class SeekTarget {
}
