package com.squareup.cardreaders

/** The R4 packet decode workflow's output type; it outputs nothing. Written from its declaration. */
interface DecodeResponse
