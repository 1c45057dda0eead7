package com.squareup.ui.market.components;

/** How a row slot takes its width: its own size, the space left, or the space left with its text cut short. */
public enum ColumnType {
    Fixed,
    Flexible,
    Truncatable
}
