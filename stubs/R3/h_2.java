// Stands for kotlin.text.Regex (p = the native java.util.regex.Pattern, b = matches, a = findAll);
// the real Regex is final, so this holds one and hands each call on to it.
package R3;

import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public class h_2 implements strings.Logger {
    public final Regex regex;
    public final Pattern p;

    public h_2(String pattern) {
        this(new Regex(pattern));
    }

    public h_2(String pattern, i_2 option) {
        this(new Regex(pattern, option.option));
    }

    public h_2(Regex regex) {
        this.regex = regex;
        this.p = regex.toPattern();
    }

    /** matches */
    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** findAll(input, 0), each match seen as an e_2 */
    public static Sequence a(h_2 regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), e_2.WRAP);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
