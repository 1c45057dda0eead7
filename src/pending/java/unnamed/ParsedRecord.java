package unnamed;

import com.squareup.logdriver.LogDriver;

/**
 * Plain holder with no null checks on any field.
 */
public final class ParsedRecord {
    public final String name;
    public final LogDriver first;
    public final RecordDetail second;

    public ParsedRecord(String str, LogDriver logDriver, RecordDetail recordDetail) {
        this.name = str;
        this.first = logDriver;
        this.second = recordDetail;
    }
}
