// Stand-in for the app's backend (not the real server): the media it serves, i.e. placeholder
// pictures (solid-colour PNGs), small HLS streams (playlist + MPEG-TS segments of silent AAC) and
// a placeholder app package for the update download.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import javax.imageio.ImageIO;

final class Media {
    /** Seconds of each segment (86 AAC frames of 1024 samples at 44.1 kHz). */
    static final int FRAMES_PER_SEGMENT = 86;
    static final double SEGMENT_SECONDS = FRAMES_PER_SEGMENT * 1024 / 44100.0;

    private static final int PMT_PID = 0x1000;
    private static final int AUDIO_PID = 0x100;
    /** A silent AAC-LC stereo raw data block. */
    private static final byte[] SILENT_AAC = {0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};

    private Media() {
    }

    /** A solid-colour PNG; the colour follows from the seed, so each title keeps its own colour. */
    static byte[] png(String seed, int width, int height) throws IOException {
        System.setProperty("java.awt.headless", "true");
        float hue = (seed.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.75f);
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A placeholder app package: a zip holding one text entry that names the release. */
    static byte[] apk(String versionName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
            zip.write(("stand-in release " + versionName).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A VOD HLS media playlist of the given number of segments named 0.ts, 1.ts … */
    static String playlist(int segments) {
        StringBuilder b = new StringBuilder();
        b.append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append((int) Math.ceil(SEGMENT_SECONDS))
                .append("\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int k = 0; k < segments; k++) {
            b.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n", SEGMENT_SECONDS)).append(k).append(".ts\n");
        }
        b.append("#EXT-X-ENDLIST\n");
        return b.toString();
    }

    /** Segment k as MPEG-TS: PAT, PMT, then one PES of one ADTS frame per packet. */
    static byte[] segment(int k) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[3];
        packet(out, 0, true, cc, 0, psi(0x00, new byte[]{0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}, 1));
        byte[] pmt = {(byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00};
        packet(out, PMT_PID, true, cc, 1, psi(0x02, pmt, 1));
        for (int j = 0; j < FRAMES_PER_SEGMENT; j++) {
            long pts = 90000L + (long) (k * FRAMES_PER_SEGMENT + j) * 1024 * 90000 / 44100;
            packet(out, AUDIO_PID, true, cc, 2, pes(pts, adts()));
        }
        return out.toByteArray();
    }

    private static byte[] adts() {
        int len = 7 + SILENT_AAC.length;
        byte[] f = new byte[len];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xF1; // MPEG-4, layer 0, no CRC
        f[2] = (byte) ((1 << 6) | (4 << 2) | (2 >> 2)); // AAC LC, 44.1 kHz, 2 channels
        f[3] = (byte) (((2 & 3) << 6) | (len >> 11));
        f[4] = (byte) ((len >> 3) & 0xFF);
        f[5] = (byte) (((len & 7) << 5) | 0x1F);
        f[6] = (byte) 0xFC;
        System.arraycopy(SILENT_AAC, 0, f, 7, SILENT_AAC.length);
        return f;
    }

    private static byte[] pes(long pts, byte[] payload) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0);
        b.write(0);
        b.write(1);
        b.write(0xC0);
        int len = 3 + 5 + payload.length;
        b.write(len >> 8);
        b.write(len & 0xFF);
        b.write(0x80);
        b.write(0x80); // PTS only
        b.write(5);
        b.write((int) (0x21 | ((pts >> 29) & 0x0E)));
        b.write((int) ((pts >> 22) & 0xFF));
        b.write((int) (((pts >> 14) & 0xFE) | 1));
        b.write((int) ((pts >> 7) & 0xFF));
        b.write((int) (((pts << 1) & 0xFE) | 1));
        b.write(payload, 0, payload.length);
        return b.toByteArray();
    }

    /** A PSI section (pointer field included) with the MPEG-2 CRC. */
    private static byte[] psi(int tableId, byte[] body, int idExt) {
        int sectionLength = 5 + body.length + 4;
        byte[] s = new byte[1 + 3 + 5 + body.length + 4];
        s[0] = 0; // pointer field
        s[1] = (byte) tableId;
        s[2] = (byte) (0xB0 | (sectionLength >> 8));
        s[3] = (byte) sectionLength;
        s[4] = (byte) (idExt >> 8);
        s[5] = (byte) idExt;
        s[6] = (byte) 0xC1;
        s[7] = 0;
        s[8] = 0;
        System.arraycopy(body, 0, s, 9, body.length);
        int crc = crc32(s, 1, 8 + body.length);
        int o = 9 + body.length;
        s[o] = (byte) (crc >> 24);
        s[o + 1] = (byte) (crc >> 16);
        s[o + 2] = (byte) (crc >> 8);
        s[o + 3] = (byte) crc;
        return s;
    }

    private static int crc32(byte[] d, int off, int len) {
        int crc = 0xFFFFFFFF;
        for (int n = off; n < off + len; n++) {
            crc ^= (d[n] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    /** One 188-byte packet holding the whole payload (which must fit), padded by adaptation stuffing. */
    private static void packet(ByteArrayOutputStream out, int pid, boolean start, int[] cc, int slot, byte[] payload) {
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) ((start ? 0x40 : 0) | (pid >> 8));
        p[2] = (byte) pid;
        int room = 184 - payload.length;
        int pos = 4;
        if (pid == 0 || pid == PMT_PID) {
            // PSI is padded with 0xFF after the section.
            p[3] = (byte) (0x10 | (cc[slot]++ & 0x0F));
            System.arraycopy(payload, 0, p, pos, payload.length);
            for (int n = pos + payload.length; n < 188; n++) p[n] = (byte) 0xFF;
        } else {
            p[3] = (byte) ((room > 0 ? 0x30 : 0x10) | (cc[slot]++ & 0x0F));
            if (room > 0) {
                p[pos++] = (byte) (room - 1);
                if (room > 1) {
                    p[pos++] = 0;
                    for (int n = 0; n < room - 2; n++) p[pos++] = (byte) 0xFF;
                }
            }
            System.arraycopy(payload, 0, p, pos, payload.length);
        }
        out.write(p, 0, 188);
    }
}
