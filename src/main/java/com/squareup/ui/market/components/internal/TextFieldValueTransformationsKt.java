/*
 * Builds text-field value filters as Function1 objects that can be combined; onlyDigits is created
 * once at class load from onlyChars and the OnlyDigits predicate.
 */
package com.squareup.ui.market.components.internal;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.input.TextFieldValue;

public abstract class TextFieldValueTransformationsKt {
   public static final Function1 onlyDigits;

   static {
      onlyDigits = onlyChars((Function1)OnlyDigits.INSTANCE);
   }

   public static final Function1 blockingMaxLength(int maxLength, TextFieldValue value) {
      value.getClass();
      // Only value is null-checked; maxLength is passed through without any range check.
      return (Function1)(new BlockingMaxLength(maxLength, value));
   }

   public static final Function1 onlyChars(Function1 predicate) {
      predicate.getClass();
      return (Function1)(new OnlyCharsFilter(predicate));
   }

   public static final Function1 plus(Function1 first, Function1 second) {
      first.getClass();
      second.getClass();
      // The constructor receives second before first.
      return (Function1)(new PlusTransformation(second, first));
   }
}
