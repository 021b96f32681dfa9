// Stands for kotlin.text.RegexKt (b = findNext, private there): the next match from `from`, handed on
// to the public kotlin.text.Regex.find on the matcher's pattern.
package k4;

import java.util.regex.Matcher;
import kotlin.text.Regex;

public final class l {
    private l() {
    }

    /** findNext(matcher, from, input), seen as an R3.e_2 */
    public static R3.e_2 b(Matcher matcher, int from, CharSequence input) {
        return R3.e_2.of(new Regex(matcher.pattern()).find(input, from));
    }
}
