package unnamed;

import com.squareup.protos.client.Device$Product;

public abstract class ProductSwitchMap {
    public static final int[] $SwitchMap$com$squareup$protos$client$Device$Product;

    static {
        int[] mapping = new int[Device$Product.values().length];
        try {
            mapping[Device$Product.SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$squareup$protos$client$Device$Product = mapping;
    }
}
