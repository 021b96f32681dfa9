/*
 * Supplies the shader for a ShapeDrawable, rebuilt on each resize for the new height; strength
 * scales the darkest alpha and downward picks which edge is dark.
 */
package app.cinema.ui;

// Vertical black fade whose alpha follows a smoothstep curve.
public final class FadeGradientFactory extends android.graphics.drawable.ShapeDrawable.ShaderFactory {
    public final float strength;
    public final boolean downward;

    public FadeGradientFactory(float strength, boolean downward) {
        this.strength = strength;
        this.downward = downward;
    }

    @Override
    public final android.graphics.Shader resize(int width, int height) {
        int[] colors = new int[12];
        float[] positions = new float[12];

        for (int i = 0; i < 12; i++) {
            // Twelve evenly spaced stops run t from 0 to 1. With u = 1 - t the fade is
            // strength·u²·(3 − 2u), so t = 0 gives strength and t = 1 gives 0. Example: strength
            // 0.8 at i = 6 gives u ≈ 0.455 and fade ≈ 0.346, about 88 of 255 before the 0 and 255
            // bounds.
            float t = i / (12 - 1.0f);
            float u = 1.0f - t;
            float fade = (3.0f - u * 2.0f) * (this.strength * u * u);
            int alpha = com.bumptech.glide.d_2.k(k4.d_2.z(fade * 255.0f), 0, 255);
            colors[i] = android.graphics.Color.argb(alpha, 0, 0, 0);
            positions[i] = t;
        }

        // Heights below 1 become 1 so the gradient line keeps a nonzero length. downward runs dark
        // at y 0 to clear at the bottom; otherwise the line is reversed.
        float drawH = height < 1 ? 1 : height;

        return this.downward ? new android.graphics.LinearGradient(0.0f, 0.0f, 0.0f, drawH, colors, positions, android.graphics.Shader.TileMode.CLAMP) : new android.graphics.LinearGradient(0.0f, drawH, 0.0f, 0.0f, colors, positions, android.graphics.Shader.TileMode.CLAMP);
    }
}
