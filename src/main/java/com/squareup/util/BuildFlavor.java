package com.squareup.util;

/** The kind of build the app runs as; the constants are the three its callers name. */
public enum BuildFlavor {
    DEVELOPMENT,
    BETA,
    RELEASE
}
