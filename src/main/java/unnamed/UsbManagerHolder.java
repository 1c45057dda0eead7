/*
 * Looks up the platform USB service once at construction and keeps it as a UsbManager.
 */
package unnamed;

import android.app.Application;
import android.hardware.usb.UsbManager;

public final class UsbManagerHolder {

	public final UsbManager usbManager;

	public UsbManagerHolder(Application application) {
		Object systemService = application.getSystemService("usb");
		usbManager = (UsbManager) systemService;
	}
}
