/*
 * Defines a fixed set of tap events, each paired with a readable label that getName reports
 * through the HasName interface. The constructor stores each label in the public final field
 * value, and getName returns it unchanged, so callers receive the label text rather than the
 * constant name. getAll builds a new array that lists the constants by hand. That list matches the
 * declaration today only because the two lists are kept in step. Two labels carry a %s placeholder
 * that nothing here fills in, and two constants share one identical label.
 */
package com.squareup.analytics;

import unnamed.HasName;

/**
 * Implements HasName only through getName, which hands back each constant's label. Apart from the
 * label field and getAll, the type adds no state or behavior beyond what every enum has.
 */
public enum RegisterTapName implements HasName {
  /**
   * Labels are free-form strings and are not derived from constant names: this pair reports under
   * "Invoices:" although the names start AUTOMATIC_REMINDERS. Editing a label changes only what
   * getName reports. Renaming a constant changes name() and valueOf lookups but leaves the label
   * as it is.
   */
  AUTOMATIC_REMINDERS_ENABLED("Invoices: Enable Automatic Reminders"),
  AUTOMATIC_REMINDERS_DISABLED("Invoices: Disable Automatic Reminders"),

  /**
   * Several tender constants outside the PAYMENT_TYPE_ group also use the "Payment Type:" prefix,
   * as here and later at MULTI_QR_CODE_TENDER_SELECTED and THIRD_PARTY_TERMINAL_TENDER_SELECTED.
   * Grouping by constant-name prefix and grouping by label prefix therefore select different sets.
   */
  BITCOIN_TENDER_SELECTED("Payment Type: Bitcoin"),
  /**
   * This label and the next contain no colon, unlike the "Area: Action" shape most labels follow.
   * Nothing in this type enforces any label format.
   */
  BUYER_CHECKOUT_SUMMARY_BACK_OUT("Back button tapped on buyer checkout summary screen"),
  BUYER_CHECKOUT_SUMMARY_CONFIRM_AND_PAY("Confirm & pay"),
  BUYER_TERMINAL_TENDER_SELECTED("Buyer Terminal Tender Selected"),
  CASH_APP_TENDER_SELECTED("Payment Type: P2P CashApp"),
  CASH_DRAWER_TEST("Cash Drawers: Test Open Cash Drawers"),
  COLLECT_CASH_DIALOG_CANCEL("Accidental Cash Modal: Cancel"),
  COLLECT_CASH_DIALOG_OKAY("Accidental Cash Modal: Okay"),
  /**
   * Has its own label, distinct from PAYMENT_TYPE_CUSTOM_CASH further down, so the two constants
   * report different names. The same split holds for GIFT_CARD_TENDER and PAYMENT_TYPE_GIFT_CARD.
   */
  CUSTOM_CASH_TENDER("Custom Cash Tender"),

  /**
   * Declaration order is mostly alphabetical by name but not strictly: CHECKOUT_SAVE_ITEM sits
   * among the CUSTOMER_CHECKOUT_ constants. ordinal() follows declaration order, so inserting or
   * moving a constant shifts the ordinal of every constant after it, and getAll has to be edited
   * to match.
   */
  CUSTOMER_CHECKOUT_CONFIRM_AND_PAY("Customer Checkout: Confirm and Pay Clicked"),
  CUSTOMER_CHECKOUT_X_BUYER_CART("Customer Checkout: Exit Buyer Cart Screen"),
  CUSTOMER_CHECKOUT_X_PAYMENT_PROMPT("Customer Checkout: Exit Payment Prompt Screen"),
  CHECKOUT_SAVE_ITEM("Checkout: Save Item"),
  CUSTOMER_CHECKOUT_ROW_SELECTED("Customer Checkout: CTO Row Selected"),

  DINING_OPTION_ITEM_LEVEL_CHANGED("Dining Option: Item Level Changed"),

  EMONEY_ROW_SELECTED("Emoney: CTO Row Selected"),
  EXIT_TAP_TO_PAY_SCREEN("Tap To Pay: Dismiss"),

  GAP_TIME_TOGGLE_CART("Gap Time Toggle Cart"),
  GAP_TIME_TOGGLE_SERVICE("Gap Time Toggle Service"),
  GIFT_CARD_TENDER("Gift Card Tender"),

  /**
   * The HELP_ constants report under labels of their own, distinct from the SUPPORT_ ones. For
   * example, this entry reports "Fee Tutorial: Help" while SUPPORT_FEE_TUTORIAL reports "Support
   * Applet: Fee Tutorial", so the two are counted as separate events.
   */
  HELP_FEE_TUTORIAL("Fee Tutorial: Help"),
  HELP_ORDER_HISTORY_TRACK("Help Flow: Order History Track Delivery"),
  HELP_ORDER_READER_ALL_HARDWARE("Help Flow: Order Reader All Hardware"),
  HELP_ORDER_READER_R12("Help Flow: Order Reader R12"),
  HELP_ORDER_READER_R4("Help Flow: Order Reader R4"),

  INSTANT_DEPOSIT_HEADER_DEPOSIT_AVAILABLE_FUNDS("Instant Deposit: Header Deposit Available Funds"),
  INSTANT_DEPOSIT_LINK_DIFFERENT_DEBIT_CARD("Instant Deposit: Link Different Debit Card"),
  INSTANT_DEPOSIT_TRY_TO_LINK_CARD("Instant Deposit: Try to Link Card"),
  /**
   * Like a few other entries scattered through the list, this label reads as a plain phrase with
   * no colon-separated area.
   */
  INVENTORY_TOUR_TAPPED("Tour Inventory Feature Tapped"),
  ITEM_LIBRARY_FILTER("Item Library: Filter"),

