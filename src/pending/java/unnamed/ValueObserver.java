/*
 * Hands proxy to DelegateHolder2 and overrides the dark-mode and payment setters with empty
 * bodies, so those calls do nothing.
 */
package unnamed;

public final class ValueObserver extends DelegateHolder2 {

    @Override
    public void setForceDarkAuto() {
    }

    @Override
    public void setForceDarkMode(int mode) {
    }

    @Override
    public void setPaymentEnabled(boolean enable) {
    }

    public ValueObserver(Object proxy) {
        super(proxy);
    }
}
