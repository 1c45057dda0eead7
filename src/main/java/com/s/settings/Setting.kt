package com.s.settings

/**
 * The reader's billing setting.
 */
enum class Setting {
    DEFAULT
}