  /**
   * Labels in this group mix two styles. ALL_PACKAGES, RESOURCES and ALL_SERVICES include the word
   * "Tap", and the create-resource and create-service entries nest a second area, while the rest
   * name only the target. Each label is reported exactly as written.
   */
  ITEMS_APPLET_ALL_ITEMS("Items Applet: All Items"),
  ITEMS_APPLET_ALL_PACKAGES("Items Applet: Tap All Packages"),
  ITEMS_APPLET_RESOURCES("Items Applet: Tap Resources"),
  ITEMS_APPLET_ALL_SERVICES("Items Applet: Tap All Services"),
  ITEMS_APPLET_CANCEL_DISCARD_CHANGES("Items Applet: Cancel Discard Changes"),
  ITEMS_APPLET_CATEGORIES("Items Applet: Categories"),
  ITEMS_APPLET_UNITS("Items Applet: Units"),
  ITEMS_APPLET_CONFIRM_DISCARD_CHANGES("Items Applet: Confirm Discard Changes"),
  ITEMS_APPLET_DISCOUNTS("Items Applet: Discounts"),
  ITEMS_APPLET_MODIFIER_SETS("Items Applet: Modifier Sets"),
  ITEMS_APPLET_CREATE_ITEM("Items Applet: Create Item"),
  ITEMS_APPLET_CREATE_DISCOUNT("Items Applet: Create Discount"),
  ITEMS_APPLET_CREATE_MODIFIER_SET("Items Applet: Create Modifier Set"),
  /**
   * This label has three colon-separated parts instead of two, as does
   * ITEMS_APPLET_CREATE_SERVICE, so splitting it on ": " yields three pieces.
   */
  ITEMS_APPLET_CREATE_RESOURCE("Items Applet: Resources: Tap Create Resource"),
  ITEMS_APPLET_CREATE_SERVICE("Items Applet: Services: Tap Create Service"),
  ITEMS_APPLET_EDIT_ITEM("Items Applet: Edit Item"),
  ITEMS_APPLET_EDIT_DISCOUNT("Items Applet: Edit Discount"),
  ITEMS_APPLET_EDIT_MODIFIER_SET("Items Applet: Edit Modifier Set"),
  ITEMS_APPLET_EDIT_SERVICE("Items Applet: Edit Service"),
  ITEMS_APPLET_EDIT_RESOURCE("Items Applet: Edit Resource"),
  ITEMS_APPLET_OPTIONS("Items Applet: Options"),

  /**
   * Although the name starts ITEMS_, its label begins "Checkout:", the same area used by
   * CHECKOUT_SAVE_ITEM.
   */
  ITEMS_CHECKOUT_ADD_ITEM_TO_CART("Checkout: Tap Item to Add to Cart"),

  /**
   * Its label "Payment Type: QR" is distinct from the label of SOC_QR_CODE and from the %s
   * template used by PAYMENT_FLOW_EXIT_QR, so each of these reports separately.
   */
  MULTI_QR_CODE_TENDER_SELECTED("Payment Type: QR"),

  /**
   * Shares the "SPOS Checkout:" label area with SOC_QR_CODE further down, although the two
   * constant names have no common prefix.
   */
  ONLINE_CHECKOUT("SPOS Checkout: Online Checkout: Select Payment Type Buy"),
  OPEN_TICKETS_VIEW_COMP("Open Tickets View: Comp"),
  OPEN_TICKETS_VIEW_DELETE("Open Tickets View: Delete"),
  OPEN_TICKETS_VIEW_MERGE("Open Tickets View: Merge"),
  OPEN_TICKETS_VIEW_MOVE("Open Tickets View: Move"),
  OPEN_TICKETS_VIEW_REPRINT_TICKET("Open Tickets View: Reprint Ticket"),
  OPEN_TICKETS_VIEW_TRANSFER("Open Tickets View: Transfer"),

  // Order Creation
  ORDER_CREATION_CHANGE_CURBSIDE_DETAILS("Order Creation: Change Curbside Details"),
  ORDER_CREATION_CHANGE_SHIPPING_DETAILS("Order Creation: Change Shipping Details"),
  /**
   * Adding a customer and changing one are separate constants with separate labels, so a first
   * assignment and a later change report different names.
   */
  ORDER_CREATION_ADD_CUSTOMER("Order Creation: Add Customer"),
  ORDER_CREATION_CHANGE_CUSTOMER("Order Creation: Change Customer"),
  ORDER_CREATION_CHANGE_FULFILLMENT_TYPE("Order Creation: Change Fulfillment Type"),
  ORDER_CREATION_CHANGE_PICKUP_TIME("Order Creation: Change Pickup Time"),

  // Order Entry
  ORDER_ENTRY_ITEM_SUGGESTION_SAVE("Item Suggestions: Save Item Suggestion"),
  /**
   * Like ORDER_ENTRY_ITEM_SUGGESTION_SAVE above, this reports under "Item Suggestions:" instead of
   * an order-entry area, so the constant prefix does not predict the label prefix.
   */
  ORDER_ENTRY_ITEM_SUGGESTION_DELETE("Item Suggestions: Delete Item Suggestion"),

