/*
 * Reuses the fields set and frozen for several unrelated jobs, and the constructor chosen decides
 * what set holds. With a SparseBooleanArray it builds an int set: add, addAll and addAllIndices
 * fill it, and build freezes it into a q_2. isSupported expects a P.g_2 checker, and
 * dispatchMessage expects a Handler. createExtractor expects an n1.c_2 and reads frozen as an
 * option flag. Each method casts set to its own type, so calling a method that does not match how
 * set was filled throws a ClassCastException.
 */
package app.db;

import Q0.I_2;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.media3.common.MimeTypes;

import java.util.ArrayList;
import java.util.Objects;

import m0.q_2;
import m0.s_2;

import p2.A_2;

public final class IntSetBuilder {
    public Object set;
    /**
     * For the int set, frozen means "built". In createExtractor and isSupported it acts as a flag.
     * In dispatchMessage it marks a message running inline.
     */
    public boolean frozen;

    /**
     * Case 6 makes a Handler on the main looper with a G2.e_2(2) callback. Any other value starts
     * an empty SparseBooleanArray.
     */
    public IntSetBuilder(int i) {
        switch(i) {
            case 6: set = new Handler(Looper.getMainLooper(), new G2.e_2(2)); break;
            default: this.set = new SparseBooleanArray(); break;
        }
    }

    public IntSetBuilder(P.g_2 checker, boolean z) {
        this.set = checker;
        this.frozen = z;
    }

    public IntSetBuilder(String str, boolean z) {
        this.frozen = z;
        this.set = str;
    }

    public IntSetBuilder() {
        super();
    }

    public void add(int value) {
        // Passes !frozen to p0.b_2.k as the guard against adding after build. A duplicate value
        // sets the same key to true again, so it leaves one entry.
        p0.b_2.k(!this.frozen);
        ((SparseBooleanArray) this.set).append(value, true);
    }

    public void addAll(q_2 events) {
        // Reads events.a.size() entries through events.b(i).
        for (int i = 0; i < events.a.size(); i++) {
            add(events.b(i));
        }
    }

    public void addAllIndices(int... values) {
        for (int i : values) {
            add(i);
        }
    }

    public q_2 build() {
        // The same guard as add, so a second build fails it too.
        p0.b_2.k(!this.frozen);
        this.frozen = true;
        return new q_2((SparseBooleanArray) set);
    }

    /**
     * Picks an extractor from the sample MIME type in format.m. When frozen is false, extra flag
     * bits are set. Matroska and WebM types get flags 1, or 3 (1 | 0x2) when not frozen. Other
     * non-image types start at 4 if mediaForImages is true, else 0, then add 0x20 when not frozen.
     * For example, mediaForImages true and frozen false give 0x24 = 36.
     */
    public J0.d_2 createExtractor(int id, s_2 format, boolean mediaForImages, ArrayList closedCaptionFormats, I_2 timestampAdjuster) {
        int flags;
        String sampleMimeType = format.m;

        Q0.n_2 extractor;
        // When MimeTypes.isText matches and frozen is false, the method returns null instead of an extractor.
        if (MimeTypes.isText(sampleMimeType)) {
            if (!this.frozen) {
                return null;
            }

            extractor = new n1.i_2(((n1.c_2) this.set).o(format), format);
        } else {
            if (sampleMimeType != null && (sampleMimeType.startsWith("video/webm") || sampleMimeType.startsWith("audio/webm")
                                                                                                                                 || sampleMimeType.startsWith("application/webm") || sampleMimeType.startsWith("video/x-matroska") || sampleMimeType.startsWith("audio/x-matroska")
                                                   || sampleMimeType.startsWith("application/x-matroska"))) {
                byte matroskaExtractorFlags = 1;
                flags = matroskaExtractorFlags;
                if (!this.frozen)
                    flags = matroskaExtractorFlags | 0x2;
            n1.c_2 mextractor = (n1.c_2) this.set;


                extractor = new i1.d_2(flags, mextractor);
            } else if (Objects.equals(sampleMimeType, "image/jpeg")) {
                extractor = new I0.q_2(1);
            } else if (Objects.equals(sampleMimeType, "image/png")) {
                extractor = new U0.a_2(1);
            } else {
                flags = 0;

                if (mediaForImages) {
                    flags = 4;
                }

                if (!this.frozen) {
                    flags = flags | 0x20;
                }

                extractor = new k1.j_2((n1.c_2) this.set, flags, null, closedCaptionFormats, timestampAdjuster);
            }
        }

        // When frozen is true, a non-text extractor is wrapped in n1.n_2 unless its d() is a
        // k1.j_2 or an i1.d_2.
        if (frozen
                && !MimeTypes.isText(sampleMimeType)) {
            Q0.n_2 underlying = extractor.d();
            boolean notDefault = !(underlying instanceof k1.j_2);
            boolean notMatroska = !(underlying instanceof i1.d_2);
            if (notDefault && notMatroska) {
                extractor = new n1.n_2(extractor, (n1.c_2) this.set);
            }
        }

        return new J0.d_2(extractor, id, format);
    }

    public boolean isFrozen() {
        return this.frozen;
    }

    /**
     * Throws when s is null or start lies outside 0 to s.length(). A null checker gives frozen.
     * Otherwise a result of 0 gives true, 1 gives false, and any other value gives frozen.
     */
    public boolean isSupported(CharSequence s, int start) {
        if (s == null || start < 0 || s.length() - start < 0) {
            throw new IllegalArgumentException();
        }

        P.g_2 checker = (P.g_2) this.set;
        if (checker == null) {
            return isFrozen();
        }

        int isolatedEmoji = checker.a(s, start);
        return isolatedEmoji != 0 ? isolatedEmoji != 1 ? isFrozen() : false : true;
    }

    /**
     * Runs the message inline unless immediate is set or another inline run is already in
     * progress, marked by frozen. Either of those cases posts it to the Handler as what 1. The
     * lock is reentrant, so a nested call from e() on the same thread sees frozen true and posts.
     */
    public synchronized void dispatchMessage(A_2 message, boolean immediate) {
        if (this.frozen || immediate) {
            ((Handler) set).obtainMessage(1, message).sendToTarget();
        } else {
            frozen = true;
            message.e();
            frozen = false;
        }
    }
}
