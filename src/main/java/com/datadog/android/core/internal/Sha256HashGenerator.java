/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and joins the digest bytes into one string,
 * running each byte through a transform; if the platform has no SHA-256 provider it logs an error
 * for the user and returns null, so callers must accept null.
 */
package com.datadog.android.core.internal;

import com.datadog.android.api.InternalLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import unnamed.DatadogLoggerHolder;

public final class Sha256HashGenerator implements HashGenerator {
    @Override
    public final String generate(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            // A limit of -1 means no limit, so every digest byte is joined and the truncation text
            // is never used.
            return ArraysKt.joinToString(digest.digest(), "", "", "", -1, "...", Sha256HashGenerator$generate$1.INSTANCE);
        } catch (NoSuchAlgorithmException e) {
            DatadogLoggerHolder.LOGGER.log(InternalLogger.Level.ERROR, InternalLogger.Target.USER, Sha256HashGenerator$generate$2.INSTANCE, e, false, null);
            return null;
        }
    }
}
