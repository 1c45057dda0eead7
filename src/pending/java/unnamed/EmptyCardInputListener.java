package unnamed;

import com.stripe.android.view.CardInputListener;

/**
 * Adds no behavior; every callback uses the interface's default method.
 */
public final class EmptyCardInputListener implements CardInputListener {}
