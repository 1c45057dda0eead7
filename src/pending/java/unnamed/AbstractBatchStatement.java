/*
 * Batch statement base that stores bound values in an inherited flat array and runs the collected
 * rows through a callback. Timestamps are stored as text, a real Julian day or a scaled integer,
 * as the connection's date settings choose.
 */
package unnamed;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Calendar;

import org.sqlite.date.FastDateFormat;

public abstract class AbstractBatchStatement extends ClosableStatement2 {
    public int columnCount;
    public int batchCount;
    public int rowCount;

    public final void bindTimestamp(int index, Long millis, Calendar cal) {
        Object value;
        ColumnType2 type = connection.config;
        switch (type.dateClass) {
            case TEXT:
                FastDateFormat df = FastDateFormat.getInstance(type.dateFormat, cal.getTimeZone());
                value = df.format(new Date(millis.longValue()));
                break;
            case REAL:
                // Julian day number
                value = new Double(millis.longValue() / 8.64E07 + 2.4405875E06);
                break;
            default:
                // Example: with a multiplier of 1000, 1500 ms is stored as 1, because integer
                // division drops the remainder.
                value = new Long(millis.longValue() / type.dateMultiplier());
                break;
        }
        setParameter(index, value);
    }

    public AbstractBatchStatement(Connection2 connection) {
        super(connection);
    }

    @Override
    public final long[] executeLargeBatch() throws SQLException {
        // An empty batch returns at once, without checking the connection state.
        if (this.rowCount == 0) {
            return new long[0];
        }
        connection.checkState();
        return (long[]) runCallback(new MultiplexedCallback((byte) 13, this));
    }

    public final void setParameter(int oneBasedIdx, Object parameter) {
        checkOpen();
        Object[] b = this.batch;
        if (b == null) {
            b = new Object[this.batchCount];
            this.batch = b;
        }
        // The array gets batchCount slots on first use. A parameter goes to batchPos plus its
        // one-based index minus one, so index 2 with batchPos 6 lands in slot 7.
        b[batchPos + oneBasedIdx - 1] = parameter;
    }

    @Override
    public final void clearBatch() {
        super.clearBatch();
        this.rowCount = 0;
    }

    @Override
    public final int[] executeBatch() throws SQLException {
        // Each long count is narrowed to int by LongToIntConverter.
        return Arrays.stream(executeLargeBatch())
                .mapToInt(new LongToIntConverter((byte) 0))
                .toArray();
    }

    public void setBytes(int parameterIndex, byte[] x) {
        setParameter(parameterIndex, x);
    }

    public void setString(int index, String text) {
        setParameter(index, text);
    }

}
