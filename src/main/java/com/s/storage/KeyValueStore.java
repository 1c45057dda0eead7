package com.s.storage;

import org.jetbrains.annotations.Nullable;

/**
 * readValue may return null, so callers must handle an absent value.
 */
public interface KeyValueStore {


    //方法名：storeValue  入参：value，key  出参：无
    void storeValue(String value, String key);

    //readValue	读取存储值 方法名：readValue 入参：key  出参：value
    @Nullable
    String readValue(String key);
}
