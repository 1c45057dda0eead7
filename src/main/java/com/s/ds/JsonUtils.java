/*
 * Serializes any object to a JSON string through the shared Gson instance held by GsonHolder.
 */
package com.s.ds;

import com.s.dq.GsonHolder;

import org.jetbrains.annotations.NotNull;

final public class JsonUtils {
    //将原有实体转换为json 方法名：toJson 入参：原有实体  出参：json串
    @NotNull
    public static String toJson(Object obj) {
        return GsonHolder.INSTANCE.getGson().toJson(obj);

    }
}
