/*
 * A Runnable that, when run, passes its stored controller and params string to one static
 * BBDeviceController method, chosen by the command byte.
 */
package unnamed;

import com.stripe.bbpos.bbdevice.BBDeviceController;

public final class BBDeviceCommandTask implements Runnable {
   public final byte command;
   public final BBDeviceController controller;
   public final String params;

   /**
    * The command is fixed at construction, so a given task always makes the same controller call.
    */
   public BBDeviceCommandTask(BBDeviceController controller, String params, byte command) {
      this.command = (byte)command;
      this.controller = controller;
      this.params = params;
   }

   @Override
   public final void run() {
      byte command = this.command;
      String params = this.params;
      BBDeviceController controller = this.controller;
      // Commands 0 through 6 each select their own method; any other value, such as 7 or -1, falls
      // through to e1.
      switch (command) {
      case 0:
         BBDeviceController.Q0(controller, params);
         return;
      case 1:
         BBDeviceController.p0(controller, params);
         return;
      case 2:
         BBDeviceController.J(controller, params);
         return;
      case 3:
         BBDeviceController.Y1(controller, params);
         return;
      case 4:
         BBDeviceController.R1(controller, params);
         return;
      case 5:
         BBDeviceController.X0(controller, params);
         return;
      case 6:
         BBDeviceController.N1(controller, params);
         return;
      default:
         BBDeviceController.e1(controller, params);
         return;
      }
   }
}
