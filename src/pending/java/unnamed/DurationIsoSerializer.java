/*
 * Kotlinx serializer that writes a Kotlin Duration as an ISO-8601 style string of hours, minutes
 * and seconds after PT. It reads the string back through DurationKt and reports bad input together
 * with the offending text.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationIsoSerializer implements KSerializer {
    /**
     * A single shared instance; the descriptor marks the format as one string primitive.
     */
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", ByteKind.STRING);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        long rawValue;
        Duration.Companion companion = Duration.Companion;
        String isoStringSurrogate = decoder.decodeString();
        try {
            rawValue = DurationKt.d(isoStringSurrogate, true);
        } catch (IllegalArgumentException e) {
            // The parser's IllegalArgumentException is rethrown with the input quoted and the
            // original kept as its cause.
            throw new IllegalArgumentException("Invalid ISO duration string format: '" + isoStringSurrogate + "'.", e);
        }
        return new Duration(rawValue);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        long rawValue = ((Duration) obj).a;
        Duration.Companion companion = Duration.Companion;
        StringBuilder sb = new StringBuilder();
        if (rawValue < 0L) {
            // A negative duration gets one leading minus before PT, and the parts that follow are
            // built from the absolute value.
            sb.append('-');
        }
        sb.append("PT");
        long absolute = rawValue < 0L ? Duration.p(rawValue) : rawValue;
        long hours = Duration.n(absolute, DurationUnit.HOURS);
        int minutes;
        if (Duration.h(absolute)) {
            minutes = 0;
        } else {
            minutes = (int) (Duration.n(absolute, DurationUnit.MINUTES) % 60L);
        }
        int seconds = Duration.g(absolute);
        int nanoseconds = Duration.f(absolute);
        if (Duration.h(rawValue)) {
            hours = 9999999999999L;
        }
        boolean printSeconds = true;
        boolean hasHours = hours != 0L;
        boolean hasSeconds = (seconds == 0 && nanoseconds == 0) ? false : true;
        // Minutes are also written as 0 when hours and seconds are both present, so one hour and
        // five seconds gives PT1H0M followed by the seconds.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // seconds are also written when nothing else was, so the result is never just "PT"
        if (!hasSeconds && (hasHours || hasMinutes)) {
            // If hours or minutes were written and there are no seconds or nanoseconds, the
            // seconds part is left out, so exactly two hours gives PT2H.
            printSeconds = false;
        }
        if (printSeconds) {
            Duration.b(sb, seconds, nanoseconds, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }
}
