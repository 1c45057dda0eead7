package com.squareup.receiving.retrofit

/** A response body the converter could not parse; [cause] is the converter's failure. */
class ResponseParseException(message: String, cause: Throwable) : RuntimeException(message, cause)
