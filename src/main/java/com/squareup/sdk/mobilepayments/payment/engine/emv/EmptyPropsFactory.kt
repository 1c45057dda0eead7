/*
 * Returns a new EmptyProps on each call, for use wherever a no-argument props factory is needed.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.EmptyProps

object EmptyPropsFactory : () -> EmptyProps {

    override fun invoke(): EmptyProps {
        return EmptyProps()
    }
}
