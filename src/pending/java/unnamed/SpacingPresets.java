/*
 * Builds two ByteCodec constants once, during static initialization, each from a ValueFactory4
 * created with its own byte tag.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class SpacingPresets {
    public static final ByteCodec LIGHT_SPACING;
    public static final ByteCodec DARK_SPACING;

    static {
        LazyKt.lazy(new ViewModelFactory2((byte) 19));

        ValueFactory4 lightFactory = new ValueFactory4((byte) 16);
        // Both codecs receive the same second byte, 0; they differ only in their factories.
        LIGHT_SPACING = new ByteCodec(lightFactory, (byte) 0);

        ValueFactory4 darkFactory = new ValueFactory4((byte) 18);
        DARK_SPACING = new ByteCodec(darkFactory, (byte) 0);
        int main_color = ColorFormatter.value;


        Spacing lightSpacing = new Spacing(0.16f, 0.24f, 0.08f, 0.24f);
        Spacing darkSpacing = new Spacing(0.08f, 0.12f, 0.04f, 0.12f);
        Spacing preferSpacing = new Spacing(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
