/*
 * An abstract base that implements ReactHostDelegate and adds no members of its own.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostDelegate;

public abstract class ReaderBase implements ReactHostDelegate {}
