/*
 * Wraps one call on a BBDeviceController as a Runnable. The command byte fixed at construction
 * decides which static method run passes the controller to, and the call happens on whatever
 * thread invokes run.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;

public final class BbposCommandRunnable2 implements Runnable {
    public final byte command;
    public final BBDeviceController controller;

    public BbposCommandRunnable2(BBDeviceController bBDeviceController, byte b) {
        this.command = b;
        this.controller = bBDeviceController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.command;
        BBDeviceController bBDeviceController = this.controller;
        // Bytes 0 to 6 each map to their own method. Any other value, such as 7 or a negative
        // byte, falls through to P1, so an out-of-range command still makes a call instead of
        // failing.
        switch (b) {
            case 0:
                BBDeviceController.u1(bBDeviceController);
                return;
            case 1:
                BBDeviceController.K0(bBDeviceController);
                return;
            case 2:
                BBDeviceController.A1(bBDeviceController);
                return;
            case 3:
                BBDeviceController.d(bBDeviceController);
                return;
            case 4:
                BBDeviceController.D(bBDeviceController);
                return;
            case 5:
                BBDeviceController.G0(bBDeviceController);
                return;
            case 6:
                BBDeviceController.l(bBDeviceController);
                return;
            default:
                BBDeviceController.P1(bBDeviceController);
                return;
        }
    }
}
