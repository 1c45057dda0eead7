/*
 * Writes a reader software update into React Native bridge structures, as a callback that returns
 * Unit. Kind 0 fills a map with the version, a string key for the duration estimate, the
 * required-at time and a components array. It builds that array by running a second writer of kind
 * 1 on a fresh native array. Any other kind pushes one lowercase name for each update component,
 * in the update's order.
 */
package unnamed;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReaderUpdateWriter implements Function1 {
	/**
	 * 0 writes the map; every other value writes the component array.
	 */
	public final byte switching_field;
	public final ReaderSoftwareUpdate update;

	public ReaderUpdateWriter(ReaderSoftwareUpdate update, byte kind) {
		super();
		this.switching_field = kind;
		this.update = update;
	}

	@Override
	public final Object invoke(Object arg) {
		byte kind = this.switching_field;
		Unit result = null;
		ReaderSoftwareUpdate update = this.update;
		switch (kind) {
			case 0: {
				WritableMap map = (WritableMap)arg;
				// getClass() throws NullPointerException for a null argument before any key is
				// written.
				map.getClass();
				map.putString("deviceSoftwareVersion", update.getVersion());
				ReaderSoftwareUpdate.UpdateDurationEstimate durationEstimate = update.getDurationEstimate();
				// Fails the same way if the update has no duration estimate.
				durationEstimate.getClass();
				String estimate;
				switch (durationEstimate) {
					case FIVE_TO_FIFTEEN_MINUTES: {
						estimate = "estimate5To15Minutes";
						break;
					}
					case LESS_THAN_ONE_MINUTE: {
						estimate = "estimateLessThan1Minute";
						break;
					}
					case ONE_TO_TWO_MINUTES: {
						estimate = "estimate1To2Minutes";
						break;
					}
					case TWO_TO_FIVE_MINUTES: {
						estimate = "estimate2To5Minutes";
						break;
					}
					// Reached only for an estimate not listed above, which throws.
					default: {
						Unreachable.noWhenBranchMatched();
						return result;
					}
				}

				map.putString("estimatedUpdateTime", estimate);
				// The required-at time is sent in its string form, not as a number.
				map.putString("requiredAt", String.valueOf(update.getRequiredAtMs()));
				// A second writer fills the components array.
				ReaderUpdateWriter componentsWriter = new ReaderUpdateWriter(update, (byte)1);
				WritableNativeArray components = new WritableNativeArray();
				componentsWriter.invoke(components);
				map.putArray("components", components);
				result = Unit.INSTANCE;
				break;
			}
			default: {
				WritableArray array = (WritableArray)arg;
				array.getClass();
				for (ReaderSoftwareUpdate.UpdateComponent component : update.getComponents()) {
					// A null component throws here, leaving the names already pushed in the array.
					component.getClass();
					String name;
					switch (component) {
						case FIRMWARE: {
							name = "firmware";
							break;
						}
						case CONFIG: {
							name = "config";
							break;
						}
						case KEYS: {
							name = "keys";
							break;
						}
						case INCREMENTAL: {
							name = "incremental";
							break;
						}
						default: {
							Unreachable.noWhenBranchMatched();
							return result;
						}
					}

					array.pushString(name);
				}

				result = Unit.INSTANCE;
			}
		}

		return result;
	}
}
