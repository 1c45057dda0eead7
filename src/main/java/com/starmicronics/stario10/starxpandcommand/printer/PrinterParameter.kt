/*
 * Holds an optional template extension, set through a chainable setter.
 */
package com.starmicronics.stario10.starxpandcommand.printer

import com.starmicronics.stario10.starxpandcommand.TemplateExtensionParameter

class PrinterParameter {
    /**
     * Template Extension Settings
     **/
    var templateExtension: TemplateExtensionParameter? = null
        private set

    /**
     * The parameter is non-null, so once stored the setting cannot be cleared back to null.
     */
    fun setTemplateExtension(templateExtension: TemplateExtensionParameter) = apply { this.templateExtension = templateExtension }
}
