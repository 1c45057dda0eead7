/*
 * Maps each TargetBarcodeFormat ordinal to a fixed case number from 1 to 14, so that a switch over
 * the enum can index this array by ordinal and branch on the number found. Slots for constants
 * that are not listed stay 0. Each assignment sits in its own try. If a constant is missing from
 * the enum at run time, the NoSuchFieldError it raises is ignored, its slot stays 0, and the
 * remaining slots are still filled.
 */
package unnamed;

import com.jalderix.nitro.camera.barcodescanner.TargetBarcodeFormat;

public abstract class TargetBarcodeFormatSwitchMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$camera$barcodescanner$TargetBarcodeFormat;

    static {
        // Sized by the enum's current constant count, so every ordinal the enum can produce falls
        // inside the array.
        int[] cases = new int[TargetBarcodeFormat.values().length];
        try {
            cases[TargetBarcodeFormat.CODE_128.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.CODE_39.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.CODE_93.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.CODABAR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.DATA_MATRIX.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.EAN_13.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.EAN_8.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.ITF.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.QR_CODE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.UPC_A.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.UPC_E.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.PDF_417.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TargetBarcodeFormat.ALL_FORMATS.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every slot is written, inside the static initializer, which the JVM
        // runs once before the field is first read.
        $SwitchMap$com$jalderix$nitro$camera$barcodescanner$TargetBarcodeFormat = cases;
    }
}
