package unnamed;

/**
 * The Square reader device factory the continuous BLE scanner is given (as its ScanTimeout), built
 * over the BLE manufacturing data mapper. Written from its callers (the component's single-provider
 * factory kind 20, MultiTypeProviderFactory); none of its members is called.
 */
public final class SquareReaderDeviceFactory implements ScanTimeout {
    public final ProvidedHandler manufacturingDataMapper;

    public SquareReaderDeviceFactory(ProvidedHandler manufacturingDataMapper) {
        this.manufacturingDataMapper = manufacturingDataMapper;
    }
}
