package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.view.View;

public abstract class FontUtils {
    public static void clearRenderEffect(View view) {
        // Passing null removes any render effect from the view.
        view.setRenderEffect(null);
    }
    
    public static Font.Builder newBuilder(Font font) {
        return new Font.Builder(font);
    }
    
    public static Font primaryFont(PositionedGlyphs pos) {
        // Uses the font of glyph 0, so the run must hold at least one glyph.
        return pos.getFont(0);
    }
}
