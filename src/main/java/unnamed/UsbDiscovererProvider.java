/*
 * Supplies a RealUsbDiscoverer to code holding an implementation.
 */
package unnamed;

public interface UsbDiscovererProvider {
    RealUsbDiscoverer getUsbDiscoverer();
}
