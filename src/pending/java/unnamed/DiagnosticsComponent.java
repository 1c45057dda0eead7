package unnamed;

public interface DiagnosticsComponent {
    /**
     * Implementations provide the UsbDiscoverer2 instance that this component exposes.
     */
    UsbDiscoverer2 getUsbDiscoverer();
}
