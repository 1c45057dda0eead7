package com.squareup.cardreaders

import unnamed.SavedCardreader

/**
 * The readers to connect again at start, as the reader store keeps them. Written from its callers
 * (RealCardreaders' saved-reader lambdas, which read and write `readers`).
 */
data class ConnectedCardreaders(val readers: Set<SavedCardreader>)
