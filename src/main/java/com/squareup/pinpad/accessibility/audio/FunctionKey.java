package com.squareup.pinpad.accessibility.audio;

/** The accessible PIN pad's function keys, as its announcements and switch map name them. */
public enum FunctionKey {
    Enter,
    Clear,
    Exit,
    Accessibility,
    Instructions
}
