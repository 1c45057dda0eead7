/*
 * Abstract base for GestureDetector gesture callbacks; it implements none of them, so subclasses
 * must.
 */
package unnamed;

import android.view.GestureDetector;

public abstract class SimpleGestureListener implements GestureDetector.OnGestureListener {
}
