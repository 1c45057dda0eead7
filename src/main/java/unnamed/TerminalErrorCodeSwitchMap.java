/*
 * Builds a lookup table from each TerminalErrorCode ordinal to a fixed case number from 1 to 108,
 * one per listed constant, so code can branch on a plain int instead of on the enum. The whole
 * table is filled once, in the static initializer, when the class is first used, and is then
 * published through the single static field. Any constant of the enum that is not listed keeps the
 * default value 0, which matches none of the assigned numbers. Each assignment sits in its own try
 * block, so one missing constant cannot stop the rest of the table from being filled.
 */
package unnamed;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

/**
 * Declared abstract and holding only static state, it cannot be instantiated directly; all of its
 * work happens in the static block below.
 */
public abstract class TerminalErrorCodeSwitchMap {
    /**
     * Indexed by TerminalErrorCode.ordinal(), so a lookup such as map[code.ordinal()] stays in
     * bounds for every constant of the loaded enum. The final modifier fixes only the array
     * reference, not its cells.
     */
    public static final int[] $SwitchMap$com$stripe$stripeterminal$external$models$TerminalErrorCode;

    static {
        // Sized from values().length at class-load time rather than from the 108 entries below, so
        // the table covers every constant the runtime enum really has, including unlisted ones,
        // which stay 0.
        int[] map = new int[TerminalErrorCode.values().length];
        // Reading the static constant CANCEL_FAILED resolves that enum field at run time; if the
        // TerminalErrorCode class present at run time lacks the constant, NoSuchFieldError is
        // thrown here. Catching it per entry skips only this entry and lets the following
        // assignments still run.
        try {
            // Worked example: if CANCEL_FAILED has ordinal 5, map[5] becomes 1, so a later lookup
            // for CANCEL_FAILED returns 1, while any unlisted constant reads back 0.
            map[TerminalErrorCode.CANCEL_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Case numbers rise by one per entry in listing order, not in enum ordinal order, so an
        // entry's number depends only on its position here; inserting an entry in the middle would
        // shift every later number and change what existing lookups return.
        try {
            map[TerminalErrorCode.NOT_CONNECTED_TO_READER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.ALREADY_CONNECTED_TO_READER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_PERMISSION_DENIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CONFIRM_INVALID_SETUP_INTENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_CLIENT_SECRET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.UNSUPPORTED_OPERATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.UNEXPECTED_OPERATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.UNSUPPORTED_SDK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.USB_PERMISSION_DENIED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.MISSING_PREREQUISITE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.MISSING_REQUIRED_PARAMETER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_REQUIRED_PARAMETER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_TIP_PARAMETER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Tap-to-pay codes take 16 through 23 here, but TAP_TO_PAY_NFC_DISABLED is listed much
            // later and gets 52, so a range test on 16 to 23 would not include it.
            map[TerminalErrorCode.TAP_TO_PAY_LIBRARY_NOT_INCLUDED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_ANDROID_VERSION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_INSECURE_ENVIRONMENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_DEBUG_NOT_SUPPORTED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_PROCESSOR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_PIN_UNAVAILABLE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION takes 24, apart from the other offline
            // codes numbered from 65 onward; numbers are not grouped by name prefix.
            map[TerminalErrorCode.OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CANCELED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.LOCATION_SERVICES_DISABLED.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_LOW_ENERGY_UNSUPPORTED.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // Software update failures are split: the battery-low and interrupted cases get 29 and
            // 30, while READER_SOFTWARE_UPDATE_FAILED and its reader-error and server-error
            // variants get 49 to 51 further down.
            map[TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_INTERRUPTED.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_INSERT_NOT_READ.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_SWIPE_NOT_READ.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_READ_TIMED_OUT.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_REMOVED.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_LEFT_IN_READER.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.USB_DISCOVERY_TIMED_OUT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_BUSY.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_COMMUNICATION_ERROR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_TAMPERED.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_ERROR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_DISCONNECTED.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BLUETOOTH_RECONNECT_STARTED.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.USB_DISCONNECTED.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.USB_RECONNECT_STARTED.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_CONNECTED_TO_ANOTHER_DEVICE.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_BATTERY_CRITICALLY_LOW.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_READER_ERROR.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_SERVER_ERROR.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TAP_TO_PAY_NFC_DISABLED.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.UNSUPPORTED_READER_VERSION.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.GENERIC_READER_ERROR.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.UNEXPECTED_SDK_ERROR.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.DECLINED_BY_STRIPE_API.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.DECLINED_BY_READER.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.REQUEST_TIMED_OUT.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            // The three STRIPE_API codes are consecutive at 59 to 61, while DECLINED_BY_STRIPE_API
            // sits apart at 56.
            map[TerminalErrorCode.STRIPE_API_CONNECTION_ERROR.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.STRIPE_API_ERROR.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.STRIPE_API_RESPONSE_DECODING_ERROR.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            // CONNECTION_TOKEN_PROVIDER_ERROR gets 62, while its forwarding variant is listed
            // later at 83, so the two map to distinct numbers.
            map[TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.SESSION_EXPIRED.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.ANDROID_API_LEVEL_ERROR.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            // From here to 87 most entries concern offline payments and livemode or testmode
            // checks, yet CARD_SWIPE_NOT_AVAILABLE at 71 and MISSING_EMV_DATA at 82 sit inside
            // that run, so the run is not a single category.
            map[TerminalErrorCode.AMOUNT_EXCEEDS_MAX_OFFLINE_AMOUNT.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_PAYMENTS_DATABASE_TOO_LARGE.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_CONNECTION_NOT_AVAILABLE_OFFLINE.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.LOCATION_CONNECTION_NOT_AVAILABLE_OFFLINE.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.NO_LAST_SEEN_ACCOUNT.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_OFFLINE_CURRENCY.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CARD_SWIPE_NOT_AVAILABLE.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INTERAC_NOT_SUPPORTED_OFFLINE.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.ONLINE_PIN_NOT_SUPPORTED_OFFLINE.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.MOBILE_WALLET_NOT_SUPPORTED_ON_SETUP_INTENTS.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_AND_CARD_EXPIRED.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_TRANSACTION_DECLINED.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_COLLECT_AND_CONFIRM_MISMATCH.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_TESTMODE_PAYMENT_IN_LIVEMODE.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.SIMULATED_OFFLINE_MODE_NOT_AVAILABLE_IN_LIVEMODE.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_LIVEMODE_PAYMENT_IN_TESTMODE.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.OFFLINE_PAYMENT_INTENT_NOT_FOUND.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.MISSING_EMV_DATA.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR_WHILE_FORWARDING.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.ACCOUNT_ID_MISMATCH_WHILE_FORWARDING.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.FORCE_OFFLINE_WITH_FEATURE_DISABLED.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.NOT_CONNECTED_TO_INTERNET_AND_REQUIRE_ONLINE_SET.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.TEST_CARD_IN_LIVEMODE.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            // The four collect-inputs codes are consecutive, 88 to 91, so with the current listing
            // a check for 88 to 91 matches exactly them.
            map[TerminalErrorCode.COLLECT_INPUTS_APPLICATION_ERROR.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.COLLECT_INPUTS_TIMED_OUT.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.COLLECT_INPUTS_INVALID_PARAMETER.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.COLLECT_INPUTS_UNSUPPORTED.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_SETTINGS_ERROR.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_MISSING_ENCRYPTION_KEYS.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_SURCHARGE_PARAMETER.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.READER_COMMUNICATION_SSL_ERROR.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.ALLOW_REDISPLAY_INVALID.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.CANCELED_DUE_TO_INTEGRATION_ERROR.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            // Printer codes run 98 to 104 without gaps, ending with PRINTER_ERROR.
            map[TerminalErrorCode.PRINTER_BUSY.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_PAPERJAM.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_OUT_OF_PAPER.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_COVER_OPEN.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_ABSENT.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_UNAVAILABLE.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.PRINTER_ERROR.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.INVALID_MOTO_CONFIGURATION.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            // The barcode codes close the list at 106 to 108; a constant added to
            // TerminalErrorCode keeps 0 until it gets its own entry, and appending it with 109
            // leaves every existing number unchanged.
            map[TerminalErrorCode.BARCODE_SCANNER_UNAVAILABLE.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BARCODE_REQUESTED_SCANNER_NOT_FOUND.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            map[TerminalErrorCode.BARCODE_SCANNING_UNSUPPORTED_DEVICE.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been tried, and JVM class
        // initialization makes other threads wait for it to finish, so no reader sees a
        // half-filled table.
        $SwitchMap$com$stripe$stripeterminal$external$models$TerminalErrorCode = map;
    }
}
