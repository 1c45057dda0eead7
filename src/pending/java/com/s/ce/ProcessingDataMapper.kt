/*
 * Passes a SignedData's recovered section value through that section's range.
 */
package com.s.ce

object ProcessingDataMapper : (Any?) -> Any
{
	override fun invoke(any: Any?): Any
	{
		val connectData = (any as SignedData).recovered().section
		return connectData.range.b(connectData.value)
	}
}
