/*
 * Builds a transaction from the fragment manager through MiscUtils.beginTransaction, hands it the
 * container view id and the screen fragment, and finishes with l(true, true). The shared helper
 * argument is only null-checked.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class ScreenTransactionCommand extends NavigationCommand {
    public final ScreenFragment2 screen;
    public final int containerViewId;
    public final boolean addToBackStack;

    public ScreenTransactionCommand(ScreenFragment2 screen, int containerViewId, boolean addToBackStack) {
        this.screen = screen;
        this.containerViewId = containerViewId;
        this.addToBackStack = addToBackStack;
    }

    @Override
    public final void commitScreen(FragmentManager fragmentManager, SharedHelper sharedHelper) {
        sharedHelper.getClass();
        androidx.fragment.app.a transaction = MiscUtils.beginTransaction(fragmentManager);
        boolean shouldAddToBackStack = this.addToBackStack;
        ScreenFragment2 screenFragment2Elem = screen;
        if (shouldAddToBackStack) {
            String tag = screenFragment2Elem.screen.getScreenKey();
            // When j is false, throwIllegalState is called and the method returns before the
            // fragment reaches the transaction; otherwise i is set true and k takes the screen
            // key.
            if (!transaction.j) {
                PreconditionHelpers.throwIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                return;
            } else {
                transaction.i = true;
                transaction.k = tag;
            }
        }
        transaction.e(this.containerViewId, screenFragment2Elem, null, 1);
        transaction.i(screenFragment2Elem);
        transaction.l(true, true);
    }
}
