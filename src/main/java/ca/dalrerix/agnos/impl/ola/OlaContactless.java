/*
 * Singleton facade for contactless-mode calls: every method hands its arguments to a static method
 * of class c. All of them except flushAIDSupported, commitSupportedAIDs and clean return the int
 * result as an OlaError through FromInt. Outputs such as the candidate count, the outcome, the UI
 * requests, the error indicator and the card language come back through Holders.SingleObjectHolder
 * out-parameters rather than return values. Callers supply a holder and read it after the call.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import org.jetbrains.annotations.NotNull;

public final class OlaContactless {
   @NotNull
   public static final OlaContactless INSTANCE;

   private OlaContactless() {
   }

   @NotNull
   public final OlaError buildCandidateList(@NotNull Holders.SingleObjectHolder<Integer> supported_cnd_nbr) {
      return OlaError.Companion.FromInt(c.a5(supported_cnd_nbr));
   }

   @NotNull
   public final OlaError finalSelectCandidate(int cnd_id, @NotNull Holders.SingleObjectHolder<Byte> complete) {
      // complete is a Byte holder here, whereas OlaContact.buildCandidateList uses a Boolean one.
      return OlaError.Companion.FromInt(c.a7(cnd_id, complete));
   }

   @NotNull
   public final OlaError getTagFromCandidate(int cnd_id, int tag_rank_id, @NotNull Holders.SingleObjectHolder<byte[]> acFDResponsePayload) {
      return OlaError.Companion.FromInt(c.a6(cnd_id, tag_rank_id, acFDResponsePayload));
   }

   @NotNull
   public final OlaError preprocess() {
      return OlaError.Companion.FromInt(c.a9());
   }

   @NotNull
   public final OlaError doTransaction() {
      return OlaError.Companion.FromInt(c.a10());
   }

   @NotNull
   public final OlaError getOutcome(@NotNull Holders.SingleObjectHolder<OlaOutcomeParameter> outcome) {
      return OlaError.Companion.FromInt(c.a12(outcome));
   }

   @NotNull
   public final OlaError getUIRequestUponOutcome(@NotNull Holders.SingleObjectHolder<OlaUiRequest> ui_request_upon_outcome) {
      return OlaError.Companion.FromInt(c.a13(ui_request_upon_outcome));
   }

   @NotNull
   public final OlaError getUIRequestRestart(@NotNull Holders.SingleObjectHolder<OlaUiRequest> ui_request_upon_restart) {
      return OlaError.Companion.FromInt(c.a14(ui_request_upon_restart));
   }

   @NotNull
   public final OlaError getErrorIndicator(@NotNull Holders.SingleObjectHolder<OlaErrorIndicator> error) {
      return OlaError.Companion.FromInt(c.a15(error));
   }

   @NotNull
   public final OlaError getCardPreferredLanguage(@NotNull Holders.SingleObjectHolder<char[]> lang) {
      // The preferred language arrives as a char array placed inside the holder.
      int result = c.a8(lang);
      return OlaError.Companion.FromInt(result);
   }

   @NotNull
   public final OlaError addAIDSupported(@NotNull AID aidNumber, boolean controlSelection, byte kernelID, @NotNull byte[] dsolPerf) {
      // Unlike OlaContact.addAidSupported, the AID object and the boolean reach c.a2 unchanged,
      // with no asBytes call and no conversion to 1 or 0.
      int result = c.a2(aidNumber, controlSelection, kernelID, dsolPerf);
      return OlaError.Companion.FromInt(result);
   }

   public final void flushAIDSupported() {
      c.a1();
   }

   @NotNull
   public final OlaError addDRLSupported(@NotNull byte[] drl_nbr, @NotNull BCD rc, @NotNull BCD tc, @NotNull BCD tac, boolean mag, boolean dsol, int rfu) {
      // The BCD objects, both flags and rfu are also passed without any conversion.
      int result = c.a3(drl_nbr, rc, tc, tac, mag, dsol, rfu);
      return OlaError.Companion.FromInt(result);
   }

   public final void commitSupportedAIDs() {
      // Like the flush and clean methods, this returns no status, so nothing here reports a
      // failure.
      c.a4();
   }

   public final void clean() {
      c.a11();
   }

   static {
      OlaContactless instance = new OlaContactless();
      INSTANCE = instance;
   }
}
