/*
 * Wraps a stream so that reads stop at the header size of the current TarEntry, and counts the
 * bytes read. consumed grows only while limit is set and tracks progress within that entry, while
 * totalRead counts every byte. mark and reset are not supported.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
	public org.kamranzafar.jtar.TarEntry limit;
	public long consumed;
	public long totalRead;

	public LimitedInputStream(final InputStream in) {
		super(in);
		consumed = 0L;
		totalRead = 0L;
	}

	@Override
	public synchronized void mark(int limit) {
		return;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	@Override
	public int read() {
		byte[] b = new byte[1];
		int len = read(b, 0, 1);
		// Returns the byte as 0 to 255, so a 0xFF byte is not mistaken for -1, the end-of-stream
		// marker.
		return len != -1 ? b[0] & 255 : len;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
		try {
			org.kamranzafar.jtar.TarEntry current = this.limit;
			// Never read past the end of the current limit
			if (current != null) {
				long position = this.consumed;
				long size = current.getHeader().size;
				if (position == size) {
					return -1;
				}
				// Clamps the request: size 100, consumed 90 and length 50 give a read of 10. The
				// next call then sees 100 == 100 and returns -1 without touching the stream.
				if (size - position < length) {
					length = (int) (size - position);
				}
			}
			int count = super.read(buffer, offset, length);
			if (count != -1) {
				if (this.limit != null) {
					this.consumed += (long) count;
				}
				totalRead += (long) count;
			}
			return count;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public synchronized void reset() throws IOException {
		throw new IOException("mark/reset not supported");
	}

	@Override
	public long skip(long value) {
		long skipped = 0L;
		if (value <= 0L) {
			skipped = 0L;
		} else {
			byte offset = 0;
			byte[] buffer = new byte[2048];

			long remaining;
			int count;
			// Skipping reads through read into a 2048-byte scratch buffer, so it honours the entry
			// limit and updates both counters. It stops early at end of stream and returns how
			// many bytes were actually passed over.
			for (remaining = value; remaining > 0L; remaining -= (long) count) {
				long chunk = (long) 2048;
				if (remaining < chunk)
					chunk = remaining;

				count = read(buffer, offset, (int) chunk);
				if (count < 0)
					break;
			}

			skipped = value - remaining;
		}

		return skipped;
	}

	// Rethrows checked exceptions of the underlying stream without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
