// Stands for android.graphics.drawable.Animatable as a renamed start() target.
package B1;

public interface AnimationRunner {
    void start();
}
