// Stands for androidx.media3.common.text.Cue.Builder (renamed fields as in cues.CueStyle).
package captions;

public class CueDraft {
    public CharSequence text;
    public float left;
    public int top;
    public int width;
    public float height;
    public float color;
    public int alignment;
    public float lineHeight;
    public int outlineColor;

    public Cue build() {
        androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder()
                .setLine(left, top)
                .setLineAnchor(width)
                .setPosition(height)
                .setSize(color)
                .setTextSize(lineHeight, alignment)
                .setVerticalType(outlineColor);
        if (text != null) builder.setText(text);
        return new Cue(builder.build());
    }
}