  PAY_PAY_TENDER_SELECTED("Payment Type: PayPay"),
  PAYMENT_FLOW_CASH_TENDER_SELECTED("Payment Flow: Cash Payment Tender"),
  /**
   * The label is a format template: getName returns it with %s intact, and nothing in this enum
   * substitutes it. For example, String.format(PAYMENT_FLOW_EXIT_QR.value, "QR") yields "Payment
   * Flow: Exit QR screen", while calling String.format with no argument throws
   * MissingFormatArgumentException. No label other than this one and PAYMENT_FLOW_REGENERATE
   * contains a percent sign.
   */
  PAYMENT_FLOW_EXIT_QR("Payment Flow: Exit %s screen"),
  PAYMENT_FLOW_OTHER_TENDER_SELECTED("Other Tender Done Selecting Other Tender"),
  /**
   * Shares the exact label "Selected Custom Tip" with TIP_SELECTED_CUSTOM. getName returns the
   * same string for both, and mapping a label back to a constant finds two matches.
   */
  PAYMENT_FLOW_SELECTED_CUSTOM_TIP("Selected Custom Tip"),
  /**
   * The second template label. Here %s starts the string, so the substituted text becomes the
   * area: formatting it with "QR" gives "QR: Generate new code".
   */
  PAYMENT_FLOW_REGENERATE("%s: Generate new code"),
  PAYMENT_OPTIONS_MORE("More Payment Options"),
  PAYMENT_TYPE_CARD_NOT_PRESENT("Payment Type: CNP"),
  PAYMENT_TYPE_CARD_ON_FILE("Payment Type: Card On File"),
  PAYMENT_TYPE_CONTACTLESS("Payment Type: Contactless"),
  PAYMENT_TYPE_CUSTOM_CASH("Payment Type: Custom Cash"),
  PAYMENT_TYPE_GIFT_CARD("Payment Type: Gift Card"),
  PAYMENT_TYPE_HOUSE_ACCOUNT("Payment Type: House Account"),
  PAYMENT_TYPE_INVOICE("Payment Type: Invoice"),
  PAYMENT_TYPE_NO_SALE("Payment Type: No Sale"),
  PAYMENT_TYPE_OTHER("Payment Type: Other Tender"),
  PAYMENT_TYPE_QUICK_CASH("Payment Type: Quick Cash"),
  PAYMENT_TYPE_TAP_TO_PAY("Payment Type: Tap to Pay"),
  PAYMENT_TYPE_P2P_VENMO("Payment Type: P2P VENMO"),
  /**
   * Distinct from RECEIPT_SELECTION_PRINT_FORMAL, just as PRINT_RECEIPT is distinct from
   * RECEIPT_SELECTION_PRINT, so each pair reports under two different names.
   */
  PRINT_FORMAL_RECEIPT("Print Formal Receipt Tapped"),
  PRINT_RECEIPT("Print Receipt Tapped"),
  PRINTER_TEST_PRINT("Printer Settings Print Test"),

  /**
   * This label separates area and action with " - " instead of a colon. The two
   * R12_MULTIPAGE_WALKTHROUGH_ entries are the only ones that do this.
   */
  R12_MULTIPAGE_WALKTHROUGH_INTRO_VIDEO("Multipage Walkthrough - Introductory Video Link"),
  R12_MULTIPAGE_WALKTHROUGH_COMPLETED_TUTORIAL("Multipage Walkthrough - Completed Tutorial Button"),
  READER_PAYMENT_PROMPT_BACK_OUT("Reader payment prompt: Back"),
  RECEIPT_CCPA_NOTICE("Receipt: Ccpa notice"),
  /**
   * The receipt constants form a screen-by-action grid (COMPLETE, SELECTION, SMS_MARKETING), but
   * the grid is not uniform. RECEIPT_COMPLETE_PRINT reports "Receipt Complete: Print Receipt"
   * while its siblings end "from Receipt Complete". RECEIPT_COMPLETE_ADD_CUSTOMER says "New
   * Customer" where the selection and SMS entries say "Add Customer".
   */
  RECEIPT_COMPLETE_NEW_SALE("Receipt: New Sale from Receipt Complete"),
  RECEIPT_COMPLETE_ADD_CARD("Receipt: Add Card from Receipt Complete"),
  RECEIPT_COMPLETE_ADD_CUSTOMER("Receipt: New Customer from Receipt Complete"),
  RECEIPT_COMPLETE_LANGUAGE_SELECTION("Receipt: Language Selection from Receipt Complete"),
  RECEIPT_COMPLETE_VIEW_CUSTOMER("Receipt: View Customer from Receipt Complete"),
  RECEIPT_COMPLETE_PRINT("Receipt Complete: Print Receipt"),
  RECEIPT_INPUT_EMAIL_BACK_BUTTON("Receipt: Back Button from Receipt Email Input"),
  RECEIPT_INPUT_TEXT_BACK_BUTTON("Receipt: Back Button from Receipt Text Input"),
  RECEIPT_INVALID_INPUT_DIALOG_OKAY("Receipt: Okay for Receipt Invalid Input"),
  RECEIPT_SELECTION_ADD_CUSTOMER("Receipt: Add Customer from Receipt Selection"),
  RECEIPT_SELECTION_ADD_CARD("Receipt: Add Card from Receipt Selection"),
  RECEIPT_SELECTION_EMAIL("Receipt: Email Receipt"),
  RECEIPT_SELECTION_DECLINE("Receipt: Decline Receipt"),
  RECEIPT_SELECTION_LANGUAGE_SELECTION("Receipt: Language Selection from Receipt Selection"),
  RECEIPT_SELECTION_NEW_SALE("Receipt: New Sale from Receipt Selection"),
  /**
   * This label and RECEIPT_SELECTION_PRINT_PRINTER_FLEX begin with "Click" and lack the "Receipt:"
   * area that the rest of the RECEIPT_SELECTION_ group uses.
   */
  RECEIPT_SELECTION_NEW_SALE_PRINTER_FLEX("Click New Sale: Printer Flex"),
  RECEIPT_SELECTION_PRINT("Receipt: Print Receipt"),
  RECEIPT_SELECTION_PRINT_PRINTER_FLEX("Click Receipt: Printer Flex"),
  RECEIPT_SELECTION_PRINT_FORMAL("Receipt: Print Formal Receipt"),
  RECEIPT_SELECTION_TEXT("Receipt: Text Receipt"),
  RECEIPT_SELECTION_VIEW_CUSTOMER("Receipt: View Customer from Receipt Selection"),
  RECEIPT_SMS_MARKETING_ADD_CARD("Receipt: Add Card from Receipt SMS Marketing"),
  RECEIPT_SMS_MARKETING_ADD_CUSTOMER("Receipt: Add Customer from Receipt SMS Marketing"),
  RECEIPT_SMS_MARKETING_LANGUAGE_SELECTION("Receipt: Language Selection from Receipt SMS Marketing"),
  RECEIPT_SMS_MARKETING_NEW_SALE("Receipt: New Sale from Receipt SMS Marketing"),
  RECEIPT_SMS_MARKETING_VIEW_CUSTOMER("Receipt: View Customer from Receipt SMS Marketing"),

