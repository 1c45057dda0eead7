package unnamed;

import androidx.work.impl.model.WorkSpec;

/**
 * Event sink taking named events or any number of WorkSpec values (WorkManager's work
 * specifications), possibly none.
 */
public interface Tracker {
    void track(String event);

    void dispatch(WorkSpec... event);

    boolean isEnabled();
}
