package unnamed;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.protos.common.time.DateTime;
import com.squareup.protos.eventstream.v1.Subject;

import okio.ByteString;

import org.jetbrains.annotations.Nullable;

public abstract class LoggedEvent {
    @Nullable
    private final transient String es1EventName;
    @Nullable
    private final transient String es1EventValue;
    @Nullable
    public transient DateTime overrideTimestamp;
    @Nullable
    private final transient Subject overrideSubject;
    @Nullable
    private final transient ByteString rawBytes;

    public LoggedEvent(final String s, final EventStream.Name eventStream$Name) {
        this(eventStream$Name, s, 12);
    }

    public LoggedEvent(final EventStream.Name eventStream$Name, final String es1EventValue, final int n) {
        this(eventStream$Name.loggingName, es1EventValue, null);
    }

    public LoggedEvent(final String es1EventName, final String es1EventValue, final ByteString rawBytes) {
        super();
        this.es1EventName = es1EventName;
        this.es1EventValue = es1EventValue;
        this.rawBytes = rawBytes;
        this.overrideSubject = null;
    }

    @Nullable
    public final String getEs1EventName() {
        return this.es1EventName;
    }

    @Nullable
    public final String getEs1EventValue() {
        return this.es1EventValue;
    }

    @Nullable
    public final Subject getOverrideSubject() {
        return this.overrideSubject;
    }

    @Nullable
    public final ByteString getRawBytes() {
        return this.rawBytes;
    }
}
