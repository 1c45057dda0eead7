/*
 * Immutable log event record with value equality. equals compares all seven fields, hashCode mixes
 * the same seven so that equal events hash alike, and toString lists them. The byte array is
 * compared and hashed by content, and the nullable code, JSON text and connection info are
 * compared null-safely.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    /**
     * Held as passed in, so later changes to the caller's array show up in equals, hashCode and
     * toString.
     */
    public final byte[] sourceExtension;
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final ConnectionInfo networkConnectionInfo;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, ConnectionInfo connectionInfo) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = connectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogEvent) {
            AbstractLogEvent other = (AbstractLogEvent) obj;
            LogEvent logEvent = (LogEvent) other;
            Integer num = this.eventCode;
            // The timestamp is checked first, then the code null-safely, with two null codes
            // counting as equal.
            if (this.eventTimeMs == logEvent.eventTimeMs && (num != null ? num.equals(logEvent.eventCode) : logEvent.eventCode == null)) {
                boolean z = other instanceof LogEvent;
                if (this.eventUptimeMs == logEvent.eventUptimeMs) {
                    byte[] bArr = z ? ((LogEvent) other).sourceExtension : logEvent.sourceExtension;
                    String str = this.sourceExtensionJsonProto3;
                    String str2 = logEvent.sourceExtensionJsonProto3;
                    // Arrays.equals treats two null arrays as equal and compares non-null ones
                    // element by element; the JSON text is compared null-safely and the offset by
                    // value.
                    if (Arrays.equals(this.sourceExtension, bArr) && (str != null ? str.equals(str2) : str2 == null) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                        ConnectionInfo info = this.networkConnectionInfo;
                        ConnectionInfo otherInfo = logEvent.networkConnectionInfo;
                        // Null-safe: two null connection infos count as equal.
                        if (info != null ? info.equals(otherInfo) : otherInfo == null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        // Each long is folded to an int by XORing its high and low 32 bits, e.g. 1L << 32 folds to
        // 1; each step XORs in one field and multiplies by 1000003.
        int i = (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
        Integer num = this.eventCode;
        // Null fields contribute 0, matching equals, which treats two nulls as equal.
        int iHashCode = num == null ? 0 : num.hashCode();
        long j2 = this.eventUptimeMs;
        int iHashCode2 = (((iHashCode ^ i) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003;
        // Content-based, in line with the Arrays.equals check in equals.
        int iHashCode3 = Arrays.hashCode(this.sourceExtension);
        String str = this.sourceExtensionJsonProto3;
        int iHashCode4 = (iHashCode2 ^ iHashCode3) * 1000003;
        int iHashCode5 = str == null ? 0 : str.hashCode();
        long j3 = this.timezoneOffsetSeconds;
        int i2 = (((int) (j3 ^ (j3 >>> 32))) ^ ((iHashCode4 ^ iHashCode5) * 1000003)) * 1000003;
        ConnectionInfo info = this.networkConnectionInfo;
        return (info != null ? info.hashCode() : 0) ^ i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        // ProtoHelpers2 formats the array and also receives the next field's label, so that label
        // is not appended here.
        ProtoHelpers2.appendBytesArray(this.sourceExtension, sb, ", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }
}
