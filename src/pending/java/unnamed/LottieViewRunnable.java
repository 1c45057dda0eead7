package unnamed;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.util.WeakHashMap;

public final class LottieViewRunnable implements Runnable {
    public final byte kind;
    public final LottieAnimationView view;

    public LottieViewRunnable(LottieAnimationView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final void run() {
        byte kind = this.kind;

        // Every kind acts only while the view is attached to a window. Otherwise the run does
        // nothing.
        switch (kind) {
            case 0: {
                // Reads ViewCompat's static map, which initialises that class.
                WeakHashMap viewCompatMap = ViewCompat.a;
                if (this.view.isAttachedToWindow()) {
                    this.view.a();
                    // Progress goes back to 0 only after calling a.
                    this.view.setProgress(0.0F);
                }
                break;
            }
            case 1: {
                WeakHashMap viewCompatMap = ViewCompat.a;
                if (this.view.isAttachedToWindow()) {
                    this.view.g();
                }
                break;
            }
            default: {
                WeakHashMap viewCompatMap = ViewCompat.a;
                if (this.view.isAttachedToWindow()) {
                    this.view.l = false;
                    this.view.h.l();
                }
               }

        }
    }

}
