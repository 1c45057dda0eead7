package unnamed;

import com.squareup.logdriver.LogDriver;

/**
 * Plain holder with no null checks on any field: the app's CDP client (its write key, the log driver its
 * events go through, the CDP tracker), as the app CDP client factory (AnalyticsFactory kind 4) makes it.
 */
public final class ParsedRecord {
    public final String name;
    public final LogDriver first;
    public final CdpTracker second;

    public ParsedRecord(String str, LogDriver logDriver, CdpTracker recordDetail) {
        this.name = str;
        this.first = logDriver;
        this.second = recordDetail;
    }
}
