/*
 * Exposes a single accessor that supplies a RealUsbDiscoverer.
 */
package unnamed;

public interface DiagnosticsComponent {
    RealUsbDiscoverer getUsbDiscoverer();
}
