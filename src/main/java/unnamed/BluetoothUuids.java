/*
 * Holds fixed UUID constants, each parsed once from its text form when the class is first
 * initialized. The class is abstract and has no other members.
 */
package unnamed;

import java.util.UUID;

public abstract class BluetoothUuids {
    /**
     * UUID.fromString throws on malformed text. Because these fields are set during static
     * initialization, one bad string makes the whole class fail to load.
     */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    /**
     * Compare these constants with equals rather than ==, since a UUID produced elsewhere is a
     * different object even when its value matches.
     */
    public static final UUID CUSTOM_SERVICE_UUID_B = UUID.fromString("1581EE61-0815-4B7C-B117-BED8758FEE7C");
    public static final UUID DEVICE_INFO_SERVICE_UUID = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_D = UUID.fromString("EEE76878-4864-47AB-B5D7-3D6791A5725B");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_E = UUID.fromString("E0C56D1C-BE88-4ADA-AE89-42FEB563F4E9");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_F = UUID.fromString("E0AB0DD2-88BF-11E5-A9DA-24A074E98014");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_G = UUID.fromString("928A1007-C7B4-431E-B240-490BC916BDC5");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_H = UUID.fromString("0D9AD298-29AD-493B-B2CD-09A96C3EF209");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_I = UUID.fromString("59B935AD-C2D4-465C-9683-9CBB9C5181CB");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_J = UUID.fromString("FB973FB2-E496-4954-8FDC-CC49455A5CA7");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_K = UUID.fromString("0F38F03D-D91C-49C1-A8B0-1B2BA0F01E3A");
    public static final UUID CUSTOM_CHARACTERISTIC_UUID_L = UUID.fromString("83668364-6E2E-11E5-B8FE-24A074E98014");
    public static final UUID SERIAL_NUMBER_UUID = UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB");
    /**
     * This one is written in lower case, unlike the others. UUID.fromString ignores hex case, so
     * it still equals the upper-case form of the same value.
     */
    public static final UUID HARDWARE_REVISION_UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");

}
