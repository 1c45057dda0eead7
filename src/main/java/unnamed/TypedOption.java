/*
 * A runtime-retained annotation that names an option by one or more names, with an optional type
 * marker and numeric defaults of zero.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypedOption {
    String[] names();

    String customType() default "__default_type__";

    int defaultInt() default 0;

    float defaultFloat() default 0.0F;

    double defaultDouble() default 0.0D;
}
