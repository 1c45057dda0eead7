/*
 * Walks one directory lazily. It lists the children on the first getFile call, returns them one
 * per call, then returns the directory itself, and from then on returns null.
 */
package unnamed;

import java.io.File;

public final class FileListingStore extends FileBackedStore {
    public boolean rootReturned;
    public File[] children;
    public int index;
    public boolean listingFailed;

    public FileListingStore(File file) {
        super(file);
    }

    // Returns the directory's children one by one, then the directory itself, then null.
    @Override // unnamed.FileBackedStore
    public final File getFile() {
        File root = this.file;
        // listFiles runs at most once. A null result, for a non-directory or an I/O error, sets
        // listingFailed so the listing is not retried and only the root is returned.
        if (!this.listingFailed && this.children == null && (this.children = root.listFiles()) == null) {
            this.listingFailed = true;
        }
        File[] files = this.children;
        if (files != null && this.index < files.length) {
            files.getClass();
            int current = this.index;
            this.index = current + 1;
            return files[current];
        }
        if (!this.rootReturned) {
            this.rootReturned = true;
            return root;
        }
        return null;
    }
}