  /**
   * Sales report labels mirror their constant names word for word after "Sales Report: ". The
   * exceptions are EMAIL_REPORT and PRINT_REPORT, whose labels add the word "Sales".
   */
  SALES_REPORT_CHANGE_COMPARISON("Sales Report: Change Comparison"),
  SALES_REPORT_COLLAPSE_ALL_DETAILS("Sales Report: Collapse All Details"),
  SALES_REPORT_CUSTOMIZE_REPORT("Sales Report: Customize Report"),
  SALES_REPORT_EMAIL_REPORT("Sales Report: Email Sales Report"),
  SALES_REPORT_EXPAND_ALL_DETAILS("Sales Report: Expand All Details"),
  SALES_REPORT_HIDE_ITEMS_FOR_CATEGORY("Sales Report: Hide Items for Category"),
  SALES_REPORT_HIDE_VARIATIONS_FOR_ITEM("Sales Report: Hide Variations for Item"),
  SALES_REPORT_PRINT_REPORT("Sales Report: Print Sales Report"),
  SALES_REPORT_SELECT_QUICK_TIMERANGE("Sales Report: Select Quick Timerange"),
  SALES_REPORT_SHOW_ALL("Sales Report: Show All"),
  SALES_REPORT_SHOW_ITEMS_FOR_CATEGORY("Sales Report: Show Items for Category"),
  SALES_REPORT_SHOW_TOP_10("Sales Report: Show Top 10"),
  SALES_REPORT_SHOW_TOP_5("Sales Report: Show Top 5"),
  SALES_REPORT_SHOW_VARIATIONS_FOR_ITEM("Sales Report: Show Variations for Item"),
  SALES_REPORT_SWITCH_TO_AMOUNT("Sales Report: Switch to Amount"),
  SALES_REPORT_SWITCH_TO_COUNT("Sales Report: Switch to Count"),
  SALES_REPORT_SWITCH_TO_DETAILS("Sales Report: Switch to Details"),
  SALES_REPORT_SWITCH_TO_GROSS_SALES_CHART("Sales Report: Switch to Gross Sales Chart"),
  SALES_REPORT_SWITCH_TO_NET_SALES_CHART("Sales Report: Switch to Net Sales Chart"),
  SALES_REPORT_SWITCH_TO_OVERVIEW("Sales Report: Switch to Overview"),
  SALES_REPORT_SWITCH_TO_SALES_COUNT_CHART("Sales Report: Switch to Sales Count Chart"),
  SALES_REPORT_VIEW_IN_DASHBOARD("Sales Report: View in Dashboard"),
  /**
   * Both SCALE_ITEMIZATION_ constants report under "Itemization Editor:", so the SCALE part of the
   * name never appears in the label.
   */
  SCALE_ITEMIZATION_ADD("Itemization Editor: Add"),
  SCALE_ITEMIZATION_CANCEL("Itemization Editor: Cancel"),

  /**
   * The label wraps onto the next line only for width; it is still a single string literal.
   */
  SELLER_FLOW_CONFIGURE_ITEM_DETAIL_VARIABLE_PRICE_BUTTON(
      "Seller Flow: Configure Item Detail: Variable Price Button"),
  SELLER_FLOW_CONFIGURE_ITEM_DETAIL_SELECTED_VARIATION_BUTTON(
      "Seller Flow: Configure Item Detail: Selected Variation Button"),
  SELLER_FLOW_CONFIGURE_ITEM_DETAIL_NOT_SELECTED_VARIATION_BUTTON(
      "Seller Flow: Configure Item Detail: Not Selected Variation Button"),
  /**
   * For both discounts and taxes, the up button and the back button are separate constants, so
   * each of those cart screens contributes two distinct labels.
   */
  SELLER_FLOW_CART_DISCOUNTS_UP_BUTTON("Seller Flow: Cart Discounts: Up Button"),
  SELLER_FLOW_CART_DISCOUNTS_BACK_BUTTON("Seller Flow: Cart Discounts: Back Button"),
  SELLER_FLOW_CART_TAXES_UP_BUTTON("Seller Flow: Cart Taxes: Up Button"),
  SELLER_FLOW_CART_TAXES_BACK_BUTTON("Seller Flow: Cart Taxes: Back Button"),

  SEPARATED_PRINTOUTS_CANCEL_PRINT("Separated Printouts: Cancel Print"),
  SEPARATED_PRINTOUTS_PRINT_RECEIPT("Separated Printouts: Print Receipt"),
  SEPARATED_PRINTOUTS_REPRINT_RECEIPT("Separated Printouts: Reprint Receipt"),

  // Services taps:
  SERVICES_CREATE_VARIATION("Service: Tap Add Variation"),
  /**
   * Unlike its two neighbours, this label starts "Variation:" instead of "Service:", although all
   * three names share the SERVICES_ prefix.
   */
  SERVICES_REMOVE_VARIATION("Variation: Tap Remove Variation"),
  SERVICES_TAP_VARIATION("Service: Tap Existing Variation"),

