/*
 * Defers one BBDeviceController static call, chosen by kind, to whatever thread runs it, passing
 * the stored controller and list.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import java.util.List;

public final class BbposCommandRunnable implements Runnable {
    public final byte kind;
    public final BBDeviceController wrapper;
    public final List items;

    public BbposCommandRunnable(BBDeviceController wrapper, List items, byte kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.items = items;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        List params = this.items;
        BBDeviceController device = this.wrapper;
        switch (kind) {
            case 0:
                BBDeviceController.F1(device, params);
                return;
            case 1:
                BBDeviceController.Y(device, params);
                return;
            // Every kind other than 0 and 1, including negative bytes, goes to D1, so no kind
            // falls through without a call.
            default:
                BBDeviceController.D1(device, params);
        }
    }
}
