/*
 * Defines two shared named gateway values, paywithcash and gateway-fe, built on NamedValue2.
 */
package unnamed;

public final class GatewayType extends NamedValue2 {
    public static final GatewayType PAY_WITH_CASH = new GatewayType("paywithcash");
    public static final GatewayType GATEWAY_FE = new GatewayType("gateway-fe");
    public GatewayType(String str) {
        super(str);
    }
}
