/*
 * Stores a fixed 24-byte header of two ints and two longs in a file and reads it back. write and
 * read use the same field order (version, flags, timestampMillis, length) in the big-endian
 * DataOutputStream form, so a header survives a round trip. equals and hashCode cover the same
 * four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public final int version;
    public final int flags;
    public final long timestampMillis;
    public final long length;

    public FileHeader(int version, int flags, long timestampMillis, long length) {
        this.version = version;
        this.flags = flags;
        this.timestampMillis = timestampMillis;
        this.length = length;
    }

    public static FileHeader read(File file) throws IOException {
        FileHeader header;
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            // Arguments are evaluated left to right, matching the write order; a file shorter than
            // 24 bytes ends in EOFException.
            header = new FileHeader(input.readInt(), input.readInt(), input.readLong(), input.readLong());
        }
        return header;
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored; FileOutputStream then creates or truncates the file.
        file.delete();
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(version);
            output.writeInt(flags);
            output.writeLong(timestampMillis);
            output.writeLong(length);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean returnVal = false;
        if (this == other) {
            returnVal = true;
        } else if (other != null && other instanceof FileHeader) {
            FileHeader header = (FileHeader) other;
            returnVal = this.flags == header.flags
                    && this.timestampMillis == header.timestampMillis
                    && this.version == header.version
                    && this.length == header.length;
        }
        return returnVal;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal headers hash alike.
        return Objects.hash(flags, timestampMillis, version, length);
    }
}
