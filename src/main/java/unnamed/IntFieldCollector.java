/*
 * Flow collector that stores each emitted number as an int in one cached setting of a
 * RealSqliteLogStoreConfig, chosen by the kind byte fixed at construction; emit finishes at once
 * and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.squareup.common.persistence.RealSqliteLogStoreConfig;

public final class IntFieldCollector implements FlowCollector {
    public final byte kind;
    public final RealSqliteLogStoreConfig target;

    public IntFieldCollector(RealSqliteLogStoreConfig realSqliteLogStoreConfig, byte id) {
        this.kind = id;
        this.target = realSqliteLogStoreConfig;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        byte id = this.kind;
        RealSqliteLogStoreConfig config = this.target;
        // The kind selects which cached setting receives the emitted value.
        switch (id) {
            case 0:
                // Each branch casts to Number, so a non-numeric value throws ClassCastException;
                // intValue narrows wider types, so a Long of 4294967301 becomes 5.
                config.cachedRetentionLimit = ((Number) value).intValue();
                return unit;
            case 1:
                config.cachedTrimThreshold = ((Number) value).intValue();
                return unit;
            case 2:
                config.cachedMaxLogCount = ((Number) value).intValue();
                return unit;
            case 3:
                config.cachedPollBatchSize = ((Number) value).intValue();
                return unit;
            default:
                // Any kind other than 0 to 3, including negative bytes, writes the flush
                // threshold.
                config.cachedFlushThreshold = ((Number) value).intValue();
                return unit;
        }
    }
}
