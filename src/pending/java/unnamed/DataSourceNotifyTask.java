package unnamed;

public final class DataSourceNotifyTask implements Runnable {
    public final com.facebook.datasource.a dataSource;
    public final boolean cancelled;
    public final DataSourceSubscriber subscriber;
    public final boolean hasResult;

    public DataSourceNotifyTask(com.facebook.datasource.a dataSource, boolean cancelled, DataSourceSubscriber dataSubscriber, boolean hasResult) {
        this.dataSource = dataSource;
        this.cancelled = cancelled;
        this.subscriber = dataSubscriber;
        this.hasResult = hasResult;
    }

    @Override
    public final void run() {
        boolean isCancelled = this.cancelled;
        DataSourceSubscriber dataSubscriber = this.subscriber;
        com.facebook.datasource.a source = this.dataSource;
        if (isCancelled) {
            dataSubscriber.onCancellation(source);
        } else if (!this.hasResult) {
            // a delivered result needs no notification here
            dataSubscriber.onFailure(source);
        }
    }
}
