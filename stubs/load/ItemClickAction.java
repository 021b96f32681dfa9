// Stands for com.bumptech.glide.load.Key.
package load;

public interface ItemClickAction extends com.bumptech.glide.load.Key {
}
