/*
 * Casts each object it accepts to Event3, wraps it in a new Es2Event and passes that to the
 * downstream LogRelay. An object of any other type fails the cast.
 */
package unnamed;

public final class ResultForwarder implements LogScheduler {
    public final LogRelay downstream;

    public ResultForwarder(LogRelay downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object t) {
        Event3 event = (Event3) t;
        Es2Event progress = new Es2Event(event);
        LogRelay downstream = this.downstream;
        downstream.accept(progress);
    }
}
