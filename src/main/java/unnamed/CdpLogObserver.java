package unnamed;

/**
 * The CDP log observer: the data of each CDP envelope the log driver logs goes on to the log relay
 * wrapped as a CdpLog, as Es1LogObserver and ResultForwarder do for the event streams.
 */
public final class CdpLogObserver implements EventFormatter {
    public final LogRelay downstream;

    public CdpLogObserver(LogRelay downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void record(Object t) {
        this.downstream.accept(new CdpLog((ScreenData) ((CdpEventEnvelope) t).data));
    }
}
