// Stands for androidx.media3.session.IMediaController (the binder interface).
package z1;

public interface h_2 {
}
