package unnamed;

import kotlin.jvm.functions.Function0;

public interface ScopedRunner {
    Object run(AttributeKey attributeKey, Function0 function0);
}
