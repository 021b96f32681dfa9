// Stands for com.bumptech.glide.load.engine.Engine as the memory cache's removal listener
// (resources = its ResourceRecycler, which recycles what the cache evicts).
package engine;

public class EngineResources {
    public final Recycler resources = new Recycler();

    /** Stands for com.bumptech.glide.load.engine.ResourceRecycler. */
    public static class Recycler {
        public void releaseResource(com.bumptech.glide.load.engine.Resource resource, boolean forceNextFrame) {
            resource.recycle();
        }
    }
}
