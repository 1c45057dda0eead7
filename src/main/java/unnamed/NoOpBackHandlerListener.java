/*
 * BackHandlerListener whose shared INSTANCE ignores every handler it is given. Adding or removing
 * a handler has no effect, and no reference to it is kept.
 */
package unnamed;

import com.squareup.pos.backhandler.BackHandler;

public final class NoOpBackHandlerListener implements BackHandlerListener {
    public static final NoOpBackHandlerListener INSTANCE = new NoOpBackHandlerListener();

    @Override
    public final void addHandler(BackHandler handler) {
        // Intentionally does nothing.
    }

    @Override
    public final void removeHandler(BackHandler handler) {
        // Intentionally does nothing.
    }
}
