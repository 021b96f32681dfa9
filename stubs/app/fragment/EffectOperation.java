// Stands for androidx.fragment.app.SpecialEffectsController.Operation as an effect reaches it
// (complete = completeEffect: the effect is done; with none left the operation is complete).
package app.fragment;

import java.util.ArrayList;
import java.util.List;

public class EffectOperation {
    public final List<Object> effects = new ArrayList<>();
    public boolean complete;

    public void complete(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
