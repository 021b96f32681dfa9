// Stands for androidx.media3.extractor.text.ttml.TtmlNode (renamed). Its tree walks are the real
// TtmlNode's package-private internals; the real TtmlParser builds and walks its own nodes, so this
// stand-in holds no tree and adds nothing.
package cues;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class CueBuilder {
    public String style;

    public void collectTimes(TreeSet times, boolean includeChildren) {
    }

    public void collectBitmaps(long timeUs, String regionId, List out) {
    }

    public void collectSpans(long timeUs, boolean descendsPNode, String regionId, TreeMap out) {
    }

    public void applyStyles(long timeUs, Map globalStyles, Map regionMap, String inheritedRegion, TreeMap out) {
    }
}
