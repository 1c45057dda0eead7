/*
 * Read access to date-time fields: a field's value as an int or a long, whether the field is
 * supported, its valid range, and a general query.
 */
package unnamed;

import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalFieldAccessor {
    int get(TemporalField field);

    long getLong(TemporalField field);

    boolean isSupported(TemporalField field);

    Object query(TemporalQuery query);

    ValueRange range(TemporalField field);
}
