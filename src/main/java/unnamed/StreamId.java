/*
 * Wraps an int stream number as a value: equal numbers compare and hash alike, and the value
 * prints as its stream name.
 */
package unnamed;

public final class StreamId {
    public final int streamId;

    public StreamId(int i) {
        this.streamId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof StreamId) && this.streamId == ((StreamId) obj).streamId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streamId);
    }

    @Override
    public final String toString() {
        return streamName(this.streamId);
    }

    public static String streamName(int i) {
        // For example, 7 gives "Stream-7", and -1 keeps its sign as "Stream--1".
        return "Stream-" + i;
    }
}
