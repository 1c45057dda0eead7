package unnamed;

/**
 * Single-method interface for obtaining a UsbDiscoverer2 instance.
 */
public interface UsbDiscovererProvider {
    UsbDiscoverer2 getUsbDiscoverer();
}
