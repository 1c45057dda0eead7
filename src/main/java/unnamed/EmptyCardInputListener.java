package unnamed;

import com.stripe.android.view.CardInputListener;

/**
 * Adds no behavior: every callback does nothing (the served listener has no default bodies).
 */
public final class EmptyCardInputListener implements CardInputListener {
    @Override public void onFocusChange(CardInputListener.FocusField focusField) {}
    @Override public void onCardComplete() {}
    @Override public void onExpirationComplete() {}
    @Override public void onCvcComplete() {}
    @Override public void onPostalCodeComplete() {}
}
