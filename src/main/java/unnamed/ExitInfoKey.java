/*
 * Identifies an application exit record by process id and timestamp, so records can be compared,
 * hashed and streamed as JSON objects.
 */
package unnamed;

import android.app.ApplicationExitInfo;

public final class ExitInfoKey implements StreamableItem {
    public final int pid;
    public final long timestamp;

    public ExitInfoKey(int pid, long timestamp) {
        this.pid = pid;
        this.timestamp = timestamp;
    }

    /**
     * Copies only the pid and timestamp from ApplicationExitInfo. Any two exit records that share
     * both values become equal keys.
     */
    public ExitInfoKey(ApplicationExitInfo applicationExitInfo) {
        this(applicationExitInfo.getPid(), applicationExitInfo.getTimestamp());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitInfoKey)) {
            return false;
        }
        ExitInfoKey exitInfoKey = (ExitInfoKey) other;
        return this.pid == exitInfoKey.pid && this.timestamp == exitInfoKey.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines pid*31 with the timestamp's hash. For example, pid 2 and timestamp 5 give 62 +
        // 5 = 67.
        return Long.hashCode(this.timestamp) + (Integer.hashCode(this.pid) * 31);
    }

    @Override // unnamed.StreamableItem
    public final void toStream(JsonStreamWriter streamWriter) {
        streamWriter.beginObject();
        streamWriter.name("pid");
        streamWriter.value(this.pid);
        streamWriter.name("timestamp");
        // The timestamp is written as a string value while pid is written as a number, so readers
        // of the stream must parse it back from text.
        streamWriter.value(String.valueOf(this.timestamp));
        streamWriter.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExitInfoKey(pid=");
        sb.append(this.pid);
        sb.append(", timestamp=");
        return FloatHashHelper.finish(sb, this.timestamp, ')');
    }
}
