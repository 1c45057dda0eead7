/*
 * Runtime-visible annotation holding string entries and a non-ASCII-values flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderEntries {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
