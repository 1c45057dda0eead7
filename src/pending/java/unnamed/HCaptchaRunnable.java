/*
 * Runnable that defers one of two static HCaptchaJSInterface calls on the held interface, with the
 * kind byte choosing which.
 */
package unnamed;

import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

public final class HCaptchaRunnable implements Runnable {
    public final byte kind;
    public final HCaptchaJSInterface jsInterface;

    public HCaptchaRunnable(HCaptchaJSInterface hCaptchaJSInterface, byte b) {
        this.kind = b;
        this.jsInterface = hCaptchaJSInterface;
    }

    @Override
    public final void run() {
        // Kind 0 calls e; every other value, not only 1, calls b.
        switch (this.kind) {
            case 0:
                HCaptchaJSInterface target = this.jsInterface;
                HCaptchaJSInterface.e(target);
                break;
            default:
                HCaptchaJSInterface target2 = this.jsInterface;
                HCaptchaJSInterface.b(target2);
                break;
        }
    }
}
