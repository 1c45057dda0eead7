/*
 * Runnable that performs one of two USB discovery jobs on a RealUsbDiscoverer, chosen by an action
 * byte. Action 0 refreshes the device list. Any other value reconciles the discoverer's
 * attachedDevices list against the devices currently known by id, and tells vendor-specific
 * listeners about removed and newly added devices. attachedDevices is shared state changed in
 * place, so what was recorded on the last run decides what is reported on this one.
 */
package unnamed;

import com.squareup.cardreaders.UsbCardreaderScopeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public final class ScanTask implements Runnable {
    /**
     * Selects the job: 0 refreshes devices, and every other value runs the reconciliation.
     */
    public final byte action;
    public final RealUsbDiscoverer manager;

    public ScanTask(RealUsbDiscoverer usbDiscoverer, byte b) {
        this.action = b;
        this.manager = usbDiscoverer;
    }

    @Override
    public final void run() {
        int i = this.action;
        RealUsbDiscoverer usbDiscoverer = this.manager;
        switch (i) {
            case 0:
                usbDiscoverer.refreshDevices();
                return;
            default:
                CopyOnWriteArrayList copyOnWriteArrayList = usbDiscoverer.attachedDevices;
                // With no listeners the reconciliation is skipped entirely, and attachedDevices
                // stays unchanged until a listener exists.
                if (!usbDiscoverer.listeners.isEmpty()) {
                    Set keySet = usbDiscoverer.devicesById.keySet();
                    ArrayList arrayList = new ArrayList(keySet.size());
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        // Builds a fresh snapshot with one UsbDeviceInfo per device id currently
                        // known to the discoverer.
                        arrayList.add(usbDiscoverer.deviceInfo(((Number) it.next()).intValue(), false));
                    }
                    // Both differences below compare by UsbDeviceInfo equality, so which devices
                    // count as removed or new depends on how that class defines equals.
                    List devices = CollectionsKt.toList(arrayList);
                    // Devices that are no longer present are reported as detached
                    Iterator it2 = CollectionsKt.minus((Iterable) copyOnWriteArrayList, (Iterable) CollectionsKt.toSet(devices)).iterator();
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        UsbDeviceInfo usbDeviceInfo = (UsbDeviceInfo) it2.next();
                        // Listeners are looked up by the removed device's vendor id, so only those
                        // registered for that vendor hear about it.
                        for (UsbCardreaderScopeListener listener : usbDiscoverer.listenersFor(usbDeviceInfo.vendorId)) {
                            listener.relayEvent(usbDeviceInfo);
                        }
                        // Iteration runs over the separate list produced by minus, so removing
                        // from attachedDevices here does not disturb the loop; removal happens
                        // only after every listener has been told.
                        copyOnWriteArrayList.remove(usbDeviceInfo);
                    }
                    // Newly present devices are reported as attached
                    Iterator it3 = CollectionsKt.minus((Iterable) devices, (Iterable) copyOnWriteArrayList).iterator();
                    while (it3.hasNext()) {
                        UsbDeviceInfo usbDeviceInfo2 = (UsbDeviceInfo) it3.next();
                        usbDeviceInfo2.getClass();
                        List supportedIds = UsbDeviceFilter.supportedProductIds;
                        // Only vendor 10152 with product 21058 is relayed and recorded. Any other
                        // new device goes to handleUnmatchedDevice and is never added to
                        // attachedDevices, so it shows up as new again on every later scan.
                        if (usbDeviceInfo2.vendorId == 10152 && usbDeviceInfo2.productId == 21058) {
                            for (UsbCardreaderScopeListener listener : usbDiscoverer.listenersFor(10152)) {
                                listener.relayMessage(usbDeviceInfo2);
                            }
                            // Recording the device means the next scan treats it as already
                            // attached and does not relay it again.
                            copyOnWriteArrayList.add(usbDeviceInfo2);
                        } else {
                            usbDiscoverer.handleUnmatchedDevice(usbDeviceInfo2);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
