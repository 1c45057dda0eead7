/*
 * A Runnable that calls DrawPassDetector.b with its detector when value is 0 and
 * DrawPassDetector.a for any other value, so one class serves as two posted callbacks.
 */
package unnamed;

import com.swmansion.reanimated.DrawPassDetector;

public final class DrawPassRunnable implements Runnable {
    public final byte value;
    public final DrawPassDetector detector;

    @Override
    public final void run() {
        switch (value) {
            case 0:

                DrawPassDetector.b(detector);
                break;
            default:

                DrawPassDetector.a(detector);
        }

    }

    public DrawPassRunnable(DrawPassDetector detector, byte b) {
        this.value = b;
        this.detector = detector;
    }
}
