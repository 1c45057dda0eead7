/*
 * Adapts a stored callback and state into a one-argument function whose argument goes to one of
 * three UI helpers chosen by kind. The two-argument constructor fixes the kind at 0.
 */
package unnamed;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.uicore.elements.SelectorKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.text.HtmlKt;

import kotlin.jvm.functions.Function1;

public final class SelectorCallbackAdapter implements Function1 {
	public final byte switching_field;
	public final ValueSetter state;
	public final Function1 callback;

	public SelectorCallbackAdapter(Function1 function, ValueSetter state, byte kind) {
		super();
		this.switching_field = kind;
		this.callback = function;
		this.state = state;
	}

	public SelectorCallbackAdapter(ValueSetter state, Function1 function) {
		super();
		this.switching_field = 0;
		this.state = state;
		this.callback = function;
	}

	@Override
	public final Object invoke(Object arg) {
		byte kind = this.switching_field;
		ValueSetter state = this.state;
		Function1 callback = this.callback;
		switch (kind) {
			case 0: {
				// Kind 0 passes state before callback, while the other kinds pass callback first;
				// each casts the argument and throws ClassCastException on a wrong type.
				return HtmlKt.h(state, callback, (oqc)arg);
			}
			case 1: {
				return InstitutionPickerScreenKt.f(callback, state, (String)arg);
			}
			default: {
				return SelectorKt.b(callback, state, (TextFieldIcon.Selector.Item)arg);
			}
		}
	}
}
