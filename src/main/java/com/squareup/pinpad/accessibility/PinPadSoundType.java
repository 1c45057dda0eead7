package com.squareup.pinpad.accessibility;

/** The PIN pad's sounds: a key tap, the keypad-recognized beep and the digit-confirmed beep. */
public enum PinPadSoundType {
    TapSound,
    KeypadRecognizedBeepSound,
    ConfirmDigitEntryBeepSound
}
