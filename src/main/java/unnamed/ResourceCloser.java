/*
 * Marker interface that only narrows Closeable and adds no methods.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceCloser extends Closeable {

}
