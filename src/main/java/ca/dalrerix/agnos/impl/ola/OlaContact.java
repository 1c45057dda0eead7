/*
 * Singleton facade for contact-mode calls: each method forwards its arguments to a static method
 * of class b. Every method except flushAidSupported and clean returns the int result as an
 * OlaError through FromInt. Outputs such as supported_cnd_nbr, complete and acFDResponsePayload
 * travel through Holders.SingleObjectHolder out-parameters.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.impl.ola.types.OlaEmvTransactionMode;
import ca.dalrerix.agnos.impl.ola.utils.AsciiByteArray;
import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import org.jetbrains.annotations.NotNull;

public final class OlaContact {
   @NotNull
   public static final OlaContact INSTANCE;

   private OlaContact() {
   }

   @NotNull
   public final OlaError buildCandidateList(@NotNull Holders.SingleObjectHolder<Integer> supported_cnd_nbr, @NotNull Holders.SingleObjectHolder<Boolean> complete) {
      // The holders themselves are passed rather than their contents, so their values after the
      // call are whatever b.a4 leaves in them.
      int result = b.a4(supported_cnd_nbr, complete);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError addAidSupported(@NotNull AID aid, boolean selectionControl) {
      byte[] aidBytes = aid.asBytes();
      // The AID is passed in its byte form and the flag as 1 or 0, because the call takes an int.
      return OlaError.Companion.FromInt(b.a3(aidBytes, selectionControl ? 1 : 0));
   }

   public final void flushAidSupported() {
      b.a1();
   }

   @NotNull
   public final OlaError initiateTransaction(@NotNull OlaEmvTransactionMode option) {
      return OlaError.Companion.FromInt(b.a7(option.asInt()));
   }

   @NotNull
   public final OlaError getTagFromCandidate(int cnd_id, int tag_rank_id, @NotNull Holders.SingleObjectHolder<byte[]> acFDResponsePayload) {
      int result = b.a5(cnd_id, tag_rank_id, acFDResponsePayload);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError finalSelectCandidate(int cnd_id) {
      return OlaError.Companion.FromInt(b.a6(cnd_id));
   }

   @NotNull
   public final OlaError completeTransaction(@NotNull AsciiByteArray host_response, @NotNull byte[] card_response) {
      // host_response is converted with asBytes, while card_response is passed as given.
      byte[] hostBytes = host_response.asBytes();
      int result = b.a8(hostBytes, card_response);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError answerToReset() {
      return OlaError.Companion.FromInt(b.a2());
   }

   public final void clean() {
      b.a9();
   }

   static {
      OlaContact instance = new OlaContact();
      INSTANCE = instance;
   }
}
