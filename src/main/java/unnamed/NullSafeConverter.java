/*
 * Runtime-retained annotation naming a class, with a nullSafe flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NullSafeConverter {
   Class value();

   boolean nullSafe() default true;
}
