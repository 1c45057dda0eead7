package unnamed;

import org.threeten.bp.temporal.ValueRange;

/**
 * Field lookups take the field as an ObjectWrapper, and queries take a ValueQuery.
 */
public interface TemporalFieldAccessor {
    int get(ObjectWrapper objectWrapper);

    long getLong(ObjectWrapper objectWrapper);

    boolean isSupported(ObjectWrapper objectWrapper);

    Object query(ValueQuery valueQuery);

    ValueRange range(ObjectWrapper objectWrapper);
}
