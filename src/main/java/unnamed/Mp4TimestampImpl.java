/*
 * Holds an MP4 creation time and modification time as a media3 metadata entry. Two entries are
 * equal when both longs match. The hash and the printed form also cover a timescale that is always
 * -1.
 */
package unnamed;

public final class Mp4TimestampImpl implements androidx.media3.common.Metadata.Entry {

    public final long creationTime;
    public final long modificationTime;

    public Mp4TimestampImpl(long creationTime, long modificationTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }

        if (!(otherObject instanceof Mp4TimestampImpl)) {
            return false;
        }

        Mp4TimestampImpl other = (Mp4TimestampImpl) otherObject;
        return this.creationTime == other.creationTime && this.modificationTime == other.modificationTime;
    }

    @Override
    public final int hashCode() {
        long creationTime = this.creationTime;
        int localHash = 17;
        // The long is folded into an int by XORing its high 32 bits into its low 32 bits. For a
        // creationTime of 1 the fold gives 1, so localHash becomes 31*17+1 = 528.
        localHash = 31 * localHash + (int) (creationTime ^ creationTime >>> 32);
        long modificationTime = this.modificationTime;
        localHash = 31 * localHash + (int) (modificationTime ^ modificationTime >>> 32);
        // the timescale is always -1, which hashes to 0
        localHash = 31 * localHash;
        return localHash;
    }

    @Override
    public final String toString() {
        // The timescale is written as fixed text, consistent with the constant slot in hashCode.
        return FloatHashHelper.finish(new StringBuilder("Mp4Timestamp: creation time=").append(this.creationTime)
                .append(", modification time="), this.modificationTime, ", timescale=-1");
    }
}
