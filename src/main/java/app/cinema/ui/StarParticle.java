package app.cinema.ui;

/**
 * One star of StarFieldView: position as fractions of the view size, radius in dp, twinkle phase
 * and speed, and whether it takes the accent colour.
 */
public final class StarParticle {
    public final float x;
    public final float y;
    public final float radius;
    public final float phase;
    public final float speed;
    public final boolean bright;

    public StarParticle(float x, float y, float radius, float phase, float speed, boolean bright) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.phase = phase;
        this.speed = speed;
        this.bright = bright;
    }
}