  /**
   * Buyer and seller signature outcomes are separate constants. Only the seller side has a skipped
   * event, and only the buyer side has a done event.
   */
  SIGNATURE_BUYER_CANCELED("Signature Buyer Canceled"),
  SIGNATURE_BUYER_DONE("Signature Buyer Done"),
  SIGNATURE_SELLER_CANCELED("Signature Seller Canceled"),
  SIGNATURE_SELLER_SKIPPED("Signature Seller Skipped"),

  SOC_QR_CODE("SPOS Checkout: Pay with QR Code"),
  SPLIT_TENDER("Split Tender: Split/Edit Amount Button"),
  SPLIT_TENDER_CANCEL_CHECKOUT("Split Tender: Cancel Checkout"),
  SPLIT_TENDER_NEVER_MIND("Split Tender: Never Mind Button"),
  SPLIT_TENDER_CANCEL_ALL_PAYMENTS("Split Tender: Cancel All Payments"),

  /**
   * Every SUPPORT_ label starts "Support Applet: ". That prefix carries the area; the constant
   * names do not follow alphabetical order strictly within the group.
   */
  SUPPORT_ABOUT("Support Applet: About"),
  SUPPORT_BANK_ACCOUNT("Support Applet: Bank Account"),
  SUPPORT_COMMUNITIES("Support Applet: Seller Communities"),
  SUPPORT_CONTACT("Support Applet: Contact"),
  SUPPORT_DEVICE_TOUR_T2("Support Applet: Device Tour on T2"),
  SUPPORT_DEVICE_TOUR_T3("Support Applet: Device Tour on T3"),
  SUPPORT_EMAIL_TRANSACTION_LEDGER("Support Applet: Email Transaction Ledger"),
  SUPPORT_FEE_TUTORIAL("Support Applet: Fee Tutorial"),
  SUPPORT_FEATURE_SUGGESTION("Support Applet: Feature Suggestion"),
  SUPPORT_FIRST_PAYMENT("Support Applet: First Payment Tutorial"),
  SUPPORT_HELP("Support Applet: Help"),
  SUPPORT_HELP_CONTENT("Support Applet: Help Content"),
  SUPPORT_IS_SQUARE_UP("Support Applet: Isexampleup Status Link"),
  SUPPORT_LICENSES("Support Applet: Licenses"),
  SUPPORT_LEGAL("Support Applet: Legal"),
  SUPPORT_LOYALTY_ADJUST_POINTS_TUTORIAL("Support Applet: Adjust Points Loyalty Tutorial"),
  SUPPORT_LOYALTY_ENROLL_TUTORIAL("Support Applet: Enroll a Loyalty Customer Tutorial"),
  SUPPORT_LOYALTY_REDEEM_REWARDS_TUTORIAL("Support Applet: Redeem a Reward Tutorial"),
  SUPPORT_NEW_FEATURES_TOUR("Support Applet: New Features Tour"),
  SUPPORT_ONBOARDING("Support Applet: Onboarding Restart"),
  SUPPORT_ORDER_READER("Support Applet: Order Reader Request"),
  SUPPORT_PRIVACY_POLICY("Support Applet: Privacy Policy"),
  SUPPORT_R12_TUTORIAL("Support Applet: R12 Tutorial"),
  SUPPORT_READER_ORDERS("Support Applet: Reader Orders"),
  SUPPORT_SELLER_AGREEMENT("Support Applet: Seller Agreement"),
  SUPPORT_SETUP_GUIDE("Support Applet: Setup Guide"),
  SUPPORT_EMONEY_SPEED_TEST("Support Applet: E-money Speed Test"),
  SUPPORT_TROUBLESHOOTING("Support Applet: Troubleshooting"),
  SUPPORT_TUTORIALS("Support Applet: Tutorials"),
  SUPPORT_UNDERSTANDING_REGISTER("Support Applet: Understanding your Point of Sale X2 Tutorial"),
  SUPPORT_FEATURE_TOUR("Support Applet: Feature Tour on X2"),
  SUPPORT_UPLOAD_DIAGNOSTICS_DATA("Support Applet: Upload Diagnostics Data"),
  SUPPORT_UPLOAD_TRANSACTION_LEDGER("Support Applet: Upload Transaction Ledger"),
  SUPPORT_WEB_SUPPORT("Support Applet: Web Support"),

  SWIPE_CHIP_CARDS_ENABLED("Swipe Chip Cards: Enabled"),

  /**
   * Reports under "Support Applet:" like the SUPPORT_ constants above, even though its name lacks
   * the SUPPORT_ prefix.
   */
  TAP_TO_PAY_TUTORIAL("Support Applet: Tap to Pay Tutorial"),

  THIRD_PARTY_PAYMENT_LINK_TENDER_SELECTED("Payment Type: Third Party Payment Link"),
  THIRD_PARTY_TERMINAL_TENDER_SELECTED("Payment Type: Third Party Terminal"),

