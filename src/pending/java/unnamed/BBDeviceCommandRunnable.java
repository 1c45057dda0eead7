/*
 * Packages a BBDeviceController with a one-byte opcode. One fixed static controller call can then
 * be handed to anything that accepts a Runnable and run later. run() switches on the opcode, calls
 * exactly one static BBDeviceController method with the stored controller, and returns. It
 * produces no value and changes nothing in this object. Both fields are final, so running the same
 * instance twice repeats the same call on the same controller.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;

public final class BBDeviceCommandRunnable implements Runnable {
    public final BBDeviceController controller;
    /**
     * Selects the call. Values 0 to 28 each map to their own method. Every other byte value,
     * including negative ones since Java bytes are signed, reaches the default branch.
     */
    public final byte opcode;

    /**
     * Stores both arguments without checks. A null controller is passed straight to the static
     * method when run() executes.
     */
    public BBDeviceCommandRunnable(BBDeviceController controller, byte opcode) {
        super();
        this.opcode = opcode;
        this.controller = controller;
    }

    // Runs one of the controller's internal operations, selected by opcode.
    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one method runs per invocation and no
        // case falls through.
        switch(this.opcode) {
            // Example: an instance built with opcode 0 calls k on its controller, and one built
            // with opcode 28 calls x.
            case 0: {
                BBDeviceController.k(this.controller);
                return;
            }
            case 1: {
                BBDeviceController.E0(this.controller);
                return;
            }
            case 2: {
                BBDeviceController.P(this.controller);
                return;
            }
            case 3: {
                BBDeviceController.x0(this.controller);
                return;
            }
            case 4: {
                BBDeviceController.e(this.controller);
                return;
            }
            case 5: {
                BBDeviceController.O0(this.controller);
                return;
            }
            case 6: {
                BBDeviceController.l0(this.controller);
                return;
            }
            case 7: {
                BBDeviceController.f1(this.controller);
                return;
            }
            case 8: {
                BBDeviceController.T0(this.controller);
                return;
            }
            case 9: {
                BBDeviceController.u(this.controller);
                return;
            }
            case 10: {
                BBDeviceController.g(this.controller);
                return;
            }
            case 11: {
                BBDeviceController.h0(this.controller);
                return;
            }
            case 12: {
                BBDeviceController.m(this.controller);
                return;
            }
            case 13: {
                BBDeviceController.h(this.controller);
                return;
            }
            case 14: {
                BBDeviceController.V(this.controller);
                return;
            }
            case 15: {
                BBDeviceController.B(this.controller);
                return;
            }
            case 16: {
                BBDeviceController.t0(this.controller);
                return;
            }
            case 17: {
                BBDeviceController.e0(this.controller);
                return;
            }
            case 18: {
                BBDeviceController.S(this.controller);
                return;
            }
            case 19: {
                BBDeviceController.a(this.controller);
                return;
            }
            case 20: {
                BBDeviceController.N(this.controller);
                return;
            }
            case 21: {
                BBDeviceController.X(this.controller);
                return;
            }
            case 22: {
                BBDeviceController.n0(this.controller);
                return;
            }
            case 23: {
                BBDeviceController.w0(this.controller);
                return;
            }
            case 24: {
                BBDeviceController.c1(this.controller);
                return;
            }
            case 25: {
                BBDeviceController.z1(this.controller);
                return;
            }
            case 26: {
                BBDeviceController.Y0(this.controller);
                return;
            }
            case 27: {
                BBDeviceController.d1(this.controller);
                return;
            }
            case 28: {
                BBDeviceController.x(this.controller);
                return;
            }
            // Reached by every opcode outside 0 to 28, such as 29 or -1, all of which call M0. An
            // unrecognised opcode therefore performs this call instead of failing.
            default: {
                BBDeviceController.M0(this.controller);
            }
        }
    }
}
