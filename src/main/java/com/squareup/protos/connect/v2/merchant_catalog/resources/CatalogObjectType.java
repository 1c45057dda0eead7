/*
 * Assigns each kind of catalog object its protobuf number: getValue returns it and fromValue maps
 * a number back through a switch that lists every constant. ADAPTER is built for proto2 with
 * CATALOG_OBJECT_TYPE_DO_NOT_USE as the constant passed to it. The constants are not declared in
 * number order and the numbers have gaps, so a constant's ordinal() and natural ordering do not
 * match its number.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogObjectTypeAdapter;

/**
 * The type of a CatalogObject.
 */
public enum CatalogObjectType implements WireEnum {
  CATALOG_OBJECT_TYPE_DO_NOT_USE(0),
  ITEM(1),
  IMAGE(2),
  PAGE_TILE(3),
  CATEGORY(4),
  ITEM_VARIATION(5),
  TAX(6),
  PLACEHOLDER(7),
  DISCOUNT(8),
  /**
   * Numbering skips 9 and 11, and fromValue returns null for both.
   */
  MODIFIER_LIST(10),
  MODIFIER(12),
  /**
   * Numbers 13 through 17 have no constant.
   */
  DINING_OPTION(18),
  TAX_EXEMPTION(19),
  /**
   * Deprecated constants keep their numbers and still decode through fromValue.
   */
  @Deprecated CONFIGURATION(20),
  TICKET_GROUP(22),
  TICKET_TEMPLATE(23),
  /**
   * PAGE is 21 though it is declared after 22 and 23, so sorting by enum order does not sort by
   * number.
   */
  PAGE(21),
  MENU(26),
  TAG(27),
  FLOOR_PLAN(28),
  FLOOR_PLAN_TILE(29),
  /**
   * VOID_REASON, number 24, also sits out of number order, after 29.
   */
  VOID_REASON(24),
  FAVORITES_LIST_POSITION(30),
  MENU_GROUP(31),
  @Deprecated ITEM_VARIATION_VENDOR_INFO(25),
  SERVICE_CHARGE(32),
  PRICING_RULE(33),
  PRODUCT_SET(34),
  TIME_PERIOD(35),
  MEASUREMENT_UNIT(37),
  SUBSCRIPTION_PLAN_VARIATION(38),
  ITEM_OPTION(39),
  ITEM_OPTION_VAL(40),
  CUSTOM_ATTRIBUTE_DEFINITION(41),
  /**
   * Numbers 42 to 44 and 46 are unused.
   */
  QUICK_AMOUNTS_SETTINGS(45),
  @Deprecated COMPONENT(47),
  @Deprecated COMPOSITION(48),
  RESOURCE(49),
  /**
   * Numbers 50 and 51 are unused.
   */
  CHECKOUT_LINK(52),
  /**
   * Numbers 53 to 56 have no constant.
   */
  ADDRESS(57),
  SETTINGS(58),
  SUBSCRIPTION_PLAN(59),
  AVAILABILITY_PERIOD(61),
  CREDIT_REDEMPTION_POLICY(62),
  AGE_RESTRICTION(63),
  /**
   * Number 64 is skipped before SALE_PRICE, 60 before AVAILABILITY_PERIOD, and 66 to 69 before
   * TRANSLATIONS.
   */
  SALE_PRICE(65),
  TRANSLATIONS(70);

  public static final ProtoAdapter<CatalogObjectType> ADAPTER = new CatalogObjectTypeAdapter(CatalogObjectType.class, Syntax.PROTO_2, CATALOG_OBJECT_TYPE_DO_NOT_USE);

  private final int value;

  private CatalogObjectType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The cases follow declaration order, not number order, which a switch allows.
   */
  public static CatalogObjectType fromValue(int value) {
    switch (value) {
      case 0: return CATALOG_OBJECT_TYPE_DO_NOT_USE;
      case 1: return ITEM;
      case 2: return IMAGE;
      case 3: return PAGE_TILE;
      case 4: return CATEGORY;
      case 5: return ITEM_VARIATION;
      case 6: return TAX;
      case 7: return PLACEHOLDER;
      case 8: return DISCOUNT;
      case 10: return MODIFIER_LIST;
      case 12: return MODIFIER;
      case 18: return DINING_OPTION;
      case 19: return TAX_EXEMPTION;
      case 20: return CONFIGURATION;
      case 22: return TICKET_GROUP;
      case 23: return TICKET_TEMPLATE;
      case 21: return PAGE;
      case 26: return MENU;
      case 27: return TAG;
      case 28: return FLOOR_PLAN;
      case 29: return FLOOR_PLAN_TILE;
      case 24: return VOID_REASON;
      case 30: return FAVORITES_LIST_POSITION;
      case 31: return MENU_GROUP;
      case 25: return ITEM_VARIATION_VENDOR_INFO;
      case 32: return SERVICE_CHARGE;
      case 33: return PRICING_RULE;
      case 34: return PRODUCT_SET;
      case 35: return TIME_PERIOD;
      case 37: return MEASUREMENT_UNIT;
      case 38: return SUBSCRIPTION_PLAN_VARIATION;
      case 39: return ITEM_OPTION;
      case 40: return ITEM_OPTION_VAL;
      case 41: return CUSTOM_ATTRIBUTE_DEFINITION;
      case 45: return QUICK_AMOUNTS_SETTINGS;
      case 47: return COMPONENT;
      case 48: return COMPOSITION;
      case 49: return RESOURCE;
      case 52: return CHECKOUT_LINK;
      case 57: return ADDRESS;
      case 58: return SETTINGS;
      case 59: return SUBSCRIPTION_PLAN;
      case 61: return AVAILABILITY_PERIOD;
      case 62: return CREDIT_REDEMPTION_POLICY;
      case 63: return AGE_RESTRICTION;
      case 65: return SALE_PRICE;
      case 70: return TRANSLATIONS;
      // Any unlisted number, such as 9 or anything above 70, returns null.
      default: return null;
    }
  }
}
