/*
 * Creates a fixed set of icon descriptors once, when the class is first initialized. The static
 * block builds one CardBrand2 per market_ drawable resource from two arguments: the resource id
 * and a boolean. The boolean is true for the _multicolor drawables and false for the plain ones.
 * Forty public static final fields publish some of these objects, and one of them, xIconAlias,
 * reuses the xIcon instance instead of a new one. The remaining objects live only as locals of the
 * block. All of them, public and local, are then paired with hyphenated names and handed to
 * MapsKt.mapOf. The fields are final, so after initialization other code can only read them.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.builder.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The class is abstract and has only static members, so code uses it through the class name and
 * never creates an instance. The JVM runs the static block once, on first active use such as
 * reading any public field. It makes other threads wait until the block finishes, so every reader
 * sees all forty fields assigned. If any CardBrand2 constructor throws during the block, the first
 * access fails with ExceptionInInitializerError and every later access fails with
 * NoClassDefFoundError.
 */
public abstract class MarketIcons {

    /**
     * Every field in this list is a blank final. It gets no value at its declaration, and the
     * static block must assign it exactly once, or the class does not compile. This one is built
     * from market_alipay_multicolor with the flag true. It goes into the map under
     * alipay-multicolor: the drawable name with the market_ prefix dropped and each underscore
     * turned into a hyphen.
     */
    public static final CardBrand2 alipayMulticolor;
    /**
     * Built from market_american_express_multicolor with the flag true. The key follows the same
     * derivation: american_express_multicolor loses nothing but its underscores and becomes
     * american-express-multicolor, three segments joined by hyphens.
     */
    public static final CardBrand2 americanExpressMulticolor;
    /**
     * Built from market_arrow_left with the flag false. arrowRight, arrowUp, arrowDown and the
     * other arrow_ drawables are locals of the static block. That makes this the only arrow_
     * drawable published as a field. Its key is arrow-left.
     */
    public static final CardBrand2 arrowLeft;
    /**
     * Built from market_bitcoin with the flag false. The resource name has no underscore after the
     * prefix, so its key is the plain word bitcoin. The related signBtc and the four bitkey
     * drawables are locals, not fields.
     */
    public static final CardBrand2 bitcoin;
    /**
     * Built from market_card_contactless with the flag false. Of the card_ drawables, only this
     * one and cardOff are fields. cardChip, cardInsert, cardSwipe, cardOn and the rest are created
     * as locals.
     */
    public static final CardBrand2 cardContactless;
    /**
     * Built from market_card_off with the flag false. Its counterpart cardOn, from market_card_on,
     * is created in the same block but kept as a local. Outside this class, only the off state is
     * available as a field.
     */
    public static final CardBrand2 cardOff;
    /**
     * Built from market_cash_app with the flag false and keyed cash-app. It is a separate object
     * from cashAppMulticolor, which comes from a different drawable and gets the opposite flag.
     * The two keys, cash-app and cash-app-multicolor, each hold their own instance.
     */
    public static final CardBrand2 cashApp;
    /**
     * Declared after cashApp to keep the list in alphabetical order. Declaration order has no
     * effect on the values, because the static block assigns both fields, cashApp first and then
     * this one.
     */
    public static final CardBrand2 cashAppMulticolor;
    /**
     * Built from market_checkmark with the flag false. The local check (market_check),
     * checkmarkCircle and checkmarkCircleFill are different drawables. Each has its own instance
     * and its own key, so choosing between these names picks a different resource.
     */
    public static final CardBrand2 checkmark;
    /**
     * Built from market_chevron_right with the flag false. chevronDown, chevronLeft, chevronUp,
     * chevronLineLeft and chevronLineRight are locals of the static block, so this is the only
     * chevron drawable held in a field.
     */
    public static final CardBrand2 chevronRight;
    /**
     * Built from market_custom_icon with the flag false. Here the key custom-icon keeps the icon
     * part, because it is part of the resource name. floatIcon and xIcon are different: their Icon
     * suffix exists only in the Java name, and their keys are float and x.
     */
    public static final CardBrand2 customIcon;
    /**
     * Built from market_diners_multicolor with the flag true. Thirteen public fields are built
     * with true: alipay, american express, cash app multicolor, diners, discover, ebt, eftpos,
     * felica, interac, jcb, mastercard, union pay and visa. The other twenty-seven fields get
     * false, either directly or, for xIconAlias, through xIcon.
     */
    public static final CardBrand2 dinersMulticolor;
    /**
     * Built from market_discover_multicolor with the flag true and keyed discover-multicolor. No
     * plain discover drawable is created in this block, so the multicolor form is the only one.
     */
    public static final CardBrand2 discoverMulticolor;
    /**
     * Built from market_dual_rotating_arrows with the flag false. dualRotatingSquareArrows,
     * created right after it, is a separate local with its own drawable and its own key,
     * dual-rotating-square-arrows.
     */
    public static final CardBrand2 dualRotatingArrows;
    /**
     * Built from market_ebt_multicolor with the flag true. As with every multicolor field, no
     * plain sibling drawable with the same base name is created in the block.
     */
    public static final CardBrand2 ebtMulticolor;
    /**
     * Built from market_eftpos_multicolor with the flag true and keyed eftpos-multicolor.
     */
    public static final CardBrand2 eftposMulticolor;
    /**
     * Built from market_exclamation_circle, the outline drawable, with the flag false. Its _fill
     * sibling, exclamationCircleFill, stays a local. exclamationTriangle and
     * exclamationTriangleFill below are split the same way.
     */
    public static final CardBrand2 exclamationCircle;
    /**
     * Built from market_exclamation_triangle with the flag false and keyed exclamation-triangle.
     * exclamationTriangleFill is created right after it as a separate local.
     */
    public static final CardBrand2 exclamationTriangle;
    /**
     * Built from market_felica_multicolor with the flag true and keyed felica-multicolor.
     */
    public static final CardBrand2 felicaMulticolor;
    /**
     * Built from market_indicator_success with the flag false. The block creates nine indicator_
     * drawables. Only this one and indicatorWarning are fields. The other seven are locals: check
     * complete, check incomplete, circle active, circle inactive, default, loading and small.
     */
    public static final CardBrand2 indicatorSuccess;
    /**
     * Built from market_indicator_warning with the flag false and keyed indicator-warning. Like
     * indicatorSuccess, it is assigned in its alphabetical place among the indicator_ locals.
     */
    public static final CardBrand2 indicatorWarning;
    /**
     * Built from market_interac_multicolor with the flag true and keyed interac-multicolor.
     */
    public static final CardBrand2 interacMulticolor;
    /**
     * Built from market_jcb_multicolor with the flag true and keyed jcb-multicolor.
     */
    public static final CardBrand2 jcbMulticolor;
    /**
     * Built from market_language with the flag false. The resource name is a single word after the
     * prefix, so the key is language with no hyphen to add.
     */
    public static final CardBrand2 language;
    /**
     * Built from market_mastercard_multicolor with the flag true and keyed mastercard-multicolor.
     */
    public static final CardBrand2 mastercardMulticolor;
    /**
     * Built from market_pay_pay with the flag false and keyed pay-pay. The local paypayMulticolor
     * comes from market_paypay_multicolor, which has no underscore inside the base name, so its
     * key is paypay-multicolor. The two keys differ in that hyphen, and only this plain one is a
     * field.
     */
    public static final CardBrand2 payPay;
    /**
     * Built from market_reader_tap with the flag false. readerDip is created just before it from
     * market_reader_dip and stays a local.
     */
    public static final CardBrand2 readerTap;
    /**
     * Built from market_sign_dollar with the flag false. It is one of four sign fields: dollar,
     * eur, gbp and jpy. Each of the four has a local _arrow variant created right after it.
     */
    public static final CardBrand2 signDollar;
    /**
     * Built from market_sign_eur with the flag false and keyed sign-eur. signEurArrow follows it
     * as a local.
     */
    public static final CardBrand2 signEur;
    /**
     * Built from market_sign_gbp with the flag false and keyed sign-gbp. signGbpArrow follows it
     * as a local.
     */
    public static final CardBrand2 signGbp;
    /**
     * Built from market_sign_jpy with the flag false and keyed sign-jpy. signJpyArrow follows it
     * as a local.
     */
    public static final CardBrand2 signJpy;
    /**
     * Built from market_square_card with the flag false. The plain card local comes from
     * market_card. It is a different object with the key card, not square-card.
     */
    public static final CardBrand2 squareCard;
    /**
     * Built from market_square_gift_card with the flag false. The local giftCard comes from
     * market_gift_card. It is a separate instance with the key gift-card.
     */
    public static final CardBrand2 squareGiftCard;
    /**
     * Built from market_square_reader_contactless_and_chip with the flag false. All five
     * underscores after the prefix become hyphens, which gives the key
     * square-reader-contactless-and-chip.
     */
    public static final CardBrand2 squareReaderContactlessAndChip;
    /**
     * Built from market_square_reader_magstripe with the flag false and keyed
     * square-reader-magstripe.
     */
    public static final CardBrand2 squareReaderMagstripe;
    /**
     * Built from market_union_pay_multicolor with the flag true. The underscore between union and
     * pay gives the key union-pay-multicolor.
     */
    public static final CardBrand2 unionPayMulticolor;
    /**
     * Built from market_visa_multicolor with the flag true and keyed visa-multicolor.
     */
    public static final CardBrand2 visaMulticolor;
    /**
     * Built from market_wireless with the flag false. It is separate from the wiFi and wifi locals
     * and from phoneWireless, each of which has its own drawable.
     */
    public static final CardBrand2 wireless;
    /**
     * Built from market_x with the flag false. The Java name adds Icon, but the resource name and
     * the map key are just x.
     */
    public static final CardBrand2 xIcon;
    /**
     * Never gets its own CardBrand2. The block assigns it the xIcon reference, so both fields name
     * one object and xIcon == xIconAlias is true.
     */
    public static final CardBrand2 xIconAlias;

