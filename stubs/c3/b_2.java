// Stands for com.google.android.material.motion.MaterialBackHandler.
package c3;

import com.google.android.material.motion.MaterialBackHandler;

public interface b_2 extends MaterialBackHandler {
}
