// Stands for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool.
package pool;

public interface ByteArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
