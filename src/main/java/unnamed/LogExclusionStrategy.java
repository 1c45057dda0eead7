package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * The unified eventing log builder's Gson exclusion strategy (LogDriverRequestFactory builds its Gson with it). No
 * file names a field or class the logs leave out, so it skips none: Gson's own rules (transient, static) apply.
 */
public final class LogExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
