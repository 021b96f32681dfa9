// Stands for BinarySearchSeeker.SeekTimestampConverter (c = timeUsToTargetTime; the real one is
// protected in the library).
package Q0;

public interface f_2 {
    long c(long timeUs);
}