  /**
   * Capitalization in these labels is not uniform: "End break early" and "Notes saved" sit beside
   * "End Break". getName returns them exactly, so case-sensitive comparisons must use the text as
   * written.
   */
  TIMECARDS_ADD_NOTES("Timecards: Add Notes"),
  TIMECARDS_BACK("Timecards: Back"),
  TIMECARDS_CLOCK_IN("Timecards: Clock In"),
  TIMECARDS_CLOCK_IN_EARLY("Timecards: Clock In Early"),
  TIMECARDS_EDIT_NOTES("Timecards: Edit Notes"),
  TIMECARDS_END_BREAK("Timecards: End Break"),
  TIMECARDS_END_BREAK_EARLY("Timecards: End break early"),
  TIMECARDS_EXIT("Timecards: Exit"),
  TIMECARDS_EXIT_NOTES("Timecards: Exit Notes"),
  TIMECARDS_FINISH("Timecards: Finish"),
  TIMECARDS_LIST_BREAKS_SELECT_BREAK("Timecards: List Breaks: Select Break"),
  TIMECARDS_NOTES_SAVED("Timecards: Notes saved"),
  /**
   * The three START_BREAK_OR_CLOCK_OUT_ constants share a two-level label prefix and differ only
   * in the final part.
   */
  TIMECARDS_START_BREAK_OR_CLOCK_OUT_CLOCK_OUT("Timecards: Start Break Or Clock Out: Clock Out"),
  TIMECARDS_START_BREAK_OR_CLOCK_OUT_START_BREAK(
      "Timecards: Start Break Or Clock Out: Start Break"),
  TIMECARDS_START_BREAK_OR_CLOCK_OUT_SWITCH_JOBS(
      "Timecards: Start Break Or Clock Out: Switch Jobs"),
  TIMECARDS_SUCCESS_CLOCK_IN_OUT("Timecards: Success: Clock In/Out"),
  TIMECARDS_VIEW_NOTES("Timecards: View Notes"),

  /**
   * Most tip labels have no colon-separated area. TIP_CANCEL's "Tipping Options: Back" is the only
   * one in this group that has one.
   */
  TIP_CUSTOM_AMOUNT("Entered Custom Tip Amount"),
  TIP_SELECTED_AMOUNT("Selected Suggested Tip Amount"),
  TIP_SELECTED_ROUND_UP("Selected Round-up Tip"),
  TIP_SELECTED_ZERO("Selected No Tip"),
  TIP_SELECTED_CUSTOM("Selected Custom Tip"),
  TIP_SELLER_CANCELED("Seller Cancel Tip"),
  TIP_SELLER_SKIPPED("Skipped Customer Tip"),
  /**
   * The semicolon after this constant ends the constant list. A new constant goes before it,
   * separated by a comma, and must also be added to getAll, or getAll will not return it.
   */
  TIP_CANCEL("Tipping Options: Back");

  /**
   * The same string getName returns. Because it is final, it is set exactly once per constant in
   * the constructor and cannot be reassigned; because it is public, it can also be read directly.
   */
  public final String value;

  /**
   * Enum constructors are implicitly private, so the only instances are the constants above, each
   * built once when the class initializes. The argument is stored without any check.
   */
  RegisterTapName(String value) {
    this.value = value;
  }

