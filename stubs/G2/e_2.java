// Stands for com.bumptech.glide.load.engine.ResourceRecycler.ResourceRecyclerCallback (tag 2 of
// an R8 lambda group): message 1 recycles the resource it carries.
package G2;

import android.os.Handler;
import android.os.Message;

public class e_2 implements Handler.Callback {
    public final int tag;

    public e_2(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((p2.A_2) message.obj).e();
            return true;
        }
        return false;
    }
}
