// Stands for androidx.fragment.app.Fragment's view-state restore step (its view lifecycle owner's
// saved-state controller and the pending saved state).
package g0;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistryController;

public class BaseFragment extends v_2 {
    public ViewOwner viewLifecycleOwner;
    public Bundle savedState;

    public static final class ViewOwner {
        public SavedStateRegistryController savedStateController;
    }
}
