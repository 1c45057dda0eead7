/*
 * Abstract type combining ServiceLocator, AutoCloseable and ImageReader's image-available
 * callback, and adding no members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageAvailableSource implements ServiceLocator, AutoCloseable, ImageReader.OnImageAvailableListener {}