  /**
   * Returns an array of all RegisterTapName entries.
   */
  public static RegisterTapName[] getAll() {
    // Builds a new array on every call, so a caller that modifies or sorts the result does not
    // affect later calls. The list is written out by hand and currently matches values() in both
    // members and order. A constant declared above but missing here would not appear in the
    // result.
    return new RegisterTapName[] {
        AUTOMATIC_REMINDERS_ENABLED,
        AUTOMATIC_REMINDERS_DISABLED,
        BITCOIN_TENDER_SELECTED,
        BUYER_CHECKOUT_SUMMARY_BACK_OUT,
        BUYER_CHECKOUT_SUMMARY_CONFIRM_AND_PAY,
        BUYER_TERMINAL_TENDER_SELECTED,
        CASH_APP_TENDER_SELECTED,
        CASH_DRAWER_TEST,
        COLLECT_CASH_DIALOG_CANCEL,
        COLLECT_CASH_DIALOG_OKAY,
        CUSTOM_CASH_TENDER,
        CUSTOMER_CHECKOUT_CONFIRM_AND_PAY,
        CUSTOMER_CHECKOUT_X_BUYER_CART,
        CUSTOMER_CHECKOUT_X_PAYMENT_PROMPT,
        CHECKOUT_SAVE_ITEM,
        CUSTOMER_CHECKOUT_ROW_SELECTED,
        DINING_OPTION_ITEM_LEVEL_CHANGED,
        EMONEY_ROW_SELECTED,
        EXIT_TAP_TO_PAY_SCREEN,
        GAP_TIME_TOGGLE_CART,
        GAP_TIME_TOGGLE_SERVICE,
        GIFT_CARD_TENDER,
        HELP_FEE_TUTORIAL,
        HELP_ORDER_HISTORY_TRACK,
        HELP_ORDER_READER_ALL_HARDWARE,
        HELP_ORDER_READER_R12,
        HELP_ORDER_READER_R4,
        INSTANT_DEPOSIT_HEADER_DEPOSIT_AVAILABLE_FUNDS,
        INSTANT_DEPOSIT_LINK_DIFFERENT_DEBIT_CARD,
        INSTANT_DEPOSIT_TRY_TO_LINK_CARD,
        INVENTORY_TOUR_TAPPED,
        ITEM_LIBRARY_FILTER,
        ITEMS_APPLET_ALL_ITEMS,
        ITEMS_APPLET_ALL_PACKAGES,
        ITEMS_APPLET_RESOURCES,
        ITEMS_APPLET_ALL_SERVICES,
        ITEMS_APPLET_CANCEL_DISCARD_CHANGES,
        ITEMS_APPLET_CATEGORIES,
        ITEMS_APPLET_UNITS,
        ITEMS_APPLET_CONFIRM_DISCARD_CHANGES,
        ITEMS_APPLET_DISCOUNTS,
        ITEMS_APPLET_MODIFIER_SETS,
        ITEMS_APPLET_CREATE_ITEM,
        ITEMS_APPLET_CREATE_DISCOUNT,
        ITEMS_APPLET_CREATE_MODIFIER_SET,
        ITEMS_APPLET_CREATE_RESOURCE,
        ITEMS_APPLET_CREATE_SERVICE,
        ITEMS_APPLET_EDIT_ITEM,
        ITEMS_APPLET_EDIT_DISCOUNT,
        ITEMS_APPLET_EDIT_MODIFIER_SET,
        ITEMS_APPLET_EDIT_SERVICE,
        ITEMS_APPLET_EDIT_RESOURCE,
        ITEMS_APPLET_OPTIONS,
        ITEMS_CHECKOUT_ADD_ITEM_TO_CART,
        MULTI_QR_CODE_TENDER_SELECTED,
        ONLINE_CHECKOUT,
        OPEN_TICKETS_VIEW_COMP,
        OPEN_TICKETS_VIEW_DELETE,
        OPEN_TICKETS_VIEW_MERGE,
        OPEN_TICKETS_VIEW_MOVE,
        OPEN_TICKETS_VIEW_REPRINT_TICKET,
        OPEN_TICKETS_VIEW_TRANSFER,
        ORDER_CREATION_CHANGE_CURBSIDE_DETAILS,
        ORDER_CREATION_CHANGE_SHIPPING_DETAILS,
        ORDER_CREATION_ADD_CUSTOMER,
        ORDER_CREATION_CHANGE_CUSTOMER,
        ORDER_CREATION_CHANGE_FULFILLMENT_TYPE,
        ORDER_CREATION_CHANGE_PICKUP_TIME,
        ORDER_ENTRY_ITEM_SUGGESTION_SAVE,
        ORDER_ENTRY_ITEM_SUGGESTION_DELETE,
        PAY_PAY_TENDER_SELECTED,
        PAYMENT_FLOW_CASH_TENDER_SELECTED,
        PAYMENT_FLOW_EXIT_QR,
        PAYMENT_FLOW_OTHER_TENDER_SELECTED,
        PAYMENT_FLOW_SELECTED_CUSTOM_TIP,
        PAYMENT_FLOW_REGENERATE,
        PAYMENT_OPTIONS_MORE,
        PAYMENT_TYPE_CARD_NOT_PRESENT,
        PAYMENT_TYPE_CARD_ON_FILE,
        PAYMENT_TYPE_CONTACTLESS,
        PAYMENT_TYPE_CUSTOM_CASH,
        PAYMENT_TYPE_GIFT_CARD,
        PAYMENT_TYPE_HOUSE_ACCOUNT,
        PAYMENT_TYPE_INVOICE,
        PAYMENT_TYPE_NO_SALE,
        PAYMENT_TYPE_OTHER,
        PAYMENT_TYPE_QUICK_CASH,
        PAYMENT_TYPE_TAP_TO_PAY,
        PAYMENT_TYPE_P2P_VENMO,
        PRINT_FORMAL_RECEIPT,
        PRINT_RECEIPT,
        PRINTER_TEST_PRINT,
        R12_MULTIPAGE_WALKTHROUGH_INTRO_VIDEO,
        R12_MULTIPAGE_WALKTHROUGH_COMPLETED_TUTORIAL,
        READER_PAYMENT_PROMPT_BACK_OUT,
        RECEIPT_CCPA_NOTICE,
        RECEIPT_COMPLETE_NEW_SALE,
        RECEIPT_COMPLETE_ADD_CARD,
        RECEIPT_COMPLETE_ADD_CUSTOMER,
        RECEIPT_COMPLETE_LANGUAGE_SELECTION,
        RECEIPT_COMPLETE_VIEW_CUSTOMER,
        RECEIPT_COMPLETE_PRINT,
        RECEIPT_INPUT_EMAIL_BACK_BUTTON,
        RECEIPT_INPUT_TEXT_BACK_BUTTON,
        RECEIPT_INVALID_INPUT_DIALOG_OKAY,
        RECEIPT_SELECTION_ADD_CUSTOMER,
        RECEIPT_SELECTION_ADD_CARD,
        RECEIPT_SELECTION_EMAIL,
        RECEIPT_SELECTION_DECLINE,
        RECEIPT_SELECTION_LANGUAGE_SELECTION,
        RECEIPT_SELECTION_NEW_SALE,
        RECEIPT_SELECTION_NEW_SALE_PRINTER_FLEX,
        RECEIPT_SELECTION_PRINT,
        RECEIPT_SELECTION_PRINT_PRINTER_FLEX,
        RECEIPT_SELECTION_PRINT_FORMAL,
        RECEIPT_SELECTION_TEXT,
        RECEIPT_SELECTION_VIEW_CUSTOMER,
        RECEIPT_SMS_MARKETING_ADD_CARD,
        RECEIPT_SMS_MARKETING_ADD_CUSTOMER,
        RECEIPT_SMS_MARKETING_LANGUAGE_SELECTION,
        RECEIPT_SMS_MARKETING_NEW_SALE,
        RECEIPT_SMS_MARKETING_VIEW_CUSTOMER,
        SALES_REPORT_CHANGE_COMPARISON,
        SALES_REPORT_COLLAPSE_ALL_DETAILS,
        SALES_REPORT_CUSTOMIZE_REPORT,
        SALES_REPORT_EMAIL_REPORT,
        SALES_REPORT_EXPAND_ALL_DETAILS,
        SALES_REPORT_HIDE_ITEMS_FOR_CATEGORY,
        SALES_REPORT_HIDE_VARIATIONS_FOR_ITEM,
        SALES_REPORT_PRINT_REPORT,
        SALES_REPORT_SELECT_QUICK_TIMERANGE,
        SALES_REPORT_SHOW_ALL,
        SALES_REPORT_SHOW_ITEMS_FOR_CATEGORY,
        SALES_REPORT_SHOW_TOP_10,
        SALES_REPORT_SHOW_TOP_5,
        SALES_REPORT_SHOW_VARIATIONS_FOR_ITEM,
        SALES_REPORT_SWITCH_TO_AMOUNT,
        SALES_REPORT_SWITCH_TO_COUNT,
        SALES_REPORT_SWITCH_TO_DETAILS,
        SALES_REPORT_SWITCH_TO_GROSS_SALES_CHART,
        SALES_REPORT_SWITCH_TO_NET_SALES_CHART,
        SALES_REPORT_SWITCH_TO_OVERVIEW,
        SALES_REPORT_SWITCH_TO_SALES_COUNT_CHART,
        SALES_REPORT_VIEW_IN_DASHBOARD,
        SCALE_ITEMIZATION_ADD,
        SCALE_ITEMIZATION_CANCEL,
        SELLER_FLOW_CONFIGURE_ITEM_DETAIL_VARIABLE_PRICE_BUTTON,
        SELLER_FLOW_CONFIGURE_ITEM_DETAIL_SELECTED_VARIATION_BUTTON,
        SELLER_FLOW_CONFIGURE_ITEM_DETAIL_NOT_SELECTED_VARIATION_BUTTON,
        SELLER_FLOW_CART_DISCOUNTS_UP_BUTTON,
        SELLER_FLOW_CART_DISCOUNTS_BACK_BUTTON,
        SELLER_FLOW_CART_TAXES_UP_BUTTON,
        SELLER_FLOW_CART_TAXES_BACK_BUTTON,
        SEPARATED_PRINTOUTS_CANCEL_PRINT,
        SEPARATED_PRINTOUTS_PRINT_RECEIPT,
        SEPARATED_PRINTOUTS_REPRINT_RECEIPT,
        SERVICES_CREATE_VARIATION,
        SERVICES_REMOVE_VARIATION,
        SERVICES_TAP_VARIATION,
        SIGNATURE_BUYER_CANCELED,
        SIGNATURE_BUYER_DONE,
        SIGNATURE_SELLER_CANCELED,
        SIGNATURE_SELLER_SKIPPED,
        SOC_QR_CODE,
        SPLIT_TENDER,
        SPLIT_TENDER_CANCEL_CHECKOUT,
        SPLIT_TENDER_NEVER_MIND,
        SPLIT_TENDER_CANCEL_ALL_PAYMENTS,
        SUPPORT_ABOUT,
        SUPPORT_BANK_ACCOUNT,
        SUPPORT_COMMUNITIES,
        SUPPORT_CONTACT,
        SUPPORT_DEVICE_TOUR_T2,
        SUPPORT_DEVICE_TOUR_T3,
        SUPPORT_EMAIL_TRANSACTION_LEDGER,
        SUPPORT_FEE_TUTORIAL,
        SUPPORT_FEATURE_SUGGESTION,
        SUPPORT_FIRST_PAYMENT,
        SUPPORT_HELP,
        SUPPORT_HELP_CONTENT,
        SUPPORT_IS_SQUARE_UP,
        SUPPORT_LICENSES,
        SUPPORT_LEGAL,
        SUPPORT_LOYALTY_ADJUST_POINTS_TUTORIAL,
        SUPPORT_LOYALTY_ENROLL_TUTORIAL,
        SUPPORT_LOYALTY_REDEEM_REWARDS_TUTORIAL,
        SUPPORT_NEW_FEATURES_TOUR,
        SUPPORT_ONBOARDING,
        SUPPORT_ORDER_READER,
        SUPPORT_PRIVACY_POLICY,
        SUPPORT_R12_TUTORIAL,
        SUPPORT_READER_ORDERS,
        SUPPORT_SELLER_AGREEMENT,
        SUPPORT_SETUP_GUIDE,
        SUPPORT_EMONEY_SPEED_TEST,
        SUPPORT_TROUBLESHOOTING,
        SUPPORT_TUTORIALS,
        SUPPORT_UNDERSTANDING_REGISTER,
        SUPPORT_FEATURE_TOUR,
        SUPPORT_UPLOAD_DIAGNOSTICS_DATA,
        SUPPORT_UPLOAD_TRANSACTION_LEDGER,
        SUPPORT_WEB_SUPPORT,
        SWIPE_CHIP_CARDS_ENABLED,
        TAP_TO_PAY_TUTORIAL,
        THIRD_PARTY_PAYMENT_LINK_TENDER_SELECTED,
        THIRD_PARTY_TERMINAL_TENDER_SELECTED,
        TIMECARDS_ADD_NOTES,
        TIMECARDS_BACK,
        TIMECARDS_CLOCK_IN,
        TIMECARDS_CLOCK_IN_EARLY,
        TIMECARDS_EDIT_NOTES,
        TIMECARDS_END_BREAK,
        TIMECARDS_END_BREAK_EARLY,
        TIMECARDS_EXIT,
        TIMECARDS_EXIT_NOTES,
        TIMECARDS_FINISH,
        TIMECARDS_LIST_BREAKS_SELECT_BREAK,
        TIMECARDS_NOTES_SAVED,
        TIMECARDS_START_BREAK_OR_CLOCK_OUT_CLOCK_OUT,
        TIMECARDS_START_BREAK_OR_CLOCK_OUT_START_BREAK,
        TIMECARDS_START_BREAK_OR_CLOCK_OUT_SWITCH_JOBS,
        TIMECARDS_SUCCESS_CLOCK_IN_OUT,
        TIMECARDS_VIEW_NOTES,
        TIP_CUSTOM_AMOUNT,
        TIP_SELECTED_AMOUNT,
        TIP_SELECTED_ROUND_UP,
        TIP_SELECTED_ZERO,
        TIP_SELECTED_CUSTOM,
        TIP_SELLER_CANCELED,
        TIP_SELLER_SKIPPED,
        TIP_CANCEL,
    };
  }

  /**
   * Returns the stored label, not name(). For example, PRINTER_TEST_PRINT.getName() gives "Printer
   * Settings Print Test" while name() gives "PRINTER_TEST_PRINT". toString is not overridden, so
   * it still returns the constant name.
   */
  @Override public String getName() {
    return value;
  }
}
