// Stands for the TTML span that marks text to delete (media3's ttml DeleteTextSpan, renamed).
package cues;

public final class HiddenSpan {
}
