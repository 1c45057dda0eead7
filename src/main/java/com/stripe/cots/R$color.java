/*
 * Holds the integer resource identifiers for the color resources of the com.stripe.cots package,
 * with one public static field per named color so that code can refer to a color by a field rather
 * than a literal. Each value is an identifier that a resources lookup turns into a real color; it
 * is not an ARGB color itself. The class has no methods and no state beyond these fields, so no
 * order of calls matters. The values rise with the field names sorted as strings, and that is why
 * neighbouring fields often have neighbouring ids.
 */
package com.stripe.cots;

/**
 * The class is final and holds only static members, but the fields are not final. So they are not
 * compile-time constants: each read happens at run time instead of being inlined, the fields
 * cannot serve as case labels in a switch, and any code that assigns one changes what every later
 * read returns. Pass a value through Resources.getColor or ContextCompat.getColor before using it
 * as a color, because handing the raw id to a color setter paints its bits as ARGB.
 */
public final class R$color {
  /**
   * Every value follows the Android 0xPPTTEEEE resource layout. The top byte 0x7f is the
   * application package, the next byte 0x06 is the resource type and is the same for every field
   * here, and the low 16 bits are the entry index. For this first field the entry index is 0x0000,
   * and for 0x7f06000a further down it is 10.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  public static int abc_decor_view_status_guard = 0x7f060005;

  public static int abc_decor_view_status_guard_light = 0x7f060006;

  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  /**
   * The accent pair ends the first contiguous run, 0x0000 through 0x001a, which holds 27 entries
   * with no gaps.
   */
  public static int accent_material_dark = 0x7f060019;

  public static int accent_material_light = 0x7f06001a;

  /**
   * The entry index jumps here from 0x001a to 0x007e. Indices need not be contiguous, so code must
   * never derive one id from another by adding an offset; always read the named field.
   */
  public static int androidx_core_ripple_material_light = 0x7f06007e;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06007f;

  /**
   * The _dark and _light pairs sit next to each other, dark first, because "dark" sorts before
   * "light". For example 0x00c9 is followed by 0x00ca.
   */
  public static int background_floating_material_dark = 0x7f0600c9;

  public static int background_floating_material_light = 0x7f0600ca;

  public static int background_material_dark = 0x7f0600cb;

  public static int background_material_light = 0x7f0600cc;

  public static int bright_foreground_disabled_material_dark = 0x7f060173;

  public static int bright_foreground_disabled_material_light = 0x7f060174;

  public static int bright_foreground_inverse_material_dark = 0x7f060175;

  public static int bright_foreground_inverse_material_light = 0x7f060176;

  public static int bright_foreground_material_dark = 0x7f060177;

  public static int bright_foreground_material_light = 0x7f060178;

  public static int button_material_dark = 0x7f060286;

  public static int button_material_light = 0x7f060287;

  /**
   * The cots_ fields form one contiguous run of twelve entries, 0x066b through 0x0676, ordered by
   * name and not by where they are used.
   */
  public static int cots_background = 0x7f06066b;

  public static int cots_done = 0x7f06066c;

  public static int cots_done_icon = 0x7f06066d;

  public static int cots_error = 0x7f06066e;

  public static int cots_error_icon = 0x7f06066f;

  public static int cots_idle_icon = 0x7f060670;

  public static int cots_loading_track = 0x7f060671;

  public static int cots_primary = 0x7f060672;

  public static int cots_reading_icon = 0x7f060673;

  public static int cots_text_primary = 0x7f060674;

  public static int cots_text_secondary = 0x7f060675;

  public static int cots_text_ttx = 0x7f060676;

  public static int dim_foreground_disabled_material_dark = 0x7f06070b;

  public static int dim_foreground_disabled_material_light = 0x7f06070c;

  public static int dim_foreground_material_dark = 0x7f06070d;

  public static int dim_foreground_material_light = 0x7f06070e;

  public static int error_color_material_dark = 0x7f060838;

  public static int error_color_material_light = 0x7f060839;

  public static int foreground_material_dark = 0x7f060911;

  public static int foreground_material_light = 0x7f060912;

  public static int highlighted_text_material_dark = 0x7f060930;

  public static int highlighted_text_material_light = 0x7f060931;

  public static int item_color = 0x7f0609f4;

