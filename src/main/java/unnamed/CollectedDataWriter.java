/*
 * Writes the fields of a Stripe Terminal CollectedData into a React Native WritableMap, acting as
 * a Kotlin function that takes the map. With kind 0 it puts in the identifier for a magstripe or
 * NFC UID reading, the formatted creation time and the livemode flag, directly into the given map.
 * Any other kind runs a kind-0 writer over the same data.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.stripe.stripeterminal.external.models.CollectedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectedDataWriter implements Function1 {
   public final byte kind;
   public final CollectedData data;

   public CollectedDataWriter(CollectedData data, byte kind) {
      this.kind = kind;
      this.data = data;
   }

   public final Object invoke(Object target) {
      CollectedData collected = this.data;
      WritableMap map = (WritableMap)target;
      switch (this.kind) {
         case 0:
            if (collected instanceof CollectedData.Magstripe) {
               map.putString("stripeId", ((CollectedData.Magstripe)collected).getId());
            }

            if (collected instanceof CollectedData.NfcUid) {
               map.putString("nfcUid", ((CollectedData.NfcUid)collected).getUid());
            }

            // Written for every CollectedData subtype after any identifier, so a subtype that is
            // neither Magstripe nor NfcUid gets only created and livemode.
            map.putString("created", DateFormatter.format(collected.getCreated()));
            map.putBoolean("livemode", collected.getLivemode());
            return Unit.INSTANCE;
         default: {
            // writes the fields into a nested map under "collectedData"
            CollectedDataWriter writer = new CollectedDataWriter(collected, (byte)0);
            WritableNativeMap nested = new WritableNativeMap();
            writer.invoke(nested);
            map.putMap("collectedData", nested);
            return Unit.INSTANCE;
         }
      }
   }
}
