/*
 * Wraps a single two-argument Kotlin function in a public final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionWrapper {
	public final Function2 block;
	
	public ActionWrapper(Function2 block) {
		this.block = block;
	}

}
