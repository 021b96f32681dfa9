// Stands for androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect (info = its
// animation info, whose operation is the one being run).
package app.fragment;

public class TransitionEffect {
    public final Info info;

    public TransitionEffect(EffectOperation operation) {
        this.info = new Info(operation);
        operation.effects.add(this);
    }

    public static final class Info {
        public final Object operation;

        Info(Object operation) { this.operation = operation; }
    }
}
