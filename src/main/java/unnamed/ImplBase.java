package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Declares nothing itself; concrete subclasses supply what LazyListScope requires.
 */
public abstract class ImplBase implements LazyListScope {}