    static {
        // Locals such as afterpay are built the same way as the fields, but they exist only inside
        // this block, where the mapOf call at the end uses them as values. Construction runs top
        // to bottom in alphabetical order of resource name. Each call reads an int id from the
        // imported R.drawable class, so a misspelled or missing drawable stops the build instead
        // of failing at run time.
        CardBrand2 afterpay = new CardBrand2(R.drawable.market_afterpay, false);
        CardBrand2 afterpayInternational = new CardBrand2(R.drawable.market_afterpay_international, false);
        // Both afterpay _multicolor drawables get true. afterpay and afterpayInternational, built
        // from the plain drawables just above, get false. The flag is fixed here for each drawable
        // and is not computed.
        CardBrand2 afterpayInternationalMulticolor = new CardBrand2(R.drawable.market_afterpay_international_multicolor, true);
        CardBrand2 afterpayMulticolor = new CardBrand2(R.drawable.market_afterpay_multicolor, true);
        CardBrand2 airplane = new CardBrand2(R.drawable.market_airplane, false);
        // This is the first assignment to a public field. Each field assignment sits at its
        // alphabetical place among the locals. Moving one is harmless, because no constructor call
        // here reads another instance. Deleting one leaves its blank final unassigned, and the
        // class no longer compiles.
        alipayMulticolor = new CardBrand2(R.drawable.market_alipay_multicolor, true);
        americanExpressMulticolor = new CardBrand2(R.drawable.market_american_express_multicolor, true);
        CardBrand2 angledHome = new CardBrand2(R.drawable.market_angled_home, false);
        CardBrand2 arrowClock = new CardBrand2(R.drawable.market_arrow_clock, false);
        // arrowDown and arrowUp each come with _letters and _lines variants. The plural arrows_
        // drawables further on (converge, inward, outward) are separate resources, and their keys
        // start with arrows- rather than arrow-.
        CardBrand2 arrowDown = new CardBrand2(R.drawable.market_arrow_down, false);
        CardBrand2 arrowDownLetters = new CardBrand2(R.drawable.market_arrow_down_letters, false);
        CardBrand2 arrowDownLines = new CardBrand2(R.drawable.market_arrow_down_lines, false);
        arrowLeft = new CardBrand2(R.drawable.market_arrow_left, false);
        CardBrand2 arrowMerge = new CardBrand2(R.drawable.market_arrow_merge, false);
        CardBrand2 arrowRight = new CardBrand2(R.drawable.market_arrow_right, false);
        CardBrand2 arrowRightMotionLines = new CardBrand2(R.drawable.market_arrow_right_motion_lines, false);
        CardBrand2 arrowRotateCounterclockwise = new CardBrand2(R.drawable.market_arrow_rotate_counterclockwise, false);
        CardBrand2 arrowSplit = new CardBrand2(R.drawable.market_arrow_split, false);
        CardBrand2 arrowUp = new CardBrand2(R.drawable.market_arrow_up, false);
        CardBrand2 arrowUpLetters = new CardBrand2(R.drawable.market_arrow_up_letters, false);
        CardBrand2 arrowUpLines = new CardBrand2(R.drawable.market_arrow_up_lines, false);
        CardBrand2 arrowsConvergeVertical = new CardBrand2(R.drawable.market_arrows_converge_vertical, false);
        CardBrand2 arrowsInwardLeft = new CardBrand2(R.drawable.market_arrows_inward_left, false);
        CardBrand2 arrowsInwardRight = new CardBrand2(R.drawable.market_arrows_inward_right, false);
        CardBrand2 arrowsOutwardLeft = new CardBrand2(R.drawable.market_arrows_outward_left, false);
        CardBrand2 arrowsOutwardRight = new CardBrand2(R.drawable.market_arrows_outward_right, false);
        CardBrand2 attach = new CardBrand2(R.drawable.market_attach, false);
        CardBrand2 audio = new CardBrand2(R.drawable.market_audio, false);
        CardBrand2 audioSlash = new CardBrand2(R.drawable.market_audio_slash, false);
        CardBrand2 backspace = new CardBrand2(R.drawable.market_backspace, false);
        CardBrand2 bag = new CardBrand2(R.drawable.market_bag, false);
        CardBrand2 banana = new CardBrand2(R.drawable.market_banana, false);
        CardBrand2 bank = new CardBrand2(R.drawable.market_bank, false);
        CardBrand2 bankOfAmerica = new CardBrand2(R.drawable.market_bank_of_america, false);
        // The battery drawables are ordered as strings, not as numbers: battery_10, battery_100,
        // battery_25, battery_50, battery_75. Their keys keep that order, battery-10, battery-100,
        // battery-25 and so on. mapOf with several pairs builds an insertion-ordered
        // LinkedHashMap, so this order is kept.
        CardBrand2 battery10 = new CardBrand2(R.drawable.market_battery_10, false);
        CardBrand2 battery100 = new CardBrand2(R.drawable.market_battery_100, false);
        CardBrand2 battery25 = new CardBrand2(R.drawable.market_battery_25, false);
        CardBrand2 battery50 = new CardBrand2(R.drawable.market_battery_50, false);
        CardBrand2 battery75 = new CardBrand2(R.drawable.market_battery_75, false);
        CardBrand2 batteryCharging = new CardBrand2(R.drawable.market_battery_charging, false);
        CardBrand2 batteryExclamation = new CardBrand2(R.drawable.market_battery_exclamation, false);
        CardBrand2 bell = new CardBrand2(R.drawable.market_bell, false);
        CardBrand2 bellZ = new CardBrand2(R.drawable.market_bell_z, false);
        CardBrand2 binoculars = new CardBrand2(R.drawable.market_binoculars, false);
        bitcoin = new CardBrand2(R.drawable.market_bitcoin, false);
        // bitkey and its three variants are locals. Their keys, bitkey-arrow-down, bitkey-arrow-up
        // and bitkey-wallet, each add hyphenated segments to the base key bitkey.
        CardBrand2 bitkey = new CardBrand2(R.drawable.market_bitkey, false);
        CardBrand2 bitkeyArrowDown = new CardBrand2(R.drawable.market_bitkey_arrow_down, false);
        CardBrand2 bitkeyArrowUp = new CardBrand2(R.drawable.market_bitkey_arrow_up, false);
        CardBrand2 bitkeyWallet = new CardBrand2(R.drawable.market_bitkey_wallet, false);
        CardBrand2 bluetooth = new CardBrand2(R.drawable.market_bluetooth, false);
        CardBrand2 bluetoothExclamation = new CardBrand2(R.drawable.market_bluetooth_exclamation, false);
        CardBrand2 boldB = new CardBrand2(R.drawable.market_bold_b, false);
        CardBrand2 bone = new CardBrand2(R.drawable.market_bone, false);
        CardBrand2 box = new CardBrand2(R.drawable.market_box, false);
        CardBrand2 boxArrow = new CardBrand2(R.drawable.market_box_arrow, false);
        CardBrand2 boxArrowDown = new CardBrand2(R.drawable.market_box_arrow_down, false);
        CardBrand2 boxArrowUp = new CardBrand2(R.drawable.market_box_arrow_up, false);
        CardBrand2 bracketArrowLeft = new CardBrand2(R.drawable.market_bracket_arrow_left, false);
        CardBrand2 bracketArrowRight = new CardBrand2(R.drawable.market_bracket_arrow_right, false);
        CardBrand2 briefcase = new CardBrand2(R.drawable.market_briefcase, false);
        CardBrand2 brightness = new CardBrand2(R.drawable.market_brightness, false);
        CardBrand2 buildings = new CardBrand2(R.drawable.market_buildings, false);
        CardBrand2 bulletList = new CardBrand2(R.drawable.market_bullet_list, false);
        CardBrand2 cake = new CardBrand2(R.drawable.market_cake, false);
        CardBrand2 calculator = new CardBrand2(R.drawable.market_calculator, false);
        // The calendar group and the globe_ and tag_ groups use eur, gbp, jpy and usd. The
        // coin_sign, deposit_sign, dogeared_paper_sign, house_account_sign, money_bag_sign and
        // terminal_sign groups use dollar where these use usd. Keys copy whichever spelling the
        // resource name uses.
        CardBrand2 calendar = new CardBrand2(R.drawable.market_calendar, false);
        CardBrand2 calendarDate = new CardBrand2(R.drawable.market_calendar_date, false);
        CardBrand2 calendarEur = new CardBrand2(R.drawable.market_calendar_eur, false);
        CardBrand2 calendarGbp = new CardBrand2(R.drawable.market_calendar_gbp, false);
        CardBrand2 calendarJpy = new CardBrand2(R.drawable.market_calendar_jpy, false);
        CardBrand2 calendarPlus = new CardBrand2(R.drawable.market_calendar_plus, false);
        CardBrand2 calendarUsd = new CardBrand2(R.drawable.market_calendar_usd, false);
        CardBrand2 call = new CardBrand2(R.drawable.market_call, false);
        CardBrand2 camera = new CardBrand2(R.drawable.market_camera, false);
        CardBrand2 car = new CardBrand2(R.drawable.market_car, false);
        // The bare market_card drawable comes before the card_ family and gets the one-word key
        // card. The card_ drawables after it each have a longer key such as card-chip.
        CardBrand2 card = new CardBrand2(R.drawable.market_card, false);
        CardBrand2 cardChip = new CardBrand2(R.drawable.market_card_chip, false);
        CardBrand2 cardChipMultiple = new CardBrand2(R.drawable.market_card_chip_multiple, false);
        // cardContactless is assigned in the middle of the card_ locals. Only it and cardOff from
        // this family are fields, and each has to stay inside this block, because no other place
        // may assign a static final.
        cardContactless = new CardBrand2(R.drawable.market_card_contactless, false);
        CardBrand2 cardHumanLines = new CardBrand2(R.drawable.market_card_human_lines, false);
        CardBrand2 cardInsert = new CardBrand2(R.drawable.market_card_insert, false);
        CardBrand2 cardLine = new CardBrand2(R.drawable.market_card_line, false);
        CardBrand2 cardLineFill = new CardBrand2(R.drawable.market_card_line_fill, false);
        cardOff = new CardBrand2(R.drawable.market_card_off, false);
        CardBrand2 cardOn = new CardBrand2(R.drawable.market_card_on, false);
        CardBrand2 cardRemove = new CardBrand2(R.drawable.market_card_remove, false);
        // cardSwipe starts five swipe drawables. The check, exclamation, multiple and plus
        // variants that follow are separate locals, each with its own resource id and a key such
        // as card-swipe-check.
        CardBrand2 cardSwipe = new CardBrand2(R.drawable.market_card_swipe, false);
        CardBrand2 cardSwipeCheck = new CardBrand2(R.drawable.market_card_swipe_check, false);
        CardBrand2 cardSwipeExclamation = new CardBrand2(R.drawable.market_card_swipe_exclamation, false);
        CardBrand2 cardSwipeMultiple = new CardBrand2(R.drawable.market_card_swipe_multiple, false);
        CardBrand2 cardSwipePlus = new CardBrand2(R.drawable.market_card_swipe_plus, false);
        CardBrand2 cash = new CardBrand2(R.drawable.market_cash, false);
        cashApp = new CardBrand2(R.drawable.market_cash_app, false);
        // This is the multicolor variant of the public cashApp field. It is true because of its
        // _multicolor suffix (the manual card entry screen reads it).
        cashAppMulticolor = new CardBrand2(R.drawable.market_cash_app_multicolor, true);
        CardBrand2 cashArrow = new CardBrand2(R.drawable.market_cash_arrow, false);
        CardBrand2 cashMultiple = new CardBrand2(R.drawable.market_cash_multiple, false);
        CardBrand2 caviar = new CardBrand2(R.drawable.market_caviar, false);
        CardBrand2 ceilingLamp = new CardBrand2(R.drawable.market_ceiling_lamp, false);
        CardBrand2 celebrate = new CardBrand2(R.drawable.market_celebrate, false);
        CardBrand2 chainLinks = new CardBrand2(R.drawable.market_chain_links, false);
        CardBrand2 chainLinksSlash = new CardBrand2(R.drawable.market_chain_links_slash, false);
        CardBrand2 chartBar = new CardBrand2(R.drawable.market_chart_bar, false);
        CardBrand2 chartLine = new CardBrand2(R.drawable.market_chart_line, false);
        CardBrand2 chartPie = new CardBrand2(R.drawable.market_chart_pie, false);
        CardBrand2 chase = new CardBrand2(R.drawable.market_chase, false);
        CardBrand2 check = new CardBrand2(R.drawable.market_check, false);
        checkmark = new CardBrand2(R.drawable.market_checkmark, false);
        CardBrand2 checkmarkCircle = new CardBrand2(R.drawable.market_checkmark_circle, false);
        CardBrand2 checkmarkCircleFill = new CardBrand2(R.drawable.market_checkmark_circle_fill, false);
        CardBrand2 checkoutContinuous = new CardBrand2(R.drawable.market_checkout_continuous, false);
        CardBrand2 checkoutSmall = new CardBrand2(R.drawable.market_checkout_small, false);
        CardBrand2 checkoutVariable = new CardBrand2(R.drawable.market_checkout_variable, false);
        CardBrand2 cheeseburger = new CardBrand2(R.drawable.market_cheeseburger, false);
        CardBrand2 chefHat = new CardBrand2(R.drawable.market_chef_hat, false);
        CardBrand2 chevronDown = new CardBrand2(R.drawable.market_chevron_down, false);
        CardBrand2 chevronLeft = new CardBrand2(R.drawable.market_chevron_left, false);
        CardBrand2 chevronLineLeft = new CardBrand2(R.drawable.market_chevron_line_left, false);
        CardBrand2 chevronLineRight = new CardBrand2(R.drawable.market_chevron_line_right, false);
        chevronRight = new CardBrand2(R.drawable.market_chevron_right, false);
        CardBrand2 chevronUp = new CardBrand2(R.drawable.market_chevron_up, false);
        // Nine numbered drawables, circle_1 to circle_9, each get their own local. Their keys are
        // circle-1 through circle-9, with the digit as a final segment.
        CardBrand2 circle1 = new CardBrand2(R.drawable.market_circle_1, false);
        CardBrand2 circle2 = new CardBrand2(R.drawable.market_circle_2, false);
        CardBrand2 circle3 = new CardBrand2(R.drawable.market_circle_3, false);
        CardBrand2 circle4 = new CardBrand2(R.drawable.market_circle_4, false);
        CardBrand2 circle5 = new CardBrand2(R.drawable.market_circle_5, false);
        CardBrand2 circle6 = new CardBrand2(R.drawable.market_circle_6, false);
        CardBrand2 circle7 = new CardBrand2(R.drawable.market_circle_7, false);
        CardBrand2 circle8 = new CardBrand2(R.drawable.market_circle_8, false);
        CardBrand2 circle9 = new CardBrand2(R.drawable.market_circle_9, false);
        CardBrand2 clipboard = new CardBrand2(R.drawable.market_clipboard, false);
        CardBrand2 clock = new CardBrand2(R.drawable.market_clock, false);
        CardBrand2 clothesHanger = new CardBrand2(R.drawable.market_clothes_hanger, false);
        CardBrand2 cloud = new CardBrand2(R.drawable.market_cloud, false);
        CardBrand2 cloud1 = new CardBrand2(R.drawable.market_cloud_1, false);
        CardBrand2 cloud1Slash = new CardBrand2(R.drawable.market_cloud_1_slash, false);
        // codiMulticolor gets true, like the public multicolor fields, but stays local. Twelve
        // locals are built with true: both afterpay multicolor drawables, codi, fdic, google,
        // instagram, mercado pago, paypay, quickbooks, spei, square and venmo multicolor.
        CardBrand2 codiMulticolor = new CardBrand2(R.drawable.market_codi_multicolor, true);
        CardBrand2 coinSignDollar = new CardBrand2(R.drawable.market_coin_sign_dollar, false);
        CardBrand2 coinSignEur = new CardBrand2(R.drawable.market_coin_sign_eur, false);
        CardBrand2 coinSignGbp = new CardBrand2(R.drawable.market_coin_sign_gbp, false);
        CardBrand2 coinSignJpy = new CardBrand2(R.drawable.market_coin_sign_jpy, false);
        // The colorKeySquare locals keep their digits in both the Java name and the key. For
        // example, market_color_key_square_10 becomes the key color-key-square-10.
        CardBrand2 colorKeySquare10 = new CardBrand2(R.drawable.market_color_key_square_10, false);
        CardBrand2 colorKeySquare20 = new CardBrand2(R.drawable.market_color_key_square_20, false);
        CardBrand2 colorKeySquare30 = new CardBrand2(R.drawable.market_color_key_square_30, false);
        CardBrand2 colorSelection = new CardBrand2(R.drawable.market_color_selection, false);
        CardBrand2 copy = new CardBrand2(R.drawable.market_copy, false);
        CardBrand2 coupeSpot = new CardBrand2(R.drawable.market_coupe_spot, false);
        CardBrand2 criticalBadgeAlert = new CardBrand2(R.drawable.market_critical_badge_alert, false);
        CardBrand2 cup = new CardBrand2(R.drawable.market_cup, false);
        customIcon = new CardBrand2(R.drawable.market_custom_icon, false);
        CardBrand2 cycleBackward = new CardBrand2(R.drawable.market_cycle_backward, false);
        CardBrand2 cycleForward = new CardBrand2(R.drawable.market_cycle_forward, false);
        CardBrand2 darkMode = new CardBrand2(R.drawable.market_dark_mode, false);
        CardBrand2 dashedCircleStar = new CardBrand2(R.drawable.market_dashed_circle_star, false);
        CardBrand2 dashedClock = new CardBrand2(R.drawable.market_dashed_clock, false);
        // The deposit_sign group spells out dollar, eur, gbp and jpy, like the coin_sign group
        // before it. Each currency is its own drawable and its own local, not a parameter of one
        // shared icon.
        CardBrand2 depositSignDollar = new CardBrand2(R.drawable.market_deposit_sign_dollar, false);
        CardBrand2 depositSignEur = new CardBrand2(R.drawable.market_deposit_sign_eur, false);
        CardBrand2 depositSignGbp = new CardBrand2(R.drawable.market_deposit_sign_gbp, false);
        CardBrand2 depositSignJpy = new CardBrand2(R.drawable.market_deposit_sign_jpy, false);
        CardBrand2 desktop = new CardBrand2(R.drawable.market_desktop, false);
        CardBrand2 developer = new CardBrand2(R.drawable.market_developer, false);
        CardBrand2 deviceCode = new CardBrand2(R.drawable.market_device_code, false);
        CardBrand2 diagram = new CardBrand2(R.drawable.market_diagram, false);
        CardBrand2 diagramHorizontal = new CardBrand2(R.drawable.market_diagram_horizontal, false);
        CardBrand2 diamond = new CardBrand2(R.drawable.market_diamond, false);
        CardBrand2 digitalScale = new CardBrand2(R.drawable.market_digital_scale, false);
        dinersMulticolor = new CardBrand2(R.drawable.market_diners_multicolor, true);
        CardBrand2 discord = new CardBrand2(R.drawable.market_discord, false);
        discoverMulticolor = new CardBrand2(R.drawable.market_discover_multicolor, true);
        CardBrand2 disposableCup = new CardBrand2(R.drawable.market_disposable_cup, false);
        CardBrand2 divide = new CardBrand2(R.drawable.market_divide, false);
        CardBrand2 dogearedPaper = new CardBrand2(R.drawable.market_dogeared_paper, false);
        CardBrand2 dogearedPaperSignDollar = new CardBrand2(R.drawable.market_dogeared_paper_sign_dollar, false);
        CardBrand2 dogearedPaperSignEur = new CardBrand2(R.drawable.market_dogeared_paper_sign_eur, false);
        CardBrand2 dogearedPaperSignGbp = new CardBrand2(R.drawable.market_dogeared_paper_sign_gbp, false);
        CardBrand2 dogearedPaperSignJpy = new CardBrand2(R.drawable.market_dogeared_paper_sign_jpy, false);
        CardBrand2 donation = new CardBrand2(R.drawable.market_donation, false);
        CardBrand2 doorDash = new CardBrand2(R.drawable.market_door_dash, false);
        CardBrand2 downLeft = new CardBrand2(R.drawable.market_down_left, false);
        CardBrand2 downRight = new CardBrand2(R.drawable.market_down_right, false);
        CardBrand2 drawer = new CardBrand2(R.drawable.market_drawer, false);
        CardBrand2 driveThru = new CardBrand2(R.drawable.market_drive_thru, false);
        dualRotatingArrows = new CardBrand2(R.drawable.market_dual_rotating_arrows, false);
        CardBrand2 dualRotatingSquareArrows = new CardBrand2(R.drawable.market_dual_rotating_square_arrows, false);
        CardBrand2 dumbbell = new CardBrand2(R.drawable.market_dumbbell, false);
        ebtMulticolor = new CardBrand2(R.drawable.market_ebt_multicolor, true);
        eftposMulticolor = new CardBrand2(R.drawable.market_eftpos_multicolor, true);
        CardBrand2 ellipsisHorizontal = new CardBrand2(R.drawable.market_ellipsis_horizontal, false);
        CardBrand2 ellipsisVertical = new CardBrand2(R.drawable.market_ellipsis_vertical, false);
        CardBrand2 emotionHappy = new CardBrand2(R.drawable.market_emotion_happy, false);
        CardBrand2 emotionNeutral = new CardBrand2(R.drawable.market_emotion_neutral, false);
        CardBrand2 emotionPlus = new CardBrand2(R.drawable.market_emotion_plus, false);
        CardBrand2 emotionSad = new CardBrand2(R.drawable.market_emotion_sad, false);
        CardBrand2 emptyFrame = new CardBrand2(R.drawable.market_empty_frame, false);
        CardBrand2 envelope = new CardBrand2(R.drawable.market_envelope, false);
        CardBrand2 envelopeArrowRight = new CardBrand2(R.drawable.market_envelope_arrow_right, false);
        CardBrand2 equal = new CardBrand2(R.drawable.market_equal, false);
        CardBrand2 ethernet = new CardBrand2(R.drawable.market_ethernet, false);
        CardBrand2 ethernetExclamation = new CardBrand2(R.drawable.market_ethernet_exclamation, false);
        exclamationCircle = new CardBrand2(R.drawable.market_exclamation_circle, false);
        CardBrand2 exclamationCircleFill = new CardBrand2(R.drawable.market_exclamation_circle_fill, false);
        exclamationTriangle = new CardBrand2(R.drawable.market_exclamation_triangle, false);
        CardBrand2 exclamationTriangleFill = new CardBrand2(R.drawable.market_exclamation_triangle_fill, false);
        CardBrand2 eye = new CardBrand2(R.drawable.market_eye, false);
        CardBrand2 eyeSlash = new CardBrand2(R.drawable.market_eye_slash, false);
        CardBrand2 facebook = new CardBrand2(R.drawable.market_facebook, false);
        CardBrand2 fdic = new CardBrand2(R.drawable.market_fdic, false);
        // fdic and fdicMulticolor show the pattern in one place. The same base name yields two
        // drawables, the plain one with false and the _multicolor one with true, under the two
        // keys fdic and fdic-multicolor.
        CardBrand2 fdicMulticolor = new CardBrand2(R.drawable.market_fdic_multicolor, true);
        felicaMulticolor = new CardBrand2(R.drawable.market_felica_multicolor, true);
        CardBrand2 fileDownload = new CardBrand2(R.drawable.market_file_download, false);
        CardBrand2 fileUpload = new CardBrand2(R.drawable.market_file_upload, false);
        CardBrand2 filledFrame = new CardBrand2(R.drawable.market_filled_frame, false);
        CardBrand2 filter = new CardBrand2(R.drawable.market_filter, false);
        // finger_1 to finger_3 follow the same numbered scheme as the circle drawables, with keys
        // finger-1, finger-2 and finger-3.
        CardBrand2 finger1 = new CardBrand2(R.drawable.market_finger_1, false);
        CardBrand2 finger2 = new CardBrand2(R.drawable.market_finger_2, false);
        CardBrand2 finger3 = new CardBrand2(R.drawable.market_finger_3, false);
        CardBrand2 fingernail = new CardBrand2(R.drawable.market_fingernail, false);
        CardBrand2 fingerprint = new CardBrand2(R.drawable.market_fingerprint, false);
        CardBrand2 fire = new CardBrand2(R.drawable.market_fire, false);
        CardBrand2 fireFill = new CardBrand2(R.drawable.market_fire_fill, false);
        // float is a Java keyword, so the local for market_float is named floatIcon. Its map key
        // is still float, because the key comes from the resource name.
        CardBrand2 floatIcon = new CardBrand2(R.drawable.market_float, false);
        CardBrand2 folder = new CardBrand2(R.drawable.market_folder, false);
        CardBrand2 folderArrowRight = new CardBrand2(R.drawable.market_folder_arrow_right, false);
        CardBrand2 folderHuman = new CardBrand2(R.drawable.market_folder_human, false);
        CardBrand2 folderLock = new CardBrand2(R.drawable.market_folder_lock, false);
        CardBrand2 foodCart = new CardBrand2(R.drawable.market_food_cart, false);
        CardBrand2 foodMenu = new CardBrand2(R.drawable.market_food_menu, false);
        CardBrand2 forkKnife = new CardBrand2(R.drawable.market_fork_knife, false);
        CardBrand2 form = new CardBrand2(R.drawable.market_form, false);
        CardBrand2 fourPointedStar = new CardBrand2(R.drawable.market_four_pointed_star, false);
        CardBrand2 gasPump = new CardBrand2(R.drawable.market_gas_pump, false);
        CardBrand2 gaugeArrowHigh = new CardBrand2(R.drawable.market_gauge_arrow_high, false);
        CardBrand2 gaugeArrowLow = new CardBrand2(R.drawable.market_gauge_arrow_low, false);
        CardBrand2 gear = new CardBrand2(R.drawable.market_gear, false);
        CardBrand2 gif = new CardBrand2(R.drawable.market_gif, false);
        CardBrand2 giftCard = new CardBrand2(R.drawable.market_gift_card, false);
        CardBrand2 globe = new CardBrand2(R.drawable.market_globe, false);
        CardBrand2 globeAlert = new CardBrand2(R.drawable.market_globe_alert, false);
        CardBrand2 globeEur = new CardBrand2(R.drawable.market_globe_eur, false);
        CardBrand2 globeGbp = new CardBrand2(R.drawable.market_globe_gbp, false);
        CardBrand2 globeJpy = new CardBrand2(R.drawable.market_globe_jpy, false);
        CardBrand2 globeLocation = new CardBrand2(R.drawable.market_globe_location, false);
        CardBrand2 globeSlash = new CardBrand2(R.drawable.market_globe_slash, false);
        CardBrand2 globeUsd = new CardBrand2(R.drawable.market_globe_usd, false);
        CardBrand2 gold = new CardBrand2(R.drawable.market_gold, false);
        CardBrand2 googleMulticolor = new CardBrand2(R.drawable.market_google_multicolor, true);
        CardBrand2 gripDotsVertical = new CardBrand2(R.drawable.market_grip_dots_vertical, false);
        CardBrand2 grubhub = new CardBrand2(R.drawable.market_grubhub, false);
        CardBrand2 hairComb = new CardBrand2(R.drawable.market_hair_comb, false);
        CardBrand2 hairDryer = new CardBrand2(R.drawable.market_hair_dryer, false);
        CardBrand2 hamburgerLines = new CardBrand2(R.drawable.market_hamburger_lines, false);
        CardBrand2 handheldScanner = new CardBrand2(R.drawable.market_handheld_scanner, false);
        CardBrand2 heartTattoo = new CardBrand2(R.drawable.market_heart_tattoo, false);
        CardBrand2 hold = new CardBrand2(R.drawable.market_hold, false);
        // The _fill suffix appears on several drawables, such as checkmark_circle_fill, hold_fill,
        // fire_fill and star_fill. Each fill variant is a separate instance and key, not a flag on
        // its base drawable.
        CardBrand2 holdFill = new CardBrand2(R.drawable.market_hold_fill, false);
        CardBrand2 home = new CardBrand2(R.drawable.market_home, false);
        CardBrand2 houseAccountSignDollar = new CardBrand2(R.drawable.market_house_account_sign_dollar, false);
        CardBrand2 houseAccountSignEur = new CardBrand2(R.drawable.market_house_account_sign_eur, false);
        CardBrand2 houseAccountSignGbp = new CardBrand2(R.drawable.market_house_account_sign_gbp, false);
        CardBrand2 houseAccountSignJpy = new CardBrand2(R.drawable.market_house_account_sign_jpy, false);
        CardBrand2 human = new CardBrand2(R.drawable.market_human, false);
        CardBrand2 humanArrowRight = new CardBrand2(R.drawable.market_human_arrow_right, false);
        CardBrand2 humanBook = new CardBrand2(R.drawable.market_human_book, false);
        CardBrand2 humanCheck = new CardBrand2(R.drawable.market_human_check, false);
        CardBrand2 humanCouple = new CardBrand2(R.drawable.market_human_couple, false);
        CardBrand2 humanFill = new CardBrand2(R.drawable.market_human_fill, false);
        CardBrand2 humanMultiple = new CardBrand2(R.drawable.market_human_multiple, false);
        CardBrand2 humanPlus = new CardBrand2(R.drawable.market_human_plus, false);
        // The single letter i in the resource name becomes its own segment of the key. iCircle and
        // iCircleFill map to i-circle and i-circle-fill.
        CardBrand2 iCircle = new CardBrand2(R.drawable.market_i_circle, false);
        CardBrand2 iCircleFill = new CardBrand2(R.drawable.market_i_circle_fill, false);
        CardBrand2 ic = new CardBrand2(R.drawable.market_ic, false);
        CardBrand2 id = new CardBrand2(R.drawable.market_id, false);
        CardBrand2 image = new CardBrand2(R.drawable.market_image, false);
        CardBrand2 imagePlus = new CardBrand2(R.drawable.market_image_plus, false);
        CardBrand2 inbox = new CardBrand2(R.drawable.market_inbox, false);
        CardBrand2 indeterminateMark = new CardBrand2(R.drawable.market_indeterminate_mark, false);
        // The indicator_ locals run from here to indicatorSmall. The public indicatorSuccess and
        // indicatorWarning are assigned right after them, which keeps the whole family in
        // alphabetical order.
        CardBrand2 indicatorCheckComplete = new CardBrand2(R.drawable.market_indicator_check_complete, false);
        CardBrand2 indicatorCheckIncomplete = new CardBrand2(R.drawable.market_indicator_check_incomplete, false);
        CardBrand2 indicatorCircleActive = new CardBrand2(R.drawable.market_indicator_circle_active, false);
        CardBrand2 indicatorCircleInactive = new CardBrand2(R.drawable.market_indicator_circle_inactive, false);
        CardBrand2 indicatorDefault = new CardBrand2(R.drawable.market_indicator_default, false);
        CardBrand2 indicatorLoading = new CardBrand2(R.drawable.market_indicator_loading, false);
        CardBrand2 indicatorSmall = new CardBrand2(R.drawable.market_indicator_small, false);
        indicatorSuccess = new CardBrand2(R.drawable.market_indicator_success, false);
        indicatorWarning = new CardBrand2(R.drawable.market_indicator_warning, false);
        CardBrand2 instagram = new CardBrand2(R.drawable.market_instagram, false);
        CardBrand2 instagramMulticolor = new CardBrand2(R.drawable.market_instagram_multicolor, true);
        interacMulticolor = new CardBrand2(R.drawable.market_interac_multicolor, true);
        CardBrand2 italicsI = new CardBrand2(R.drawable.market_italics_i, false);
        jcbMulticolor = new CardBrand2(R.drawable.market_jcb_multicolor, true);
        CardBrand2 kdsExpo = new CardBrand2(R.drawable.market_kds_expo, false);
        CardBrand2 kdsPrep = new CardBrand2(R.drawable.market_kds_prep, false);
        CardBrand2 key = new CardBrand2(R.drawable.market_key, false);
        CardBrand2 keyboard = new CardBrand2(R.drawable.market_keyboard, false);
        CardBrand2 kiosk = new CardBrand2(R.drawable.market_kiosk, false);
        CardBrand2 kioskPill = new CardBrand2(R.drawable.market_kiosk_pill, false);
        language = new CardBrand2(R.drawable.market_language, false);
        CardBrand2 laptop = new CardBrand2(R.drawable.market_laptop, false);
        CardBrand2 lightningBolt = new CardBrand2(R.drawable.market_lightning_bolt, false);
        CardBrand2 lightningBoltFill = new CardBrand2(R.drawable.market_lightning_bolt_fill, false);
        CardBrand2 locationArrow = new CardBrand2(R.drawable.market_location_arrow, false);
        CardBrand2 locationPin = new CardBrand2(R.drawable.market_location_pin, false);
        CardBrand2 lockOff = new CardBrand2(R.drawable.market_lock_off, false);
        CardBrand2 lockOn = new CardBrand2(R.drawable.market_lock_on, false);
        CardBrand2 lotus = new CardBrand2(R.drawable.market_lotus, false);
        CardBrand2 loudSpeaker = new CardBrand2(R.drawable.market_loud_speaker, false);
        CardBrand2 magnifyingGlass = new CardBrand2(R.drawable.market_magnifying_glass, false);
        CardBrand2 managerbotLeft = new CardBrand2(R.drawable.market_managerbot_left, false);
        CardBrand2 managerbotRight = new CardBrand2(R.drawable.market_managerbot_right, false);
        CardBrand2 martiniGlass = new CardBrand2(R.drawable.market_martini_glass, false);
        mastercardMulticolor = new CardBrand2(R.drawable.market_mastercard_multicolor, true);
        CardBrand2 medal = new CardBrand2(R.drawable.market_medal, false);
        CardBrand2 mercadoPagoMulticolor = new CardBrand2(R.drawable.market_mercado_pago_multicolor, true);
        CardBrand2 message = new CardBrand2(R.drawable.market_message, false);
        CardBrand2 messageClock = new CardBrand2(R.drawable.market_message_clock, false);
        CardBrand2 messageEllipses = new CardBrand2(R.drawable.market_message_ellipses, false);
        CardBrand2 messageHuman = new CardBrand2(R.drawable.market_message_human, false);
        CardBrand2 messageMultiple = new CardBrand2(R.drawable.market_message_multiple, false);
        CardBrand2 messageSupport = new CardBrand2(R.drawable.market_message_support, false);
        CardBrand2 meta = new CardBrand2(R.drawable.market_meta, false);
        CardBrand2 microphone = new CardBrand2(R.drawable.market_microphone, false);
        CardBrand2 microphoneSlash = new CardBrand2(R.drawable.market_microphone_slash, false);
        CardBrand2 minus = new CardBrand2(R.drawable.market_minus, false);
        CardBrand2 minusInCircle = new CardBrand2(R.drawable.market_minus_in_circle, false);
        CardBrand2 moneyBagSignDollar = new CardBrand2(R.drawable.market_money_bag_sign_dollar, false);
        CardBrand2 moneyBagSignEur = new CardBrand2(R.drawable.market_money_bag_sign_eur, false);
        CardBrand2 moneyBagSignGbp = new CardBrand2(R.drawable.market_money_bag_sign_gbp, false);
        CardBrand2 moneyBagSignJpy = new CardBrand2(R.drawable.market_money_bag_sign_jpy, false);
        CardBrand2 moon = new CardBrand2(R.drawable.market_moon, false);
        CardBrand2 moped = new CardBrand2(R.drawable.market_moped, false);
        CardBrand2 movingBox = new CardBrand2(R.drawable.market_moving_box, false);
        CardBrand2 multipleDevices = new CardBrand2(R.drawable.market_multiple_devices, false);
        CardBrand2 multiply = new CardBrand2(R.drawable.market_multiply, false);
        CardBrand2 noEntryCircle = new CardBrand2(R.drawable.market_no_entry_circle, false);
        CardBrand2 noodles = new CardBrand2(R.drawable.market_noodles, false);
        CardBrand2 notificationSquare = new CardBrand2(R.drawable.market_notification_square, false);
        CardBrand2 numberList = new CardBrand2(R.drawable.market_number_list, false);
        CardBrand2 officeExcel = new CardBrand2(R.drawable.market_office_excel, false);
        CardBrand2 officePowerpoint = new CardBrand2(R.drawable.market_office_powerpoint, false);
        CardBrand2 officeWord = new CardBrand2(R.drawable.market_office_word, false);
        CardBrand2 pageHeader = new CardBrand2(R.drawable.market_page_header, false);
        CardBrand2 palette = new CardBrand2(R.drawable.market_palette, false);
        CardBrand2 paperCheck = new CardBrand2(R.drawable.market_paper_check, false);
        CardBrand2 paperPencil = new CardBrand2(R.drawable.market_paper_pencil, false);
        CardBrand2 paperQuill = new CardBrand2(R.drawable.market_paper_quill, false);
        CardBrand2 paperRibbon = new CardBrand2(R.drawable.market_paper_ribbon, false);
        CardBrand2 paperX = new CardBrand2(R.drawable.market_paper_x, false);
        CardBrand2 passkey = new CardBrand2(R.drawable.market_passkey, false);
        CardBrand2 pause = new CardBrand2(R.drawable.market_pause, false);
        CardBrand2 pauseCircle = new CardBrand2(R.drawable.market_pause_circle, false);
        CardBrand2 pauseCircleFill = new CardBrand2(R.drawable.market_pause_circle_fill, false);
        payPay = new CardBrand2(R.drawable.market_pay_pay, false);
        // paypayMulticolor, from market_paypay_multicolor, gets true. The field payPay, built just
        // above from market_pay_pay, gets false. The base names are spelled differently, so they
        // are not a plain and multicolor pair under one base key.
        CardBrand2 paypayMulticolor = new CardBrand2(R.drawable.market_paypay_multicolor, true);
        CardBrand2 pdf = new CardBrand2(R.drawable.market_pdf, false);
        CardBrand2 pencilInBox = new CardBrand2(R.drawable.market_pencil_in_box, false);
        CardBrand2 pencilWriting = new CardBrand2(R.drawable.market_pencil_writing, false);
        CardBrand2 percentage = new CardBrand2(R.drawable.market_percentage, false);
        CardBrand2 phone = new CardBrand2(R.drawable.market_phone, false);
        CardBrand2 phoneHardware = new CardBrand2(R.drawable.market_phone_hardware, false);
        CardBrand2 phoneLightningBolt = new CardBrand2(R.drawable.market_phone_lightning_bolt, false);
        CardBrand2 phoneMartiniGlass = new CardBrand2(R.drawable.market_phone_martini_glass, false);
        CardBrand2 phoneMessage = new CardBrand2(R.drawable.market_phone_message, false);
        CardBrand2 phoneWireless = new CardBrand2(R.drawable.market_phone_wireless, false);
        CardBrand2 pickupCurbside = new CardBrand2(R.drawable.market_pickup_curbside, false);
        CardBrand2 pillBottle = new CardBrand2(R.drawable.market_pill_bottle, false);
        CardBrand2 pin = new CardBrand2(R.drawable.market_pin, false);
        CardBrand2 pinSlash = new CardBrand2(R.drawable.market_pin_slash, false);
        CardBrand2 play = new CardBrand2(R.drawable.market_play, false);
        CardBrand2 playCircle = new CardBrand2(R.drawable.market_play_circle, false);
        CardBrand2 playCircleFill = new CardBrand2(R.drawable.market_play_circle_fill, false);
        CardBrand2 plus = new CardBrand2(R.drawable.market_plus, false);
        CardBrand2 plusInCircle = new CardBrand2(R.drawable.market_plus_in_circle, false);
        CardBrand2 plusMinus = new CardBrand2(R.drawable.market_plus_minus, false);
        CardBrand2 posKeypad = new CardBrand2(R.drawable.market_pos_keypad, false);
        CardBrand2 posLibrary = new CardBrand2(R.drawable.market_pos_library, false);
        CardBrand2 power = new CardBrand2(R.drawable.market_power, false);
        CardBrand2 print = new CardBrand2(R.drawable.market_print, false);
        CardBrand2 proto = new CardBrand2(R.drawable.market_proto, false);
        CardBrand2 puzzle = new CardBrand2(R.drawable.market_puzzle, false);
        CardBrand2 qrCode = new CardBrand2(R.drawable.market_qr_code, false);
        CardBrand2 questionMark = new CardBrand2(R.drawable.market_question_mark, false);
        CardBrand2 questionMarkCircle = new CardBrand2(R.drawable.market_question_mark_circle, false);
        CardBrand2 quicPay = new CardBrand2(R.drawable.market_quic_pay, false);
        CardBrand2 quickbooksMulticolor = new CardBrand2(R.drawable.market_quickbooks_multicolor, true);
        CardBrand2 radialSpinner = new CardBrand2(R.drawable.market_radial_spinner, false);
        CardBrand2 readerDip = new CardBrand2(R.drawable.market_reader_dip, false);
        readerTap = new CardBrand2(R.drawable.market_reader_tap, false);
        CardBrand2 receipt = new CardBrand2(R.drawable.market_receipt, false);
        CardBrand2 receiptArrowRight = new CardBrand2(R.drawable.market_receipt_arrow_right, false);
        CardBrand2 receiptCheckmark = new CardBrand2(R.drawable.market_receipt_checkmark, false);
        CardBrand2 receiptHuman = new CardBrand2(R.drawable.market_receipt_human, false);
        CardBrand2 receiptMultiple = new CardBrand2(R.drawable.market_receipt_multiple, false);
        CardBrand2 receiptPercentage = new CardBrand2(R.drawable.market_receipt_percentage, false);
        CardBrand2 receiptPrinter = new CardBrand2(R.drawable.market_receipt_printer, false);
        CardBrand2 receiptX = new CardBrand2(R.drawable.market_receipt_x, false);
        CardBrand2 resy = new CardBrand2(R.drawable.market_resy, false);
        CardBrand2 rightLeft = new CardBrand2(R.drawable.market_right_left, false);
        CardBrand2 robe = new CardBrand2(R.drawable.market_robe, false);
        CardBrand2 rocket = new CardBrand2(R.drawable.market_rocket, false);
        CardBrand2 scale = new CardBrand2(R.drawable.market_scale, false);
        // scan starts a family of seven suffixed scan_ drawables: barcode, check, document, human,
        // qr_code, text and x. In scan_qr_code both inner underscores become hyphens, which gives
        // the key scan-qr-code. scannerScale, created next, comes from the separate
        // market_scanner_scale resource.
        CardBrand2 scan = new CardBrand2(R.drawable.market_scan, false);
        CardBrand2 scanBarcode = new CardBrand2(R.drawable.market_scan_barcode, false);
        CardBrand2 scanCheck = new CardBrand2(R.drawable.market_scan_check, false);
        CardBrand2 scanDocument = new CardBrand2(R.drawable.market_scan_document, false);
        CardBrand2 scanHuman = new CardBrand2(R.drawable.market_scan_human, false);
        CardBrand2 scanQrCode = new CardBrand2(R.drawable.market_scan_qr_code, false);
        CardBrand2 scanText = new CardBrand2(R.drawable.market_scan_text, false);
        CardBrand2 scanX = new CardBrand2(R.drawable.market_scan_x, false);
        CardBrand2 scannerScale = new CardBrand2(R.drawable.market_scanner_scale, false);
        CardBrand2 screwdriverRuler = new CardBrand2(R.drawable.market_screwdriver_ruler, false);
        CardBrand2 seatMap = new CardBrand2(R.drawable.market_seat_map, false);
        CardBrand2 sedanSpot = new CardBrand2(R.drawable.market_sedan_spot, false);
        CardBrand2 send = new CardBrand2(R.drawable.market_send, false);
        CardBrand2 serviceBell = new CardBrand2(R.drawable.market_service_bell, false);
        CardBrand2 serviceCharge = new CardBrand2(R.drawable.market_service_charge, false);
        CardBrand2 shapes = new CardBrand2(R.drawable.market_shapes, false);
        CardBrand2 shieldCheck = new CardBrand2(R.drawable.market_shield_check, false);
        CardBrand2 shieldEmpty = new CardBrand2(R.drawable.market_shield_empty, false);
        CardBrand2 shieldExclamation = new CardBrand2(R.drawable.market_shield_exclamation, false);
        CardBrand2 shieldFill = new CardBrand2(R.drawable.market_shield_fill, false);
        CardBrand2 shieldHuman = new CardBrand2(R.drawable.market_shield_human, false);
        CardBrand2 shieldLock = new CardBrand2(R.drawable.market_shield_lock, false);
        CardBrand2 shoe = new CardBrand2(R.drawable.market_shoe, false);
        CardBrand2 shoeAlt = new CardBrand2(R.drawable.market_shoe_alt, false);
        CardBrand2 shoppingBasket = new CardBrand2(R.drawable.market_shopping_basket, false);
        CardBrand2 shoppingCart = new CardBrand2(R.drawable.market_shopping_cart, false);
        CardBrand2 shoppingCartArrow = new CardBrand2(R.drawable.market_shopping_cart_arrow, false);
        CardBrand2 shoppingCartCheckmark = new CardBrand2(R.drawable.market_shopping_cart_checkmark, false);
        CardBrand2 shovel = new CardBrand2(R.drawable.market_shovel, false);
        // signBtc comes before the four published sign fields and, unlike them, is a local. Each
        // published sign_ field that follows is immediately followed by a local _arrow variant
        // built from its own drawable.
        CardBrand2 signBtc = new CardBrand2(R.drawable.market_sign_btc, false);
        signDollar = new CardBrand2(R.drawable.market_sign_dollar, false);
        CardBrand2 signDollarArrow = new CardBrand2(R.drawable.market_sign_dollar_arrow, false);
        signEur = new CardBrand2(R.drawable.market_sign_eur, false);
        CardBrand2 signEurArrow = new CardBrand2(R.drawable.market_sign_eur_arrow, false);
        signGbp = new CardBrand2(R.drawable.market_sign_gbp, false);
        CardBrand2 signGbpArrow = new CardBrand2(R.drawable.market_sign_gbp_arrow, false);
        signJpy = new CardBrand2(R.drawable.market_sign_jpy, false);
        CardBrand2 signJpyArrow = new CardBrand2(R.drawable.market_sign_jpy_arrow, false);
        CardBrand2 slidersHorizontal = new CardBrand2(R.drawable.market_sliders_horizontal, false);
        CardBrand2 speaker = new CardBrand2(R.drawable.market_speaker, false);
        CardBrand2 speiMulticolor = new CardBrand2(R.drawable.market_spei_multicolor, true);
        CardBrand2 sprayBottle = new CardBrand2(R.drawable.market_spray_bottle, false);
        CardBrand2 square = new CardBrand2(R.drawable.market_square, false);
        CardBrand2 squareAi = new CardBrand2(R.drawable.market_square_ai, false);
        CardBrand2 squareAiFill = new CardBrand2(R.drawable.market_square_ai_fill, false);
        CardBrand2 squareBuyerDisplay = new CardBrand2(R.drawable.market_square_buyer_display, false);
        // squareCard, squareGiftCard, squareReaderContactlessAndChip and squareReaderMagstripe are the public members of the
        // square_ family. The remaining square_ entries are locals, as is squareMulticolor, the
        // only one in the family built with true.
        squareCard = new CardBrand2(R.drawable.market_square_card, false);
        // squareCheckmark, squareGo and squareHandheld are locals placed between the public
        // square_ field assignments. Those assignments must stay in this block, but their position
        // among these lines does not affect any value.
        CardBrand2 squareCheckmark = new CardBrand2(R.drawable.market_square_checkmark, false);
        squareGiftCard = new CardBrand2(R.drawable.market_square_gift_card, false);
        CardBrand2 squareGo = new CardBrand2(R.drawable.market_square_go, false);
        CardBrand2 squareHandheld = new CardBrand2(R.drawable.market_square_handheld, false);
        CardBrand2 squareMulticolor = new CardBrand2(R.drawable.market_square_multicolor, true);
        squareReaderContactlessAndChip = new CardBrand2(R.drawable.market_square_reader_contactless_and_chip, false);
        // squareReaderMagstripe is the last public square_ field assigned. The squareRegister,
        // squareStand and squareTerminal drawables that follow are all locals.
        squareReaderMagstripe = new CardBrand2(R.drawable.market_square_reader_magstripe, false);
        CardBrand2 squareRegister = new CardBrand2(R.drawable.market_square_register, false);
        CardBrand2 squareRegisterDisplay = new CardBrand2(R.drawable.market_square_register_display, false);
        CardBrand2 squareStand = new CardBrand2(R.drawable.market_square_stand, false);
        CardBrand2 squareStandMount = new CardBrand2(R.drawable.market_square_stand_mount, false);
        CardBrand2 squareTerminal = new CardBrand2(R.drawable.market_square_terminal, false);
        CardBrand2 stack = new CardBrand2(R.drawable.market_stack, false);
        CardBrand2 star = new CardBrand2(R.drawable.market_star, false);
        CardBrand2 starFill = new CardBrand2(R.drawable.market_star_fill, false);
        CardBrand2 stethoscope = new CardBrand2(R.drawable.market_stethoscope, false);
        CardBrand2 stop = new CardBrand2(R.drawable.market_stop, false);
        CardBrand2 store = new CardBrand2(R.drawable.market_store, false);
        CardBrand2 suvSpot = new CardBrand2(R.drawable.market_suv_spot, false);
        CardBrand2 swimmer = new CardBrand2(R.drawable.market_swimmer, false);
        CardBrand2 symbols = new CardBrand2(R.drawable.market_symbols, false);
        CardBrand2 syringe = new CardBrand2(R.drawable.market_syringe, false);
        CardBrand2 tSlash = new CardBrand2(R.drawable.market_t_slash, false);
        CardBrand2 table = new CardBrand2(R.drawable.market_table, false);
        CardBrand2 tablet = new CardBrand2(R.drawable.market_tablet, false);
        CardBrand2 tag = new CardBrand2(R.drawable.market_tag, false);
        CardBrand2 tagEur = new CardBrand2(R.drawable.market_tag_eur, false);
        CardBrand2 tagGbp = new CardBrand2(R.drawable.market_tag_gbp, false);
        CardBrand2 tagJpy = new CardBrand2(R.drawable.market_tag_jpy, false);
        CardBrand2 tagUsd = new CardBrand2(R.drawable.market_tag_usd, false);
        CardBrand2 tagWithLine = new CardBrand2(R.drawable.market_tag_with_line, false);
        CardBrand2 terminalSignDollar = new CardBrand2(R.drawable.market_terminal_sign_dollar, false);
        CardBrand2 terminalSignEur = new CardBrand2(R.drawable.market_terminal_sign_eur, false);
        CardBrand2 terminalSignGbp = new CardBrand2(R.drawable.market_terminal_sign_gbp, false);
        CardBrand2 terminalSignJpy = new CardBrand2(R.drawable.market_terminal_sign_jpy, false);
        CardBrand2 thumbsDown = new CardBrand2(R.drawable.market_thumbs_down, false);
        CardBrand2 thumbsUp = new CardBrand2(R.drawable.market_thumbs_up, false);
        CardBrand2 ticket = new CardBrand2(R.drawable.market_ticket, false);
        CardBrand2 tiles = new CardBrand2(R.drawable.market_tiles, false);
        CardBrand2 tilesPlus = new CardBrand2(R.drawable.market_tiles_plus, false);
        CardBrand2 timer = new CardBrand2(R.drawable.market_timer, false);
        CardBrand2 tock = new CardBrand2(R.drawable.market_tock, false);
        CardBrand2 train = new CardBrand2(R.drawable.market_train, false);
        CardBrand2 trashcan = new CardBrand2(R.drawable.market_trashcan, false);
        CardBrand2 treePair = new CardBrand2(R.drawable.market_tree_pair, false);
        CardBrand2 trendTriangleDown = new CardBrand2(R.drawable.market_trend_triangle_down, false);
        CardBrand2 trendTriangleUp = new CardBrand2(R.drawable.market_trend_triangle_up, false);
        CardBrand2 trophy = new CardBrand2(R.drawable.market_trophy, false);
        CardBrand2 truckSpot = new CardBrand2(R.drawable.market_truck_spot, false);
        CardBrand2 uberEats = new CardBrand2(R.drawable.market_uber_eats, false);
        CardBrand2 umbrella = new CardBrand2(R.drawable.market_umbrella, false);
        CardBrand2 underlineU = new CardBrand2(R.drawable.market_underline_u, false);
        unionPayMulticolor = new CardBrand2(R.drawable.market_union_pay_multicolor, true);
        CardBrand2 upDown = new CardBrand2(R.drawable.market_up_down, false);
        CardBrand2 upLeft = new CardBrand2(R.drawable.market_up_left, false);
        CardBrand2 upRight = new CardBrand2(R.drawable.market_up_right, false);
        CardBrand2 upsellIcon = new CardBrand2(R.drawable.market_upsell_icon, false);
        CardBrand2 vanSpot = new CardBrand2(R.drawable.market_van_spot, false);
        CardBrand2 venmo = new CardBrand2(R.drawable.market_venmo, false);
        CardBrand2 venmoMulticolor = new CardBrand2(R.drawable.market_venmo_multicolor, true);
        CardBrand2 video = new CardBrand2(R.drawable.market_video, false);
        visaMulticolor = new CardBrand2(R.drawable.market_visa_multicolor, true);
        CardBrand2 wagonSpot = new CardBrand2(R.drawable.market_wagon_spot, false);
        CardBrand2 wallet = new CardBrand2(R.drawable.market_wallet, false);
        CardBrand2 washingMachine = new CardBrand2(R.drawable.market_washing_machine, false);
        CardBrand2 wellsFargo = new CardBrand2(R.drawable.market_wells_fargo, false);
        // Most wi_fi drawables keep their numbering in the keys: wi-fi-5, wi-fi-6, wi-fi-6-e and
        // wi-fi-7, each with an _exclamation sibling. wifi_empty_slash and wifi_exclamation have
        // no underscore between wi and fi, so their keys start with wifi- instead of wi-fi-.
        CardBrand2 wiFi = new CardBrand2(R.drawable.market_wi_fi, false);
        CardBrand2 wiFi5 = new CardBrand2(R.drawable.market_wi_fi_5, false);
        CardBrand2 wiFi5Exclamation = new CardBrand2(R.drawable.market_wi_fi_5_exclamation, false);
        CardBrand2 wiFi6 = new CardBrand2(R.drawable.market_wi_fi_6, false);
        CardBrand2 wiFi6E = new CardBrand2(R.drawable.market_wi_fi_6_e, false);
        CardBrand2 wiFi6EExclamation = new CardBrand2(R.drawable.market_wi_fi_6_e_exclamation, false);
        CardBrand2 wiFi6Exclamation = new CardBrand2(R.drawable.market_wi_fi_6_exclamation, false);
        CardBrand2 wiFi7 = new CardBrand2(R.drawable.market_wi_fi_7, false);
        CardBrand2 wiFi7Exclamation = new CardBrand2(R.drawable.market_wi_fi_7_exclamation, false);
        CardBrand2 wiFiSlash = new CardBrand2(R.drawable.market_wi_fi_slash, false);
        CardBrand2 wifiEmptySlash = new CardBrand2(R.drawable.market_wifi_empty_slash, false);
        CardBrand2 wifiExclamation = new CardBrand2(R.drawable.market_wifi_exclamation, false);
        wireless = new CardBrand2(R.drawable.market_wireless, false);
        CardBrand2 withdraw = new CardBrand2(R.drawable.market_withdraw, false);
        // xIcon has to be assigned before the alias near the end of the block reads it. xCircle,
        // xCircleFill and xSocial, created right after, each have their own drawable and keys that
        // start with x-.
        xIcon = new CardBrand2(R.drawable.market_x, false);
        CardBrand2 xCircle = new CardBrand2(R.drawable.market_x_circle, false);
        CardBrand2 xCircleFill = new CardBrand2(R.drawable.market_x_circle_fill, false);
        CardBrand2 xSocial = new CardBrand2(R.drawable.market_x_social, false);
        CardBrand2 youTube = new CardBrand2(R.drawable.market_you_tube, false);
        CardBrand2 zelle = new CardBrand2(R.drawable.market_zelle, false);
        // The alias must follow the xIcon assignment, because Java lets a blank final be read only
        // after it is definitely assigned. The map lists xIconAlias under key x, so the x entry
        // holds the same object as both fields. Keys drop market_ and turn underscores into
        // hyphens, so market_arrow_right_motion_lines becomes arrow-right-motion-lines.
        // TuplesKt.to makes a Kotlin Pair from each key and value, and mapOf keeps the last value
        // if a key repeats.
        xIconAlias = xIcon;
        // The name-to-icon map is built here but its result is not kept.
        MapsKt.mapOf(
                TuplesKt.to("afterpay", afterpay),
                TuplesKt.to("afterpay-international", afterpayInternational),
                TuplesKt.to("afterpay-international-multicolor", afterpayInternationalMulticolor),
                TuplesKt.to("afterpay-multicolor", afterpayMulticolor),
                TuplesKt.to("airplane", airplane),
                TuplesKt.to("alipay-multicolor", alipayMulticolor),
                TuplesKt.to("american-express-multicolor", americanExpressMulticolor),
                TuplesKt.to("angled-home", angledHome),
                TuplesKt.to("arrow-clock", arrowClock),
                TuplesKt.to("arrow-down", arrowDown),
                TuplesKt.to("arrow-down-letters", arrowDownLetters),
                TuplesKt.to("arrow-down-lines", arrowDownLines),
                TuplesKt.to("arrow-left", arrowLeft),
                TuplesKt.to("arrow-merge", arrowMerge),
                TuplesKt.to("arrow-right", arrowRight),
                TuplesKt.to("arrow-right-motion-lines", arrowRightMotionLines),
                TuplesKt.to("arrow-rotate-counterclockwise", arrowRotateCounterclockwise),
                TuplesKt.to("arrow-split", arrowSplit),
                TuplesKt.to("arrow-up", arrowUp),
                TuplesKt.to("arrow-up-letters", arrowUpLetters),
                TuplesKt.to("arrow-up-lines", arrowUpLines),
                TuplesKt.to("arrows-converge-vertical", arrowsConvergeVertical),
                TuplesKt.to("arrows-inward-left", arrowsInwardLeft),
                TuplesKt.to("arrows-inward-right", arrowsInwardRight),
                TuplesKt.to("arrows-outward-left", arrowsOutwardLeft),
                TuplesKt.to("arrows-outward-right", arrowsOutwardRight),
                TuplesKt.to("attach", attach),
                TuplesKt.to("audio", audio),
                TuplesKt.to("audio-slash", audioSlash),
                TuplesKt.to("backspace", backspace),
                TuplesKt.to("bag", bag),
                TuplesKt.to("banana", banana),
                TuplesKt.to("bank", bank),
                TuplesKt.to("bank-of-america", bankOfAmerica),
                TuplesKt.to("battery-10", battery10),
                TuplesKt.to("battery-100", battery100),
                TuplesKt.to("battery-25", battery25),
                TuplesKt.to("battery-50", battery50),
                TuplesKt.to("battery-75", battery75),
                TuplesKt.to("battery-charging", batteryCharging),
                TuplesKt.to("battery-exclamation", batteryExclamation),
                TuplesKt.to("bell", bell),
                TuplesKt.to("bell-z", bellZ),
                TuplesKt.to("binoculars", binoculars),
                TuplesKt.to("bitcoin", bitcoin),
                TuplesKt.to("bitkey", bitkey),
                TuplesKt.to("bitkey-arrow-down", bitkeyArrowDown),
                TuplesKt.to("bitkey-arrow-up", bitkeyArrowUp),
                TuplesKt.to("bitkey-wallet", bitkeyWallet),
                TuplesKt.to("bluetooth", bluetooth),
                TuplesKt.to("bluetooth-exclamation", bluetoothExclamation),
                TuplesKt.to("bold-b", boldB),
                TuplesKt.to("bone", bone),
                TuplesKt.to("box", box),
                TuplesKt.to("box-arrow", boxArrow),
                TuplesKt.to("box-arrow-down", boxArrowDown),
                TuplesKt.to("box-arrow-up", boxArrowUp),
                TuplesKt.to("bracket-arrow-left", bracketArrowLeft),
                TuplesKt.to("bracket-arrow-right", bracketArrowRight),
                TuplesKt.to("briefcase", briefcase),
                TuplesKt.to("brightness", brightness),
                TuplesKt.to("buildings", buildings),
                TuplesKt.to("bullet-list", bulletList),
                TuplesKt.to("cake", cake),
                TuplesKt.to("calculator", calculator),
                TuplesKt.to("calendar", calendar),
                TuplesKt.to("calendar-date", calendarDate),
                TuplesKt.to("calendar-eur", calendarEur),
                TuplesKt.to("calendar-gbp", calendarGbp),
                TuplesKt.to("calendar-jpy", calendarJpy),
                TuplesKt.to("calendar-plus", calendarPlus),
                TuplesKt.to("calendar-usd", calendarUsd),
                TuplesKt.to("call", call),
                TuplesKt.to("camera", camera),
                TuplesKt.to("car", car),
                TuplesKt.to("card", card),
                TuplesKt.to("card-chip", cardChip),
                TuplesKt.to("card-chip-multiple", cardChipMultiple),
                TuplesKt.to("card-contactless", cardContactless),
                TuplesKt.to("card-human-lines", cardHumanLines),
                TuplesKt.to("card-insert", cardInsert),
                TuplesKt.to("card-line", cardLine),
                TuplesKt.to("card-line-fill", cardLineFill),
                TuplesKt.to("card-off", cardOff),
                TuplesKt.to("card-on", cardOn),
                TuplesKt.to("card-remove", cardRemove),
                TuplesKt.to("card-swipe", cardSwipe),
                TuplesKt.to("card-swipe-check", cardSwipeCheck),
                TuplesKt.to("card-swipe-exclamation", cardSwipeExclamation),
                TuplesKt.to("card-swipe-multiple", cardSwipeMultiple),
                TuplesKt.to("card-swipe-plus", cardSwipePlus),
                TuplesKt.to("cash", cash),
                TuplesKt.to("cash-app", cashApp),
                TuplesKt.to("cash-app-multicolor", cashAppMulticolor),
                TuplesKt.to("cash-arrow", cashArrow),
                TuplesKt.to("cash-multiple", cashMultiple),
                TuplesKt.to("caviar", caviar),
                TuplesKt.to("ceiling-lamp", ceilingLamp),
                TuplesKt.to("celebrate", celebrate),
                TuplesKt.to("chain-links", chainLinks),
                TuplesKt.to("chain-links-slash", chainLinksSlash),
                TuplesKt.to("chart-bar", chartBar),
                TuplesKt.to("chart-line", chartLine),
                TuplesKt.to("chart-pie", chartPie),
                TuplesKt.to("chase", chase),
                TuplesKt.to("check", check),
                TuplesKt.to("checkmark", checkmark),
                TuplesKt.to("checkmark-circle", checkmarkCircle),
                TuplesKt.to("checkmark-circle-fill", checkmarkCircleFill),
                TuplesKt.to("checkout-continuous", checkoutContinuous),
                TuplesKt.to("checkout-small", checkoutSmall),
                TuplesKt.to("checkout-variable", checkoutVariable),
                TuplesKt.to("cheeseburger", cheeseburger),
                TuplesKt.to("chef-hat", chefHat),
                TuplesKt.to("chevron-down", chevronDown),
                TuplesKt.to("chevron-left", chevronLeft),
                TuplesKt.to("chevron-line-left", chevronLineLeft),
                TuplesKt.to("chevron-line-right", chevronLineRight),
                TuplesKt.to("chevron-right", chevronRight),
                TuplesKt.to("chevron-up", chevronUp),
                TuplesKt.to("circle-1", circle1),
                TuplesKt.to("circle-2", circle2),
                TuplesKt.to("circle-3", circle3),
                TuplesKt.to("circle-4", circle4),
                TuplesKt.to("circle-5", circle5),
                TuplesKt.to("circle-6", circle6),
                TuplesKt.to("circle-7", circle7),
                TuplesKt.to("circle-8", circle8),
                TuplesKt.to("circle-9", circle9),
                TuplesKt.to("clipboard", clipboard),
                TuplesKt.to("clock", clock),
                TuplesKt.to("clothes-hanger", clothesHanger),
                TuplesKt.to("cloud", cloud),
                TuplesKt.to("cloud-1", cloud1),
                TuplesKt.to("cloud-1-slash", cloud1Slash),
                TuplesKt.to("codi-multicolor", codiMulticolor),
                TuplesKt.to("coin-sign-dollar", coinSignDollar),
                TuplesKt.to("coin-sign-eur", coinSignEur),
                TuplesKt.to("coin-sign-gbp", coinSignGbp),
                TuplesKt.to("coin-sign-jpy", coinSignJpy),
                TuplesKt.to("color-key-square-10", colorKeySquare10),
                TuplesKt.to("color-key-square-20", colorKeySquare20),
                TuplesKt.to("color-key-square-30", colorKeySquare30),
                TuplesKt.to("color-selection", colorSelection),
                TuplesKt.to("copy", copy),
                TuplesKt.to("coupe-spot", coupeSpot),
                TuplesKt.to("critical-badge-alert", criticalBadgeAlert),
                TuplesKt.to("cup", cup),
                TuplesKt.to("custom-icon", customIcon),
                TuplesKt.to("cycle-backward", cycleBackward),
                TuplesKt.to("cycle-forward", cycleForward),
                TuplesKt.to("dark-mode", darkMode),
                TuplesKt.to("dashed-circle-star", dashedCircleStar),
                TuplesKt.to("dashed-clock", dashedClock),
                TuplesKt.to("deposit-sign-dollar", depositSignDollar),
                TuplesKt.to("deposit-sign-eur", depositSignEur),
                TuplesKt.to("deposit-sign-gbp", depositSignGbp),
                TuplesKt.to("deposit-sign-jpy", depositSignJpy),
                TuplesKt.to("desktop", desktop),
                TuplesKt.to("developer", developer),
                TuplesKt.to("device-code", deviceCode),
                TuplesKt.to("diagram", diagram),
                TuplesKt.to("diagram-horizontal", diagramHorizontal),
                TuplesKt.to("diamond", diamond),
                TuplesKt.to("digital-scale", digitalScale),
                TuplesKt.to("diners-multicolor", dinersMulticolor),
                TuplesKt.to("discord", discord),
                TuplesKt.to("discover-multicolor", discoverMulticolor),
                TuplesKt.to("disposable-cup", disposableCup),
                TuplesKt.to("divide", divide),
                TuplesKt.to("dogeared-paper", dogearedPaper),
                TuplesKt.to("dogeared-paper-sign-dollar", dogearedPaperSignDollar),
                TuplesKt.to("dogeared-paper-sign-eur", dogearedPaperSignEur),
                TuplesKt.to("dogeared-paper-sign-gbp", dogearedPaperSignGbp),
                TuplesKt.to("dogeared-paper-sign-jpy", dogearedPaperSignJpy),
                TuplesKt.to("donation", donation),
                TuplesKt.to("door-dash", doorDash),
                TuplesKt.to("down-left", downLeft),
                TuplesKt.to("down-right", downRight),
                TuplesKt.to("drawer", drawer),
                TuplesKt.to("drive-thru", driveThru),
                TuplesKt.to("dual-rotating-arrows", dualRotatingArrows),
                TuplesKt.to("dual-rotating-square-arrows", dualRotatingSquareArrows),
                TuplesKt.to("dumbbell", dumbbell),
                TuplesKt.to("ebt-multicolor", ebtMulticolor),
                TuplesKt.to("eftpos-multicolor", eftposMulticolor),
                TuplesKt.to("ellipsis-horizontal", ellipsisHorizontal),
                TuplesKt.to("ellipsis-vertical", ellipsisVertical),
                TuplesKt.to("emotion-happy", emotionHappy),
                TuplesKt.to("emotion-neutral", emotionNeutral),
                TuplesKt.to("emotion-plus", emotionPlus),
                TuplesKt.to("emotion-sad", emotionSad),
                TuplesKt.to("empty-frame", emptyFrame),
                TuplesKt.to("envelope", envelope),
                TuplesKt.to("envelope-arrow-right", envelopeArrowRight),
                TuplesKt.to("equal", equal),
                TuplesKt.to("ethernet", ethernet),
                TuplesKt.to("ethernet-exclamation", ethernetExclamation),
                TuplesKt.to("exclamation-circle", exclamationCircle),
                TuplesKt.to("exclamation-circle-fill", exclamationCircleFill),
                TuplesKt.to("exclamation-triangle", exclamationTriangle),
                TuplesKt.to("exclamation-triangle-fill", exclamationTriangleFill),
                TuplesKt.to("eye", eye),
                TuplesKt.to("eye-slash", eyeSlash),
                TuplesKt.to("facebook", facebook),
                TuplesKt.to("fdic", fdic),
                TuplesKt.to("fdic-multicolor", fdicMulticolor),
                TuplesKt.to("felica-multicolor", felicaMulticolor),
                TuplesKt.to("file-download", fileDownload),
                TuplesKt.to("file-upload", fileUpload),
                TuplesKt.to("filled-frame", filledFrame),
                TuplesKt.to("filter", filter),
                TuplesKt.to("finger-1", finger1),
                TuplesKt.to("finger-2", finger2),
                TuplesKt.to("finger-3", finger3),
                TuplesKt.to("fingernail", fingernail),
                TuplesKt.to("fingerprint", fingerprint),
                TuplesKt.to("fire", fire),
                TuplesKt.to("fire-fill", fireFill),
                TuplesKt.to("float", floatIcon),
                TuplesKt.to("folder", folder),
                TuplesKt.to("folder-arrow-right", folderArrowRight),
                TuplesKt.to("folder-human", folderHuman),
                TuplesKt.to("folder-lock", folderLock),
                TuplesKt.to("food-cart", foodCart),
                TuplesKt.to("food-menu", foodMenu),
                TuplesKt.to("fork-knife", forkKnife),
                TuplesKt.to("form", form),
                TuplesKt.to("four-pointed-star", fourPointedStar),
                TuplesKt.to("gas-pump", gasPump),
                TuplesKt.to("gauge-arrow-high", gaugeArrowHigh),
                TuplesKt.to("gauge-arrow-low", gaugeArrowLow),
                TuplesKt.to("gear", gear),
                TuplesKt.to("gif", gif),
                TuplesKt.to("gift-card", giftCard),
                TuplesKt.to("globe", globe),
                TuplesKt.to("globe-alert", globeAlert),
                TuplesKt.to("globe-eur", globeEur),
                TuplesKt.to("globe-gbp", globeGbp),
                TuplesKt.to("globe-jpy", globeJpy),
                TuplesKt.to("globe-location", globeLocation),
                TuplesKt.to("globe-slash", globeSlash),
                TuplesKt.to("globe-usd", globeUsd),
                TuplesKt.to("gold", gold),
                TuplesKt.to("google-multicolor", googleMulticolor),
                TuplesKt.to("grip-dots-vertical", gripDotsVertical),
                TuplesKt.to("grubhub", grubhub),
                TuplesKt.to("hair-comb", hairComb),
                TuplesKt.to("hair-dryer", hairDryer),
                TuplesKt.to("hamburger-lines", hamburgerLines),
                TuplesKt.to("handheld-scanner", handheldScanner),
                TuplesKt.to("heart-tattoo", heartTattoo),
                TuplesKt.to("hold", hold),
                TuplesKt.to("hold-fill", holdFill),
                TuplesKt.to("home", home),
                TuplesKt.to("house-account-sign-dollar", houseAccountSignDollar),
                TuplesKt.to("house-account-sign-eur", houseAccountSignEur),
                TuplesKt.to("house-account-sign-gbp", houseAccountSignGbp),
                TuplesKt.to("house-account-sign-jpy", houseAccountSignJpy),
                TuplesKt.to("human", human),
                TuplesKt.to("human-arrow-right", humanArrowRight),
                TuplesKt.to("human-book", humanBook),
                TuplesKt.to("human-check", humanCheck),
                TuplesKt.to("human-couple", humanCouple),
                TuplesKt.to("human-fill", humanFill),
                TuplesKt.to("human-multiple", humanMultiple),
                TuplesKt.to("human-plus", humanPlus),
                TuplesKt.to("i-circle", iCircle),
                TuplesKt.to("i-circle-fill", iCircleFill),
                TuplesKt.to("ic", ic),
                TuplesKt.to("id", id),
                TuplesKt.to("image", image),
                TuplesKt.to("image-plus", imagePlus),
                TuplesKt.to("inbox", inbox),
                TuplesKt.to("indeterminate-mark", indeterminateMark),
                TuplesKt.to("indicator-check-complete", indicatorCheckComplete),
                TuplesKt.to("indicator-check-incomplete", indicatorCheckIncomplete),
                TuplesKt.to("indicator-circle-active", indicatorCircleActive),
                TuplesKt.to("indicator-circle-inactive", indicatorCircleInactive),
                TuplesKt.to("indicator-default", indicatorDefault),
                TuplesKt.to("indicator-loading", indicatorLoading),
                TuplesKt.to("indicator-small", indicatorSmall),
                TuplesKt.to("indicator-success", indicatorSuccess),
                TuplesKt.to("indicator-warning", indicatorWarning),
                TuplesKt.to("instagram", instagram),
                TuplesKt.to("instagram-multicolor", instagramMulticolor),
                TuplesKt.to("interac-multicolor", interacMulticolor),
                TuplesKt.to("italics-i", italicsI),
                TuplesKt.to("jcb-multicolor", jcbMulticolor),
                TuplesKt.to("kds-expo", kdsExpo),
                TuplesKt.to("kds-prep", kdsPrep),
                TuplesKt.to("key", key),
                TuplesKt.to("keyboard", keyboard),
                TuplesKt.to("kiosk", kiosk),
                TuplesKt.to("kiosk-pill", kioskPill),
                TuplesKt.to("language", language),
                TuplesKt.to("laptop", laptop),
                TuplesKt.to("lightning-bolt", lightningBolt),
                TuplesKt.to("lightning-bolt-fill", lightningBoltFill),
                TuplesKt.to("location-arrow", locationArrow),
                TuplesKt.to("location-pin", locationPin),
                TuplesKt.to("lock-off", lockOff),
                TuplesKt.to("lock-on", lockOn),
                TuplesKt.to("lotus", lotus),
                TuplesKt.to("loud-speaker", loudSpeaker),
                TuplesKt.to("magnifying-glass", magnifyingGlass),
                TuplesKt.to("managerbot-left", managerbotLeft),
                TuplesKt.to("managerbot-right", managerbotRight),
                TuplesKt.to("martini-glass", martiniGlass),
                TuplesKt.to("mastercard-multicolor", mastercardMulticolor),
                TuplesKt.to("medal", medal),
                TuplesKt.to("mercado-pago-multicolor", mercadoPagoMulticolor),
                TuplesKt.to("message", message),
                TuplesKt.to("message-clock", messageClock),
                TuplesKt.to("message-ellipses", messageEllipses),
                TuplesKt.to("message-human", messageHuman),
                TuplesKt.to("message-multiple", messageMultiple),
                TuplesKt.to("message-support", messageSupport),
                TuplesKt.to("meta", meta),
                TuplesKt.to("microphone", microphone),
                TuplesKt.to("microphone-slash", microphoneSlash),
                TuplesKt.to("minus", minus),
                TuplesKt.to("minus-in-circle", minusInCircle),
                TuplesKt.to("money-bag-sign-dollar", moneyBagSignDollar),
                TuplesKt.to("money-bag-sign-eur", moneyBagSignEur),
                TuplesKt.to("money-bag-sign-gbp", moneyBagSignGbp),
                TuplesKt.to("money-bag-sign-jpy", moneyBagSignJpy),
                TuplesKt.to("moon", moon),
                TuplesKt.to("moped", moped),
                TuplesKt.to("moving-box", movingBox),
                TuplesKt.to("multiple-devices", multipleDevices),
                TuplesKt.to("multiply", multiply),
                TuplesKt.to("no-entry-circle", noEntryCircle),
                TuplesKt.to("noodles", noodles),
                TuplesKt.to("notification-square", notificationSquare),
                TuplesKt.to("number-list", numberList),
                TuplesKt.to("office-excel", officeExcel),
                TuplesKt.to("office-powerpoint", officePowerpoint),
                TuplesKt.to("office-word", officeWord),
                TuplesKt.to("page-header", pageHeader),
                TuplesKt.to("palette", palette),
                TuplesKt.to("paper-check", paperCheck),
                TuplesKt.to("paper-pencil", paperPencil),
                TuplesKt.to("paper-quill", paperQuill),
                TuplesKt.to("paper-ribbon", paperRibbon),
                TuplesKt.to("paper-x", paperX),
                TuplesKt.to("passkey", passkey),
                TuplesKt.to("pause", pause),
                TuplesKt.to("pause-circle", pauseCircle),
                TuplesKt.to("pause-circle-fill", pauseCircleFill),
                TuplesKt.to("pay-pay", payPay),
                TuplesKt.to("paypay-multicolor", paypayMulticolor),
                TuplesKt.to("pdf", pdf),
                TuplesKt.to("pencil-in-box", pencilInBox),
                TuplesKt.to("pencil-writing", pencilWriting),
                TuplesKt.to("percentage", percentage),
                TuplesKt.to("phone", phone),
                TuplesKt.to("phone-hardware", phoneHardware),
                TuplesKt.to("phone-lightning-bolt", phoneLightningBolt),
                TuplesKt.to("phone-martini-glass", phoneMartiniGlass),
                TuplesKt.to("phone-message", phoneMessage),
                TuplesKt.to("phone-wireless", phoneWireless),
                TuplesKt.to("pickup-curbside", pickupCurbside),
                TuplesKt.to("pill-bottle", pillBottle),
                TuplesKt.to("pin", pin),
                TuplesKt.to("pin-slash", pinSlash),
                TuplesKt.to("play", play),
                TuplesKt.to("play-circle", playCircle),
                TuplesKt.to("play-circle-fill", playCircleFill),
                TuplesKt.to("plus", plus),
                TuplesKt.to("plus-in-circle", plusInCircle),
                TuplesKt.to("plus-minus", plusMinus),
                TuplesKt.to("pos-keypad", posKeypad),
                TuplesKt.to("pos-library", posLibrary),
                TuplesKt.to("power", power),
                TuplesKt.to("print", print),
                TuplesKt.to("proto", proto),
                TuplesKt.to("puzzle", puzzle),
                TuplesKt.to("qr-code", qrCode),
                TuplesKt.to("question-mark", questionMark),
                TuplesKt.to("question-mark-circle", questionMarkCircle),
                TuplesKt.to("quic-pay", quicPay),
                TuplesKt.to("quickbooks-multicolor", quickbooksMulticolor),
                TuplesKt.to("radial-spinner", radialSpinner),
                TuplesKt.to("reader-dip", readerDip),
                TuplesKt.to("reader-tap", readerTap),
                TuplesKt.to("receipt", receipt),
                TuplesKt.to("receipt-arrow-right", receiptArrowRight),
                TuplesKt.to("receipt-checkmark", receiptCheckmark),
                TuplesKt.to("receipt-human", receiptHuman),
                TuplesKt.to("receipt-multiple", receiptMultiple),
                TuplesKt.to("receipt-percentage", receiptPercentage),
                TuplesKt.to("receipt-printer", receiptPrinter),
                TuplesKt.to("receipt-x", receiptX),
                TuplesKt.to("resy", resy),
                TuplesKt.to("right-left", rightLeft),
                TuplesKt.to("robe", robe),
                TuplesKt.to("rocket", rocket),
                TuplesKt.to("scale", scale),
                TuplesKt.to("scan", scan),
                TuplesKt.to("scan-barcode", scanBarcode),
                TuplesKt.to("scan-check", scanCheck),
                TuplesKt.to("scan-document", scanDocument),
                TuplesKt.to("scan-human", scanHuman),
                TuplesKt.to("scan-qr-code", scanQrCode),
                TuplesKt.to("scan-text", scanText),
                TuplesKt.to("scan-x", scanX),
                TuplesKt.to("scanner-scale", scannerScale),
                TuplesKt.to("screwdriver-ruler", screwdriverRuler),
                TuplesKt.to("seat-map", seatMap),
                TuplesKt.to("sedan-spot", sedanSpot),
                TuplesKt.to("send", send),
                TuplesKt.to("service-bell", serviceBell),
                TuplesKt.to("service-charge", serviceCharge),
                TuplesKt.to("shapes", shapes),
                TuplesKt.to("shield-check", shieldCheck),
                TuplesKt.to("shield-empty", shieldEmpty),
                TuplesKt.to("shield-exclamation", shieldExclamation),
                TuplesKt.to("shield-fill", shieldFill),
                TuplesKt.to("shield-human", shieldHuman),
                TuplesKt.to("shield-lock", shieldLock),
                TuplesKt.to("shoe", shoe),
                TuplesKt.to("shoe-alt", shoeAlt),
                TuplesKt.to("shopping-basket", shoppingBasket),
                TuplesKt.to("shopping-cart", shoppingCart),
                TuplesKt.to("shopping-cart-arrow", shoppingCartArrow),
                TuplesKt.to("shopping-cart-checkmark", shoppingCartCheckmark),
                TuplesKt.to("shovel", shovel),
                TuplesKt.to("sign-btc", signBtc),
                TuplesKt.to("sign-dollar", signDollar),
                TuplesKt.to("sign-dollar-arrow", signDollarArrow),
                TuplesKt.to("sign-eur", signEur),
                TuplesKt.to("sign-eur-arrow", signEurArrow),
                TuplesKt.to("sign-gbp", signGbp),
                TuplesKt.to("sign-gbp-arrow", signGbpArrow),
                TuplesKt.to("sign-jpy", signJpy),
                TuplesKt.to("sign-jpy-arrow", signJpyArrow),
                TuplesKt.to("sliders-horizontal", slidersHorizontal),
                TuplesKt.to("speaker", speaker),
                TuplesKt.to("spei-multicolor", speiMulticolor),
                TuplesKt.to("spray-bottle", sprayBottle),
                TuplesKt.to("square", square),
                TuplesKt.to("square-ai", squareAi),
                TuplesKt.to("square-ai-fill", squareAiFill),
                TuplesKt.to("square-buyer-display", squareBuyerDisplay),
                TuplesKt.to("square-card", squareCard),
                TuplesKt.to("square-checkmark", squareCheckmark),
                TuplesKt.to("square-gift-card", squareGiftCard),
                TuplesKt.to("square-go", squareGo),
                TuplesKt.to("square-handheld", squareHandheld),
                TuplesKt.to("square-multicolor", squareMulticolor),
                TuplesKt.to("square-reader-contactless-and-chip", squareReaderContactlessAndChip),
                TuplesKt.to("square-reader-magstripe", squareReaderMagstripe),
                TuplesKt.to("square-register", squareRegister),
                TuplesKt.to("square-register-display", squareRegisterDisplay),
                TuplesKt.to("square-stand", squareStand),
                TuplesKt.to("square-stand-mount", squareStandMount),
                TuplesKt.to("square-terminal", squareTerminal),
                TuplesKt.to("stack", stack),
                TuplesKt.to("star", star),
                TuplesKt.to("star-fill", starFill),
                TuplesKt.to("stethoscope", stethoscope),
                TuplesKt.to("stop", stop),
                TuplesKt.to("store", store),
                TuplesKt.to("suv-spot", suvSpot),
                TuplesKt.to("swimmer", swimmer),
                TuplesKt.to("symbols", symbols),
                TuplesKt.to("syringe", syringe),
                TuplesKt.to("t-slash", tSlash),
                TuplesKt.to("table", table),
                TuplesKt.to("tablet", tablet),
                TuplesKt.to("tag", tag),
                TuplesKt.to("tag-eur", tagEur),
                TuplesKt.to("tag-gbp", tagGbp),
                TuplesKt.to("tag-jpy", tagJpy),
                TuplesKt.to("tag-usd", tagUsd),
                TuplesKt.to("tag-with-line", tagWithLine),
                TuplesKt.to("terminal-sign-dollar", terminalSignDollar),
                TuplesKt.to("terminal-sign-eur", terminalSignEur),
                TuplesKt.to("terminal-sign-gbp", terminalSignGbp),
                TuplesKt.to("terminal-sign-jpy", terminalSignJpy),
                TuplesKt.to("thumbs-down", thumbsDown),
                TuplesKt.to("thumbs-up", thumbsUp),
                TuplesKt.to("ticket", ticket),
                TuplesKt.to("tiles", tiles),
                TuplesKt.to("tiles-plus", tilesPlus),
                TuplesKt.to("timer", timer),
                TuplesKt.to("tock", tock),
                TuplesKt.to("train", train),
                TuplesKt.to("trashcan", trashcan),
                TuplesKt.to("tree-pair", treePair),
                TuplesKt.to("trend-triangle-down", trendTriangleDown),
                TuplesKt.to("trend-triangle-up", trendTriangleUp),
                TuplesKt.to("trophy", trophy),
                TuplesKt.to("truck-spot", truckSpot),
                TuplesKt.to("uber-eats", uberEats),
                TuplesKt.to("umbrella", umbrella),
                TuplesKt.to("underline-u", underlineU),
                TuplesKt.to("union-pay-multicolor", unionPayMulticolor),
                TuplesKt.to("up-down", upDown),
                TuplesKt.to("up-left", upLeft),
                TuplesKt.to("up-right", upRight),
                TuplesKt.to("upsell-icon", upsellIcon),
                TuplesKt.to("van-spot", vanSpot),
                TuplesKt.to("venmo", venmo),
                TuplesKt.to("venmo-multicolor", venmoMulticolor),
                TuplesKt.to("video", video),
                TuplesKt.to("visa-multicolor", visaMulticolor),
                TuplesKt.to("wagon-spot", wagonSpot),
                TuplesKt.to("wallet", wallet),
                TuplesKt.to("washing-machine", washingMachine),
                TuplesKt.to("wells-fargo", wellsFargo),
                TuplesKt.to("wi-fi", wiFi),
                TuplesKt.to("wi-fi-5", wiFi5),
                TuplesKt.to("wi-fi-5-exclamation", wiFi5Exclamation),
                TuplesKt.to("wi-fi-6", wiFi6),
                TuplesKt.to("wi-fi-6-e", wiFi6E),
                TuplesKt.to("wi-fi-6-e-exclamation", wiFi6EExclamation),
                TuplesKt.to("wi-fi-6-exclamation", wiFi6Exclamation),
                TuplesKt.to("wi-fi-7", wiFi7),
                TuplesKt.to("wi-fi-7-exclamation", wiFi7Exclamation),
                TuplesKt.to("wi-fi-slash", wiFiSlash),
                TuplesKt.to("wifi-empty-slash", wifiEmptySlash),
                TuplesKt.to("wifi-exclamation", wifiExclamation),
                TuplesKt.to("wireless", wireless),
                TuplesKt.to("withdraw", withdraw),
                TuplesKt.to("x", xIconAlias),
                TuplesKt.to("x-circle", xCircle),
                TuplesKt.to("x-circle-fill", xCircleFill),
                TuplesKt.to("x-social", xSocial),
                TuplesKt.to("you-tube", youTube),
                TuplesKt.to("zelle", zelle)
        );
    }
}
