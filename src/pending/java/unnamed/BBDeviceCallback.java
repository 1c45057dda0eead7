/*
 * Runnable that passes a stored error and message, together with a controller, to one of three
 * static BBDeviceController methods, chosen by a type byte fixed at construction.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;

public final class BBDeviceCallback implements Runnable {
    public final byte callbackType;
    public final BBDeviceController controller;
    public final BBDeviceController.Error error;
    public final String message;

    public BBDeviceCallback(BBDeviceController controller, BBDeviceController.Error error, String message, byte callbackType) {
        this.callbackType = callbackType;
        this.controller = controller;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        byte type = this.callbackType;
        String message = this.message;
        BBDeviceController.Error error = this.error;
        BBDeviceController controller = this.controller;
        // Type 0 calls P0 and type 1 calls W0. Any other value goes to I, so an unexpected type
        // still dispatches instead of being ignored.
        switch (type) {
            case 0:
                BBDeviceController.P0(controller, error, message);
                return;
            case 1:
                BBDeviceController.W0(controller, error, message);
                return;
            default:
                BBDeviceController.I(controller, error, message);
                return;
        }
    }
}
