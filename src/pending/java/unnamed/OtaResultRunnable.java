/*
 * Wraps a deferred call to one of six static BBDeviceOTAController methods, each given the same
 * controller, result and payload. The opcode chosen at construction picks the method when run
 * executes. Opcodes 0 to 4 each map to a named method, and any other value goes to the default.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;

public final class OtaResultRunnable implements Runnable {
    public final BBDeviceOTAController controller;
    public final BBDeviceOTAController.OTAResult otaResult;
    public final String payload;
    /**
     * Only the values 0 to 4 are matched explicitly; every other byte runs the default call.
     */
    public final byte opcode;

    public OtaResultRunnable(BBDeviceOTAController controller, BBDeviceOTAController.OTAResult otaResult, String payload, byte opcode) {
        this.controller = controller;
        this.otaResult = otaResult;
        this.payload = payload;
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                BBDeviceOTAController.h(this.controller, this.otaResult, this.payload);
                break;
            case 1:
                BBDeviceOTAController.i(this.controller, this.otaResult, this.payload);
                break;
            case 2:
                BBDeviceOTAController.f(this.controller, this.otaResult, this.payload);
                break;
            case 3:
                BBDeviceOTAController.a(this.controller, this.otaResult, this.payload);
                break;
            case 4:
                BBDeviceOTAController.g(this.controller, this.otaResult, this.payload);
                break;
            default:
                BBDeviceOTAController.c(this.controller, this.otaResult, this.payload);
                break;
        }
    }
}
