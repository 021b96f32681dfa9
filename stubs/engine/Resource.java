// Stands for com.bumptech.glide.load.engine.Resource.
package engine;

public interface Resource extends com.bumptech.glide.load.engine.Resource {
}
