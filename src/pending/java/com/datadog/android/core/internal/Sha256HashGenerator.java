package com.datadog.android.core.internal;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import unnamed.AsnUtils;
import unnamed.LoggerHolder;

public final class Sha256HashGenerator {
    public final String generate(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            return ArraysKt.L(digest.digest(), "", null, null, Sha256HashGenerator$generate$1.INSTANCE, 30);
        } catch (NoSuchAlgorithmException e) {
            AsnUtils.log(LoggerHolder.LOGGER, InternalLogger$Level.ERROR, InternalLogger$Target.USER, Sha256HashGenerator$generate$2.INSTANCE, e, false, 48);
            return null;
        }
    }
}
