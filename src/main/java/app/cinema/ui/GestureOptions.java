/*
 * An immutable set of four gesture switches with value equality, built from a bit mask.
 */
package app.cinema.ui;

public final class GestureOptions {
    public final boolean seek;
    public final boolean brightness;
    public final boolean volume;
    public final boolean longPressSpeed;

    /**
     * Bit 2 enables brightness and bit 4 enables volume, and other bits are ignored; seek and
     * longPressSpeed are always true. So flags 6 sets all four switches, and flags 1 sets only
     * those two.
     */
    public GestureOptions(int flags) {
        boolean hasBrightness = (flags & 2) != 0;
        boolean hasVolume = (flags & 4) != 0;
        this.seek = true;
        this.brightness = hasBrightness;
        this.volume = hasVolume;
        this.longPressSpeed = true;
    }

    /**
     * Equal when all four switches match, so two instances built from masks that differ only in
     * ignored bits are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestureOptions)) {
            return false;
        }
        GestureOptions that = (GestureOptions) other;
        if (this.seek != that.seek) {
            return false;
        }
        if (this.brightness != that.brightness) {
            return false;
        }
        if (this.volume != that.volume) {
            return false;
        }
        return this.longPressSpeed == that.longPressSpeed;
    }

    public int hashCode() {
        return Boolean.hashCode(this.longPressSpeed) + p0.p_2.a(p0.p_2.a(Boolean.hashCode(this.seek) * 31, 31, this.brightness), 31, this.volume);
    }

    /**
     * The output is labelled Options(...), not with the class name.
     */
    public String toString() {
        boolean seekValue = this.seek;
        boolean brightnessValue = this.brightness;
        boolean volumeValue = this.volume;
        boolean longPressSpeedValue = this.longPressSpeed;
        StringBuilder sb = new StringBuilder();
        sb.append("Options(seek=");
        sb.append(seekValue);
        sb.append(", brightness=");
        sb.append(brightnessValue);
        sb.append(", volume=");
        sb.append(volumeValue);
        sb.append(", longPressSpeed=");
        sb.append(longPressSpeedValue);
        sb.append(")");
        return sb.toString();
    }
}
