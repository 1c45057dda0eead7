/*
 * Lazily supplies a shared Setting, defaulting to Setting.DEFAULT when unset.
 */
package com.s.settings;

public class BillingSingleton {
    public static Setting instance;
    public static Setting getBilling(){
        if (instance==null) instance = Setting.DEFAULT;
        return instance;
    }
}
