// Stands for androidx.media3.extractor.text.ttml.TtmlRegion (renamed fields, in the roles the
// first commit's cue building gives them: left = line, top = line type, width = line anchor,
// height = position, color = size, fontSize = bitmap height, alignment = text size type,
// lineHeight = text size, outlineColor = vertical type).
package cues;

public class CueStyle {
    public float left;
    public int top;
    public int width;
    public float height;
    public float color;
    public float fontSize;
    public int alignment;
    public float lineHeight;
    public int outlineColor;
}
