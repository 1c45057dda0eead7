/*
 * Builds a table that maps each PinPadSoundType ordinal to switch case 1, 2 or 3, and any ordinal
 * not listed stays 0.
 */
package unnamed;

import com.squareup.pinpad.accessibility.PinPadSoundType;

public abstract class PinPadSoundSwitchMap {
    public static final int[] $SwitchMap$com$squareup$pinpad$accessibility$PinPadSoundType;

    static {
        int[] ordinals = new int[PinPadSoundType.values().length];
        // Each write has its own guard, so a constant missing at run time leaves only its own slot
        // at 0 and the other slots still fill in.
        try {
            ordinals[PinPadSoundType.TapSound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PinPadSoundType.KeypadRecognizedBeepSound.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PinPadSoundType.ConfirmDigitEntryBeepSound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$pinpad$accessibility$PinPadSoundType = ordinals;
    }
}
