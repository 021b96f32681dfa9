// Stands for com.bumptech.glide.load.Options.
package load;

public class Options {
    public final com.bumptech.glide.load.Options real;

    public Options(com.bumptech.glide.load.Options real) {
        this.real = real;
    }
}
