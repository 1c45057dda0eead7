/*
 * Keeps a single final reference to a BarcodeDetectorImpl instance.
 */
package unnamed;

public final class DelegateHolder4 {

    public final BarcodeDetectorImpl delegate;

    public DelegateHolder4(BarcodeDetectorImpl barcodeDetector) {
        this.delegate = barcodeDetector;
    }
}
