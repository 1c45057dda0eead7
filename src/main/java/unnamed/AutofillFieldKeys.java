/*
 * Creates one Compose autofill ContentType per hint string, all in the static initializer, and
 * exposes fourteen of them as constants that input fields can attach to say what each field
 * expects. The class holds no instance state, so all use goes through the static keys.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

import org.jetbrains.annotations.NotNull;

public final class AutofillFieldKeys {
   @NotNull
   public static final AutofillFieldKeys INSTANCE;
   @NotNull
   public static final ContentType addressLocalityKey;
   @NotNull
   public static final ContentType addressRegionKey;
   @NotNull
   public static final ContentType cardExpirationKey;
   @NotNull
   public static final ContentType cardSecurityCodeKey;
   @NotNull
   public static final ContentType creditCardNumberKey;
   @NotNull
   public static final ContentType emailKey;
   @NotNull
   public static final ContentType extendedAddressKey;
   @NotNull
   public static final ContentType personNameKey;
   @NotNull
   public static final ContentType phoneNationalKey;
   @NotNull
   public static final ContentType phoneNumberKey;
   @NotNull
   public static final ContentType postalCodeKey;
   @NotNull
   public static final ContentType smsOtpCodeKey;
   @NotNull
   public static final ContentType streetAddressKey;
   @NotNull
   public static final ContentType passwordKey;

   static {
      AutofillFieldKeys instance = new AutofillFieldKeys();
      INSTANCE = instance;
      ContentType_androidKt.ContentType("username");
      // Each key is built once from its hint string during class initialization and then shared by
      // every field that uses it.
      passwordKey = ContentType_androidKt.ContentType("password");
      emailKey = ContentType_androidKt.ContentType("emailAddress");
      ContentType_androidKt.ContentType("newUsername");
      ContentType_androidKt.ContentType("newPassword");
      ContentType_androidKt.ContentType("postalAddress");
      postalCodeKey = ContentType_androidKt.ContentType("postalCode");
      creditCardNumberKey = ContentType_androidKt.ContentType("creditCardNumber");
      cardSecurityCodeKey = ContentType_androidKt.ContentType("creditCardSecurityCode");
      // cardExpirationKey uses the full expiration-date hint; the month, year and day hints on the
      // next lines are distinct values.
      cardExpirationKey = ContentType_androidKt.ContentType("creditCardExpirationDate");
      ContentType_androidKt.ContentType("creditCardExpirationMonth");
      ContentType_androidKt.ContentType("creditCardExpirationYear");
      ContentType_androidKt.ContentType("creditCardExpirationDay");
      ContentType_androidKt.ContentType("addressCountry");
      // Region and locality are separate hints, so a form with both fields gets two different
      // keys.
      addressRegionKey = ContentType_androidKt.ContentType("addressRegion");
      addressLocalityKey = ContentType_androidKt.ContentType("addressLocality");
      streetAddressKey = ContentType_androidKt.ContentType("streetAddress");
      extendedAddressKey = ContentType_androidKt.ContentType("extendedAddress");
      ContentType_androidKt.ContentType("extendedPostalCode");
      // personNameKey carries the full-name hint, distinct from the given, family, middle and
      // prefix or suffix parts that follow.
      personNameKey = ContentType_androidKt.ContentType("personName");
      ContentType_androidKt.ContentType("personGivenName");
      ContentType_androidKt.ContentType("personFamilyName");
      ContentType_androidKt.ContentType("personMiddleName");
      ContentType_androidKt.ContentType("personMiddleInitial");
      ContentType_androidKt.ContentType("personNamePrefix");
      ContentType_androidKt.ContentType("personNameSuffix");
      phoneNumberKey = ContentType_androidKt.ContentType("phoneNumber");
      ContentType_androidKt.ContentType("phoneNumberDevice");
      ContentType_androidKt.ContentType("phoneCountryCode");
      // phoneNationalKey differs from phoneNumberKey above: one uses the national hint, the other
      // the full phone number hint.
      phoneNationalKey = ContentType_androidKt.ContentType("phoneNational");
      ContentType_androidKt.ContentType("gender");
      ContentType_androidKt.ContentType("birthDateFull");
      ContentType_androidKt.ContentType("birthDateDay");
      ContentType_androidKt.ContentType("birthDateMonth");
      ContentType_androidKt.ContentType("birthDateYear");
      // The hint text is spelled smsOTPCode; the Java field name uses different casing.
      smsOtpCodeKey = ContentType_androidKt.ContentType("smsOTPCode");
   }
}
