package cast;

import app.cache.MediaTransportAdapter;

/**
 * A cast session: the transport adapter of kind 7 bound to its device (value), so the UPnP
 * actions (SetAVTransportURI, Play, Pause, Seek, Stop, GetPositionInfo) go to that device.
 */
public final class TaggedValue extends MediaTransportAdapter {
    public final Object value;

    public TaggedValue(int kind, Object value) {
        super(kind, value);
        this.value = value;
    }
}
