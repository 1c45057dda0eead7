/*
 * Runnable that passes one stored double to a device controller when run. Kind 0 calls
 * BBDeviceController.p with the target and value, and any other kind calls
 * BBDeviceOTAController.d.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;

public final class ControllerTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final double value;

    public ControllerTask(Object target, double value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The target must be of the class that matches the kind; otherwise the cast throws
            // ClassCastException when the task runs.
            case 0:
                BBDeviceController.p((BBDeviceController) this.target, this.value);
                return;
            default:
                BBDeviceOTAController.d((BBDeviceOTAController) this.target, this.value);
                return;
        }
    }
}
