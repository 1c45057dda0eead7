/*
 * A predicate over RegexOption values that returns true when the option's masked bits within flags
 * equal its value, meaning the option is set in flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.RegexOption;

public final class RegexOptionFlagFilter implements Function1 {
    public final int flags;

    @Override
    public final Object invoke(Object obj) {
        RegexOption regexOption = (RegexOption) obj;
        return (regexOption.getMask() & flags) == regexOption.getValue();
    }

    public RegexOptionFlagFilter(int i) {
        this.flags = i;
    }
}