  public static int logDebug = 0x7f060a05;

  public static int logError = 0x7f060a06;

  public static int logInfo = 0x7f060a07;

  public static int material_blue_grey_800 = 0x7f060cdb;

  public static int material_blue_grey_900 = 0x7f060cdc;

  public static int material_blue_grey_950 = 0x7f060cdd;

  /**
   * This id is 0x0cdf, which follows 0x0cdd and skips 0x0cde, another gap that no field here
   * fills.
   */
  public static int material_deep_teal_200 = 0x7f060cdf;

  public static int material_deep_teal_500 = 0x7f060ce0;

  /**
   * Ids follow string order, not numeric order, so grey_50 (0x0d2d) comes after grey_300 (0x0d2c)
   * rather than before grey_100 (0x0d2b). A numeric suffix says nothing about the order of the
   * ids.
   */
  public static int material_grey_100 = 0x7f060d2b;

  public static int material_grey_300 = 0x7f060d2c;

  public static int material_grey_50 = 0x7f060d2d;

  public static int material_grey_600 = 0x7f060d2e;

  public static int material_grey_800 = 0x7f060d2f;

  public static int material_grey_850 = 0x7f060d30;

  public static int material_grey_900 = 0x7f060d31;

  public static int nav_color = 0x7f060ed7;

  public static int notification_action_color_filter = 0x7f060f94;

  public static int notification_icon_bg_color = 0x7f060f95;

  public static int payment_apms_affirm_background = 0x7f060fbf;

  public static int payment_apms_default_background = 0x7f060fc0;

  public static int payment_apms_wechat_pay_background = 0x7f060fc1;

  public static int primary_dark_material_dark = 0x7f061018;

  public static int primary_dark_material_light = 0x7f061019;

  public static int primary_material_dark = 0x7f06101a;

  public static int primary_material_light = 0x7f06101b;

  public static int primary_text_default_material_dark = 0x7f06101c;

  public static int primary_text_default_material_light = 0x7f06101d;

  public static int primary_text_disabled_material_dark = 0x7f06101e;

  public static int primary_text_disabled_material_light = 0x7f06101f;

  public static int ripple_material_dark = 0x7f0610c2;

  public static int ripple_material_light = 0x7f0610c3;

  /**
   * The sail_ fields are the longest unbroken run, 0x120c through 0x128f, which is 0x84 or 132
   * entries with one field for each id and no holes.
   */
  public static int sail_background = 0x7f06120c;

  public static int sail_background_blue = 0x7f06120d;

  public static int sail_background_canvas = 0x7f06120e;

  public static int sail_background_cyan = 0x7f06120f;

  public static int sail_background_gray = 0x7f061210;

  public static int sail_background_green = 0x7f061211;

  public static int sail_background_offset = 0x7f061212;

  public static int sail_background_orange = 0x7f061213;

  public static int sail_background_purple = 0x7f061214;

  public static int sail_background_red = 0x7f061215;

  public static int sail_background_violet = 0x7f061216;

  public static int sail_background_white = 0x7f061217;

  public static int sail_background_yellow = 0x7f061218;

  /**
   * sail_black (0x1219) sits between the background group and the blue ramp only because of name
   * sorting. The color ramps that follow do not start at a round index.
   */
  public static int sail_black = 0x7f061219;

  public static int sail_blue_100 = 0x7f06121a;

  public static int sail_blue_200 = 0x7f06121b;

  public static int sail_blue_300 = 0x7f06121c;

  public static int sail_blue_400 = 0x7f06121d;

  /**
   * The same string sorting puts blue_50 (0x121e) between blue_400 and blue_500. Each of the
   * ten-step ramps below has this layout, with the _50 entry in the fifth slot.
   */
  public static int sail_blue_50 = 0x7f06121e;

  public static int sail_blue_500 = 0x7f06121f;

  public static int sail_blue_600 = 0x7f061220;

  public static int sail_blue_700 = 0x7f061221;

  public static int sail_blue_800 = 0x7f061222;

  public static int sail_blue_900 = 0x7f061223;

  public static int sail_cyan_100 = 0x7f061224;

  public static int sail_cyan_200 = 0x7f061225;

  public static int sail_cyan_300 = 0x7f061226;

  public static int sail_cyan_400 = 0x7f061227;

