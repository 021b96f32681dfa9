// Stands for androidx.media3.common.text.Cue; its 17-argument constructor (in the real field order)
// goes through the real Cue.Builder.
package captions;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Cue {
    public final androidx.media3.common.text.Cue real;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType,
            float shearDegrees) {
        androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        if (text != null) builder.setText(text);
        if (bitmap != null) builder.setBitmap(bitmap);
        if (windowColorSet) builder.setWindowColor(windowColor);
        this.real = builder.build();
    }

    public Cue(androidx.media3.common.text.Cue cue) {
        this.real = cue;
    }
}
