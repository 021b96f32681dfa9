/*
 * Static one-line helpers that set ImageDecoder memory and allocator options and a window's
 * display-cutout mode. These platform members exist only from Android API level 28.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class DecoderWindowUtils {
  public static void checkImageSource(Object source) {
    // Only a cast: an object that is not an ImageDecoder.Source throws ClassCastException, while
    // null passes.
    ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
  }

  public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }

  public static void useHardwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
    params.layoutInDisplayCutoutMode = mode;
  }

  public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
