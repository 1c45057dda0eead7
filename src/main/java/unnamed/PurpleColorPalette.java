package unnamed;

import android.graphics.Color;

public abstract class PurpleColorPalette {
    public static final MultiTypeAdapter primaryAdapter;
    public static final MultiTypeAdapter secondaryAdapter;

    static {
        Color.rgb(156, 39, 176);
        Color.rgb(128, 0, 128);
        primaryAdapter = new MultiTypeAdapter((byte) 16);
        secondaryAdapter = new MultiTypeAdapter((byte) 16);
    }
}
