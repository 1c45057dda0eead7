package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The walk that string parameters share: body gets each name with its list of values.
 */
public final class StringParametersSupport {
    private StringParametersSupport() {
    }

    public static void forEach(StringParameters parameters, Function2 body) {
        for (Object entry : parameters.entries()) {
            Map.Entry e = (Map.Entry) entry;
            body.invoke(e.getKey(), e.getValue());
        }
    }
}
