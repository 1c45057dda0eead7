/*
 * One Consumer class that stands in for three different callbacks, selected by the kind byte fixed
 * at construction. accept casts the three captured objects and the incoming value to the types the
 * chosen static method takes and forwards them. If kind and the captured objects don't match, the
 * cast throws ClassCastException.
 */
package unnamed;

import com.sdk.callbacks.ResultListener;
import com.sdk.client.SdkClient;
import com.sdk.connect.ConnectFlow;
import com.sdk.connect.ConnectResult;
import com.s.hh.Item2;
import com.sdk.items.ItemUpdate;
import com.sdk.options.RequestOptions;
import com.sdk.requests.RequestController;
import com.sdk.setup.SetupConfig;

import java.util.List;
import java.util.function.Consumer;

public final class ConsumerDispatcher implements Consumer {
	public final byte kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public ConsumerDispatcher(Object first, Object second, Object third, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void accept(Object v) {
		byte kind = this.kind;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch(kind) {
			case 0:
				ConnectFlow.dispatch((SetupConfig)first, (SdkClient)second, (ResultListener)third, (ConnectResult)v);
				break;
			case 1:
				RequestController.onItem((RequestController)first, (List)second, (RequestOptions)third, (Item2)v);
				break;
			// Any kind other than 0 or 1 lands here, so the captured objects must then fit
			// onItemUpdate.
			default:
				RequestController.onItemUpdate((RequestController)first, (RequestOptions)second, (Item2)third, (ItemUpdate)v);
		}
	}
}
