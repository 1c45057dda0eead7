/*
 * Holds an optional template extension for page mode, null until set.
 */
package com.starmicronics.stario10.starxpandcommand.printer

import com.starmicronics.stario10.starxpandcommand.TemplateExtensionParameter

class PageModeParameter {
    /**
     * Template Extension Settings
     *
     * null until set.
     **/
    var templateExtension: TemplateExtensionParameter? = null
        private set

    /**
     * Accepts only non-null values, so a stored setting cannot be cleared.
     */
    fun setTemplateExtension(templateExtension: TemplateExtensionParameter) = apply { this.templateExtension = templateExtension }
}