  public static int sail_cyan_50 = 0x7f061228;

  public static int sail_cyan_500 = 0x7f061229;

  public static int sail_cyan_600 = 0x7f06122a;

  public static int sail_cyan_700 = 0x7f06122b;

  public static int sail_cyan_800 = 0x7f06122c;

  public static int sail_cyan_900 = 0x7f06122d;

  public static int sail_gray_100 = 0x7f06122e;

  public static int sail_gray_200 = 0x7f06122f;

  public static int sail_gray_300 = 0x7f061230;

  public static int sail_gray_400 = 0x7f061231;

  public static int sail_gray_50 = 0x7f061232;

  public static int sail_gray_500 = 0x7f061233;

  public static int sail_gray_600 = 0x7f061234;

  public static int sail_gray_700 = 0x7f061235;

  public static int sail_gray_800 = 0x7f061236;

  public static int sail_gray_900 = 0x7f061237;

  public static int sail_green_100 = 0x7f061238;

  public static int sail_green_200 = 0x7f061239;

  public static int sail_green_300 = 0x7f06123a;

  public static int sail_green_400 = 0x7f06123b;

  public static int sail_green_50 = 0x7f06123c;

  public static int sail_green_500 = 0x7f06123d;

  public static int sail_green_600 = 0x7f06123e;

  public static int sail_green_700 = 0x7f06123f;

  public static int sail_green_800 = 0x7f061240;

  public static int sail_green_900 = 0x7f061241;

  /**
   * The line_ entries fall between the green and orange ramps because "line" sorts between "green"
   * and "orange". Adding a sail_ resource with a name in this range would move the ids of every
   * later sail_ field.
   */
  public static int sail_line_divider = 0x7f061242;

  public static int sail_line_divider_dark = 0x7f061243;

  public static int sail_line_divider_medium = 0x7f061244;

  public static int sail_line_focus = 0x7f061245;

  public static int sail_line_focus_keyline = 0x7f061246;

  public static int sail_line_invalid = 0x7f061247;

  public static int sail_line_keyline = 0x7f061248;

  public static int sail_line_selected = 0x7f061249;

  public static int sail_orange_100 = 0x7f06124a;

  public static int sail_orange_200 = 0x7f06124b;

  public static int sail_orange_300 = 0x7f06124c;

  public static int sail_orange_400 = 0x7f06124d;

  public static int sail_orange_50 = 0x7f06124e;

  public static int sail_orange_500 = 0x7f06124f;

  public static int sail_orange_600 = 0x7f061250;

  public static int sail_orange_700 = 0x7f061251;

  public static int sail_orange_800 = 0x7f061252;

  public static int sail_orange_900 = 0x7f061253;

  public static int sail_purple_100 = 0x7f061254;

  public static int sail_purple_200 = 0x7f061255;

  public static int sail_purple_300 = 0x7f061256;

  public static int sail_purple_400 = 0x7f061257;

  public static int sail_purple_50 = 0x7f061258;

  public static int sail_purple_500 = 0x7f061259;

  public static int sail_purple_600 = 0x7f06125a;

  public static int sail_purple_700 = 0x7f06125b;

  public static int sail_purple_800 = 0x7f06125c;

  public static int sail_purple_900 = 0x7f06125d;

  public static int sail_red_100 = 0x7f06125e;

  public static int sail_red_200 = 0x7f06125f;

  public static int sail_red_300 = 0x7f061260;

  public static int sail_red_400 = 0x7f061261;

  public static int sail_red_50 = 0x7f061262;

  public static int sail_red_500 = 0x7f061263;

  public static int sail_red_600 = 0x7f061264;

  public static int sail_red_700 = 0x7f061265;

  public static int sail_red_800 = 0x7f061266;

  public static int sail_red_900 = 0x7f061267;

  /**
   * The text_ entries, 0x1268 through 0x127a, are nineteen consecutive ids holding both state
   * names and hue names, in alphabetical order.
   */
  public static int sail_text = 0x7f061268;

  public static int sail_text_black = 0x7f061269;

  public static int sail_text_blue = 0x7f06126a;

  public static int sail_text_cyan = 0x7f06126b;

  public static int sail_text_disabled = 0x7f06126c;

  public static int sail_text_emphasized = 0x7f06126d;

  public static int sail_text_gray = 0x7f06126e;

