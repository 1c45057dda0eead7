package com.squareup.ui.market.core.components.properties;

/** The Market header's properties: its variants and title layouts, the constants its callers name. */
public final class Header {
    private Header() {}

    public enum Variant {
        PARENT,
        MODAL,
        MULTI_STEP,
        MODAL_COMPACT,
        CHILD
    }

    public enum TitleLayoutMode {
        LARGE,
        COMPACT
    }
}
