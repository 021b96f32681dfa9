// Stands for androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener (owner = the list).
package app.result;

import app.owner.ResultOwner;

public class ResultHost {
    public final ResultOwner owner;

    public ResultHost(ResultOwner owner) { this.owner = owner; }
}
