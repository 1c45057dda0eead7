/*
 * Declares a listener contract that registers and unregisters BackHandler instances.
 */
package unnamed;

import com.squareup.pos.backhandler.BackHandler;

public interface BackHandlerListener {
   void addHandler(BackHandler handler);

   void removeHandler(BackHandler handler);
}
