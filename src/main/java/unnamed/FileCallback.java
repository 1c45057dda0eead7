/*
 * Receives a File for each of three events: saved, loaded and removed.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
	void onFileSaved(File file);

	void onFileLoaded(File file);

	void onFileRemoved(File file);
}
