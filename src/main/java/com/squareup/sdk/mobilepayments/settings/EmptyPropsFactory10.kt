/*
 * Returns a new EmptyProps instance each time it is invoked.
 */
package com.squareup.sdk.mobilepayments.settings

import unnamed.EmptyProps

internal object EmptyPropsFactory10 : () -> EmptyProps {
    override fun invoke(): EmptyProps {
        return EmptyProps()
    }
}
