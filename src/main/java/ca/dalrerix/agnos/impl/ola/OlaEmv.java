/*
 * Singleton that reads and writes tag values and fetches CVM results through static methods of
 * class d, returning each status as an OlaError.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import org.jetbrains.annotations.NotNull;

public final class OlaEmv {
   @NotNull
   public static final OlaEmv INSTANCE;

   private OlaEmv() {
   }

   @NotNull
   public final OlaError getTag(int tag, @NotNull Holders.SingleObjectHolder<byte[]> value_tlv) {
      int result = d.a2(tag, value_tlv);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError setTag(int tag, @NotNull byte[] value_tlv) {
      int result = d.a1(tag, value_tlv);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError getCVMResults(@NotNull Holders.SingleObjectHolder<OlaCvmEmv> cvmEmv) {
      Holders.SingleObjectHolder<Integer> rawResults = new Holders.SingleObjectHolder<>(null);
      int result = d.a3(rawResults);
      OlaError error = OlaError.Companion.FromInt(result);
      OlaError ok = OlaError.OLA_OK;
      // The raw Integer is converted with OlaCvmEmv.FromInt only on OLA_OK. On any other status
      // cvmEmv is left as it was, and the local holder's null is never converted.
      if(ok == error) {
         cvmEmv.set(OlaCvmEmv.Companion.FromInt(rawResults.get()));
      }

      return error;
   }

   static {
      OlaEmv instance = new OlaEmv();
      INSTANCE = instance;
   }
}
