package unnamed;

import kotlin.jvm.functions.Function1;

/** A draw cache's result (Compose's `DrawResult`): the content block it draws. */
public final class Camera2ConfigWrapper {
    public Function1 content;
}
