/*
 * Declares the static native entry points for card payment handling. There are no Java bodies and
 * no fields, so any state carried between calls is held outside this class. payment_initialize
 * returns a long, and every method takes a long as its first argument.
 * cleanup_jni_resources_payment, cr_payment_term and cr_payment_free close the set. Calls report
 * back through a plain int, boolean or void rather than an enum or exception, so callers must read
 * the returned value themselves.
 */
package com.squareup.cardreader.lcr;

/**
 * The class is abstract and has only static members, so it is never instantiated. Calling any
 * method whose native implementation cannot be found throws UnsatisfiedLinkError.
 */
public abstract class PaymentFeatureNativeJNI {
   /**
    * reader_type and magswipe_failure_count_threshold are plain ints with no range check here, and
    * the returned long is the only result.
    */
   public static final native long payment_initialize(long delegate, Object payment_callback_base, int reader_type, int magswipe_failure_count_threshold);
   public static final native void cleanup_jni_resources_payment(long callback_delegate);

   public static final native int cr_payment_request_card_presence(long payment_callback_base);
   public static final native int payment_reset_card_presence(long payment_callback_base);

   public static final native boolean payment_supports_card_presence_override(long payment_callback_base);
   public static final native int payment_set_card_presence(long payment_callback_base, boolean present);

   /**
    * The three start calls share one parameter list. amount is a 32-bit int, so its largest value
    * is 2,147,483,647. A tipping option count travels with three fixed percentage slots, followed
    * by maximum and minimum auth code lengths. None of these are checked against each other on the
    * Java side.
    */
   public static final native int payment_start_payment_interaction(long result_delegate, long payment_callback_base, int payment_type, int amount, int tipping_option_count, int tipping_option_percentage_1, int tipping_option_percentage_2, int tipping_option_percentage_3, int auth_code_max_length, int auth_code_min_length);
   public static final native int payment_start_preauth_interaction(long result_delegate, long payment_callback_base, int payment_type, int amount, int tipping_option_count, int tipping_option_percentage_1, int tipping_option_percentage_2, int tipping_option_percentage_3, int auth_code_max_length, int auth_code_min_length);
   public static final native int payment_start_pin_only_payment_interaction(long result_delegate, long payment_callback_base, int payment_type, int amount, int tipping_option_count, int tipping_option_percentage_1, int tipping_option_percentage_2, int tipping_option_percentage_3, int auth_code_max_length, int auth_code_min_length);
   public static final native int payment_select_application(long payment_callback_base, byte[] aid);
   /**
    * bytes_per_entry is a signed Java byte, so a value above 127 must be passed in wrapped form;
    * for example, 200 arrives as -56.
    */
   public static final native int payment_read_record(long payment_callback_base, int aflByteArray, byte[] afl, byte bytes_per_entry, long finished_delegate);
   public static final native int payment_get_card_info(long payment_callback_base, int card_info_one, int card_info_two, int card_info_three, int card_info_four, int card_info_five, int card_info_six);
   public static final native int cr_payment_get_health_card_info(long payment_callback_base, long language_delegate, long country_delegate, long gender_delegate, long family_name_delegate, long first_name_delegate, long card_end_date_delegate);
   public static final native int payment_set_loyalty_vas_info(long user_data, byte[] loyalty_data);
   public static final native int payment_set_loyalty_url_info(long resolve_request, byte[] loyalty_data, String business_name);
   public static final native int cr_payment_cancel_payment(long payment_callback_base);
   public static final native int payment_get_vas_data(long payment_callback_base);
   public static final native int payment_send_powerup_hint(long payment_callback_base, int duration);
   public static final native int payment_set_payment_store_and_forward(long payment_callback_base);
   public static final native int cr_payment_enable_restart_for_insert(long payment_callback_base, boolean enabled);
   public static final native int cr_payment_enable_swipe_passthrough(long payment_callback_base, boolean enabled);
   public static final native int payment_tmn_start_transaction(long resolve_request, int payment_type, String currency, int amount, long finished_delegate);
   public static final native int payment_tmn_start_miryo(long resolve_request, byte[] miryo_data, String name);
   public static final native int payment_tmn_cancel_request(long payment_callback_base);
   public static final native int payment_tmn_send_bytes_to_reader(long user_data, byte[] data);
   public static final native int payment_tmn_write_notify_ack(long resolve_request);

   public static final native int payment_read_ndef(long payment_callback_base, int transport, byte[] tag);
   /**
    * ndef_data_size is passed separately from ndef_data, and nothing here checks it against the
    * array length.
    */
   public static final native int payment_write_ndef(long payment_callback_base, int transport, byte[] tag, byte[] ndef_data, int ndef_data_size, boolean close_after_write);
   /**
    * tnf and id_len are signed bytes like bytes_per_entry. size is again passed apart from its
    * data array, with no length check.
    */
   public static final native int payment_write_record(long payment_callback_base, int transport, byte[] tag, byte tnf, byte[] type, byte id_len, boolean clear_remaining, byte[] data, int size);

   public static final native int payment_select_account_type(long payment_callback_base, int account_type);

   public static final native int payment_mid_response(long payment_callback_base, byte[] raw_data);
   public static final native int payment_process_server_response(long payment_callback_base, byte[] raw_data);
   public static final native int payment_process_translated_swipe_data(long payment_callback_base, byte[] blob_data);
   public static final native int payment_process_external_swipe_data(long payment_callback_base, byte[] blob_data);
   /**
    * volume_percent is not clamped here, so any int, including negatives or values over 100,
    * reaches native code.
    */
   public static final native int payment_set_payment_volume_percent(long payment_callback_base, int volume_percent);
   /**
    * An int of milliseconds caps the timeout at 2,147,483,647 ms, about 24.8 days, and no lower
    * bound is enforced here.
    */
   public static final native int payment_set_card_detection_timeout(long payment_callback_base, int milliseconds);

   /**
    * cr_payment_term and cr_payment_free both take the long handle, and this class does not track
    * whether either has already run.
    */
   public static final native int cr_payment_term(long payment_callback_base);
   public static final native int cr_payment_free(long payment_callback_base);
}
