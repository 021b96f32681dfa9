// Stands for two classes R8 gave one name: androidx.work.impl.constraints.trackers.Trackers
// (ctor with the real Trackers) and androidx.emoji2.text.MetadataRepo (ctor with typeface and
// metadata list; the real constructor is private, so it is reached by reflection).
package f2;

import android.graphics.Typeface;

import java.lang.reflect.Constructor;

import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.work.impl.constraints.trackers.Trackers;

public class MetadataRepo {
    public final Trackers trackers;
    public final androidx.emoji2.text.MetadataRepo emoji;

    public MetadataRepo(Trackers trackers) {
        this.trackers = trackers;
        this.emoji = null;
    }

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.trackers = null;
        try {
            Constructor<androidx.emoji2.text.MetadataRepo> constructor = androidx.emoji2.text.MetadataRepo.class.getDeclaredConstructor(Typeface.class, MetadataList.class);
            constructor.setAccessible(true);
            this.emoji = constructor.newInstance(typeface, metadataList);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
