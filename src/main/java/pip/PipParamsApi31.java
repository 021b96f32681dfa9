package pip;

import android.app.PictureInPictureParams;

/**
 * The API 31 PiP params: auto-enter when the user leaves, and seamless resize off for video.
 */
public final class PipParamsApi31 {
    private PipParamsApi31() {
    }

    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean autoEnter) {
        builder.setAutoEnterEnabled(autoEnter);
    }

    public static void setSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }
}
