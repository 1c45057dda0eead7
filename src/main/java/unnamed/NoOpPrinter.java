package unnamed;

import android.util.Printer;

/**
 * Printer that discards every message it receives.
 */
public final class NoOpPrinter implements Printer
{
    @Override
    public final void println(final String message) {
    }
}
