/*
 * Holds seven immutable flags describing signature and cardholder-verification outcomes, set once
 * through the public constructor and compared by value. equals and hashCode both read every flag
 * in the same order, so two instances built from the same seven arguments are equal and hash
 * alike, and toString renders each flag by name.
 */
package com.lorlatec.cvm;

import org.jetbrains.annotations.NotNull;

import unnamed.StringOutlines;

public final class SignatureAndNoCvmData {
   public final boolean isSignatureRequired;
   public final boolean isSignatureSupported;
   public final boolean isCvmFallbackToSignatureAllowed;
   public final boolean isCdCvmSupported;
   public final boolean isCvmFallbackToNoCvmAllowed;
   public final boolean isNoCvmRequired;
   public final boolean isCdCvmPerformed;

   /**
    * Yields an all-false instance; being private, only code inside this class can call it.
    */
   private SignatureAndNoCvmData() {
      this(false, false, false, false, false, false, false);
   }

   public SignatureAndNoCvmData(boolean isSignatureRequired, boolean isSignatureSupported, boolean isCvmFallbackToSignatureAllowed, boolean isCdCvmSupported, boolean isCvmFallbackToNoCvmAllowed, boolean isNoCvmRequired, boolean isCdCvmPerformed) {
      this.isSignatureRequired = isSignatureRequired;
      this.isSignatureSupported = isSignatureSupported;
      this.isCvmFallbackToSignatureAllowed = isCvmFallbackToSignatureAllowed;
      this.isCdCvmSupported = isCdCvmSupported;
      this.isCvmFallbackToNoCvmAllowed = isCvmFallbackToNoCvmAllowed;
      this.isNoCvmRequired = isNoCvmRequired;
      this.isCdCvmPerformed = isCdCvmPerformed;
   }

   @Override
   public final boolean equals(@org.jetbrains.annotations.Nullable Object o) {
      // A same-reference call is equal at once; anything that is not this type, null included, is
      // unequal, and otherwise all seven flags must match.
      if (this != o) {
         if (o instanceof SignatureAndNoCvmData) {
            SignatureAndNoCvmData it = (SignatureAndNoCvmData)o;
            if (this.isSignatureRequired != it.isSignatureRequired || this.isSignatureSupported != it.isSignatureSupported || this.isCvmFallbackToSignatureAllowed != it.isCvmFallbackToSignatureAllowed || this.isCdCvmSupported != it.isCdCvmSupported || this.isCvmFallbackToNoCvmAllowed != it.isCvmFallbackToNoCvmAllowed || this.isNoCvmRequired != it.isNoCvmRequired || this.isCdCvmPerformed != it.isCdCvmPerformed) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the flags as base-31 digits with the first flag most significant: only
      // isCdCvmPerformed true gives 1, only isSignatureRequired true gives 887503681, and all
      // seven true give 917087137, which still fits in an int.
      int result = this.isSignatureRequired ? 1 : 0;
      result = result * 31 + (this.isSignatureSupported ? 1 : 0);
      result = result * 31 + (this.isCvmFallbackToSignatureAllowed ? 1 : 0);
      result = result * 31 + (this.isCdCvmSupported ? 1 : 0);
      result = result * 31 + (this.isCvmFallbackToNoCvmAllowed ? 1 : 0);
      result = result * 31 + (this.isNoCvmRequired ? 1 : 0);
      result = result * 31 + (this.isCdCvmPerformed ? 1 : 0);
      return result;
   }

   @NotNull
   @Override
   public final String toString() {
      // The builder, the closing text and the last flag go to StringOutlines.appendAndClose for
      // the final append.
      return StringOutlines.appendAndClose(new StringBuilder("SignatureAndNoCvmData(isSignatureRequired=").append(this.isSignatureRequired)
            .append(", isSignatureSupported=").append(this.isSignatureSupported)
            .append(", isCvmFallbackToSignatureAllowed=").append(this.isCvmFallbackToSignatureAllowed)
            .append(", isCdCvmSupported=").append(this.isCdCvmSupported)
            .append(", isCvmFallbackToNoCvmAllowed=").append(this.isCvmFallbackToNoCvmAllowed)
            .append(", isNoCvmRequired=").append(this.isNoCvmRequired)
            .append(", isCdCvmPerformed="), ")", this.isCdCvmPerformed);
   }
}
