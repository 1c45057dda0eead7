/*
 * Edits one entry of an LruDiskCache. newOutputStream hands out streams onto the entry's dirty
 * files, recording which indexes were written when the entry is not yet readable. commit passes
 * the edit back to the cache to complete.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheEditor {
	public final DiskCacheEntry entry;
	public final boolean[] written;
	public final LruDiskCache cache;
	public boolean committed;

	public DiskCacheEditor(LruDiskCache cache, DiskCacheEntry entry) {
		this.cache = cache;
		this.entry = entry;
		// Null for an entry that is already readable, so only first-time writes are tracked;
		// otherwise there is one flag per cache value.
		written = entry.readable ? null : new boolean[cache.valueCount];
	}

	public void commit() throws IOException {
		cache.completeEdit(this, true);
		// Set only after completeEdit returns, so it stays false if completion throws.
		committed = true;
	}

	public OutputStream newOutputStream(int index) {
		FileOutputStream outputStream;
		synchronized (cache) {
			// Only the editor currently attached to the entry may open streams, checked under the
			// cache lock.
			if (entry.currentEditor != this) throw new IllegalStateException();
			if (!entry.readable) written[index] = true;
			File dirtyFile = entry.getDirtyFile(index);
			try {
				outputStream = new FileOutputStream(dirtyFile);
			} catch (FileNotFoundException e) {
				// The cache directory may have been removed; recreate it and retry once
				cache.directory.mkdirs();
				try {
					outputStream = new FileOutputStream(dirtyFile);
				} catch (FileNotFoundException e2) {
					return LruDiskCache.NULL_OUTPUT_STREAM;
				}
			}
			return new EditorOutputStream(this, outputStream);
		}
	}
}
