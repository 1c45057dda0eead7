package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Renderer driven by a Composer. changed is passed through on every render call.
 */
public interface ComposeRenderer2 extends Renderer {
    void render(Composer composer, int changed);

    void renderWith(Function0 content, Composer composer, int changed);

    Function0 getContent();
}
