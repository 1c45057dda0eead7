/*
 * A singleton function over a nullable SheetStyle. Null input throws NullPointerException. Any
 * other input calls Preconditions2.fail() and then returns null.
 */
package com.squareup.ui.market.modal.compose

import unnamed.Preconditions2
import unnamed.SheetStyle

private object ComposeRunnerForSheetLambda : (SheetStyle?) -> SheetStyle? {
	public override fun invoke(style: SheetStyle?): SheetStyle? {
		if (style == null) {
			throw NullPointerException()
		}
		Preconditions2.fail()
		return null
	}
}
