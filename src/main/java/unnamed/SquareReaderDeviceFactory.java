package unnamed;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.squareup.btscan.ManufacturerDataUtil;

/**
 * The Square reader device factory the continuous BLE scanner is given, built over the BLE
 * manufacturing data mapper: it makes the device an advertisement tells of, with the pairing data
 * its manufacturer data holds. Written from its callers (the component's single-provider factory
 * kind 20, MultiTypeProviderFactory, ContinuousScanCallback).
 */
public final class SquareReaderDeviceFactory {
    public final ProvidedHandler manufacturingDataMapper;

    public SquareReaderDeviceFactory(ProvidedHandler manufacturingDataMapper) {
        this.manufacturingDataMapper = manufacturingDataMapper;
    }

    public DiscoveredDevice create(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        String name = record == null || record.getDeviceName() == null ? "" : record.getDeviceName();
        ParcelableData pairing = record == null ? EmptyValue.INSTANCE
                : manufacturingDataMapper.map(ManufacturerDataUtil.flattenManufacturerData(record));
        return new DiscoveredDevice(result.getDevice().getAddress(), name, true, pairing);
    }
}
