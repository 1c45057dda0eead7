package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AutofillFieldKeys {
   @NotNull
   public static final AutofillFieldKeys INSTANCE;
   @NotNull
   public static final AutofillKey addressLocalityKey;
   @NotNull
   public static final AutofillKey addressRegionKey;
   @NotNull
   public static final AutofillKey cardExpirationKey;
   @NotNull
   public static final AutofillKey cardSecurityCodeKey;
   @NotNull
   public static final AutofillKey creditCardNumberKey;
   @NotNull
   public static final AutofillKey emailKey;
   @NotNull
   public static final AutofillKey extendedAddressKey;
   @NotNull
   public static final AutofillKey personNameKey;
   @NotNull
   public static final AutofillKey phoneNationalKey;
   @NotNull
   public static final AutofillKey phoneNumberKey;
   @NotNull
   public static final AutofillKey postalCodeKey;
   @NotNull
   public static final AutofillKey smsOtpCodeKey;
   @NotNull
   public static final AutofillKey streetAddressKey;
   @NotNull
   public static final AutofillKey passwordKey;

   static {
      // Eager singleton. Every key below is created exactly once, when the class is first
      // initialised.
      AutofillFieldKeys instance = new AutofillFieldKeys();
      INSTANCE = instance;
      // Keys without a field are still created in this order, but their results are discarded.
      // Only the keys stored in fields can be reached through this class.
      PaintFactory.createKey("username");
      passwordKey = PaintFactory.createKey("password");
      emailKey = PaintFactory.createKey("emailAddress");
      PaintFactory.createKey("newUsername");
      PaintFactory.createKey("newPassword");
      PaintFactory.createKey("postalAddress");
      postalCodeKey = PaintFactory.createKey("postalCode");
      creditCardNumberKey = PaintFactory.createKey("creditCardNumber");
      cardSecurityCodeKey = PaintFactory.createKey("creditCardSecurityCode");
      // The full expiration-date key is kept. The month, year and day variants below are created
      // but not stored.
      cardExpirationKey = PaintFactory.createKey("creditCardExpirationDate");
      PaintFactory.createKey("creditCardExpirationMonth");
      PaintFactory.createKey("creditCardExpirationYear");
      PaintFactory.createKey("creditCardExpirationDay");
      PaintFactory.createKey("addressCountry");
      addressRegionKey = PaintFactory.createKey("addressRegion");
      addressLocalityKey = PaintFactory.createKey("addressLocality");
      streetAddressKey = PaintFactory.createKey("streetAddress");
      extendedAddressKey = PaintFactory.createKey("extendedAddress");
      PaintFactory.createKey("extendedPostalCode");
      personNameKey = PaintFactory.createKey("personName");
      PaintFactory.createKey("personGivenName");
      PaintFactory.createKey("personFamilyName");
      PaintFactory.createKey("personMiddleName");
      PaintFactory.createKey("personMiddleInitial");
      PaintFactory.createKey("personNamePrefix");
      PaintFactory.createKey("personNameSuffix");
      phoneNumberKey = PaintFactory.createKey("phoneNumber");
      PaintFactory.createKey("phoneNumberDevice");
      PaintFactory.createKey("phoneCountryCode");
      phoneNationalKey = PaintFactory.createKey("phoneNational");
      PaintFactory.createKey("gender");
      PaintFactory.createKey("birthDateFull");
      PaintFactory.createKey("birthDateDay");
      PaintFactory.createKey("birthDateMonth");
      PaintFactory.createKey("birthDateYear");
      // The name string must keep this exact spelling, including the upper-case OTP.
      smsOtpCodeKey = PaintFactory.createKey("smsOTPCode");
   }
}
