package app.callbacks;

import android.media.MediaCodecInfo;

/**
 * Access to the device's media codecs and their capabilities.
 */
public interface CodecLookup {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFormatSupported(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();

    boolean isSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
