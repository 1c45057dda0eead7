package unnamed;


import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function0;

public interface ScopedRunner {
    Object run(AttributeKey attributeKey, Function0 function0);
}