  public static int sail_text_green = 0x7f06126f;

  public static int sail_text_hover = 0x7f061270;

  public static int sail_text_invalid = 0x7f061271;

  public static int sail_text_link = 0x7f061272;

  public static int sail_text_link_hover = 0x7f061273;

  public static int sail_text_orange = 0x7f061274;

  public static int sail_text_purple = 0x7f061275;

  public static int sail_text_red = 0x7f061276;

  public static int sail_text_selected = 0x7f061277;

  public static int sail_text_violet = 0x7f061278;

  public static int sail_text_white = 0x7f061279;

  public static int sail_text_yellow = 0x7f06127a;

  public static int sail_violet_100 = 0x7f06127b;

  public static int sail_violet_200 = 0x7f06127c;

  public static int sail_violet_300 = 0x7f06127d;

  public static int sail_violet_400 = 0x7f06127e;

  public static int sail_violet_50 = 0x7f06127f;

  public static int sail_violet_500 = 0x7f061280;

  public static int sail_violet_600 = 0x7f061281;

  public static int sail_violet_700 = 0x7f061282;

  public static int sail_violet_800 = 0x7f061283;

  public static int sail_violet_900 = 0x7f061284;

  /**
   * sail_white (0x1285) separates the violet and yellow ramps. Its id is not next to sail_black,
   * so the two cannot be treated as a pair by index.
   */
  public static int sail_white = 0x7f061285;

  public static int sail_yellow_100 = 0x7f061286;

  public static int sail_yellow_200 = 0x7f061287;

  public static int sail_yellow_300 = 0x7f061288;

  public static int sail_yellow_400 = 0x7f061289;

  public static int sail_yellow_50 = 0x7f06128a;

  public static int sail_yellow_500 = 0x7f06128b;

  public static int sail_yellow_600 = 0x7f06128c;

  public static int sail_yellow_700 = 0x7f06128d;

  public static int sail_yellow_800 = 0x7f06128e;

  public static int sail_yellow_900 = 0x7f06128f;

  /**
   * The secondary_text ids start at 0x12a4, fourteen entries after sail_yellow_900 at 0x128f, so
   * this is another gap in the numbering.
   */
  public static int secondary_text_default_material_dark = 0x7f0612a4;

  public static int secondary_text_default_material_light = 0x7f0612a5;

  public static int secondary_text_disabled_material_dark = 0x7f0612a6;

  public static int secondary_text_disabled_material_light = 0x7f0612a7;

  /**
   * status_color has entry index 0x131a, which is not next to nav_color (0x0ed7) or item_color
   * (0x09f4). Fields with similar names are not grouped by id.
   */
  public static int status_color = 0x7f06131a;

  /**
   * The six switch_thumb ids are consecutive, 0x13bd through 0x13c2. The plain switch_thumb name
   * sorts between disabled and normal, so the middle pair is 0x13bf and 0x13c0.
   */
  public static int switch_thumb_disabled_material_dark = 0x7f0613bd;

  public static int switch_thumb_disabled_material_light = 0x7f0613be;

  public static int switch_thumb_material_dark = 0x7f0613bf;

  public static int switch_thumb_material_light = 0x7f0613c0;

  public static int switch_thumb_normal_material_dark = 0x7f0613c1;

  public static int switch_thumb_normal_material_light = 0x7f0613c2;

  public static int tooltip_background_dark = 0x7f06150b;

  /**
   * The light id is 0x150d, two after the dark 0x150b rather than one. This is the one
   * _dark/_light pair here where light is not dark plus one.
   */
  public static int tooltip_background_light = 0x7f06150d;

  /**
   * The seven visa_ fields are consecutive, 0x156f through 0x1575. Within the run, accent2 comes
   * between accent and accent_highlight because "2" sorts before "_".
   */
  public static int visa_accent = 0x7f06156f;

  public static int visa_accent2 = 0x7f061570;

  public static int visa_accent_highlight = 0x7f061571;

  public static int visa_primary = 0x7f061572;

  public static int visa_primary_dark = 0x7f061573;

  public static int visa_secondary = 0x7f061574;

  public static int visa_text_dark = 0x7f061575;

  /**
   * white_10 is the last field and has the highest entry index, 0x158b.
   */
  public static int white_10 = 0x7f06158b;
}
