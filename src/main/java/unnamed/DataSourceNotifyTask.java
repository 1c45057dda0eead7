/*
 * Delivers one stored outcome of a data source to one subscriber when run, so the notification can
 * be handed to an executor rather than called inline.
 */
package unnamed;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

public final class DataSourceNotifyTask implements Runnable {
    public final AbstractDataSource dataSource;
    public final boolean cancelled;
    public final DataSubscriber subscriber;
    public final boolean hasResult;

    public DataSourceNotifyTask(AbstractDataSource dataSource, boolean cancelled, DataSubscriber dataSubscriber, boolean hasResult) {
        this.dataSource = dataSource;
        this.cancelled = cancelled;
        this.subscriber = dataSubscriber;
        this.hasResult = hasResult;
    }

    @Override
    public final void run() {
        boolean isCancelled = this.cancelled;
        DataSubscriber dataSubscriber = this.subscriber;
        AbstractDataSource source = this.dataSource;
        // Cancellation is checked first, so a task built with cancelled true calls onCancellation
        // even when hasResult is also true.
        if (isCancelled) {
            dataSubscriber.onCancellation(source);
        } else if (!this.hasResult) {
            // no delivered result means the source failed
            dataSubscriber.onFailure(source);
        } else {
            dataSubscriber.onNewResult(source);
        }
    }
}
