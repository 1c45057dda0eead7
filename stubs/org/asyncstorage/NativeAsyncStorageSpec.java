// Stand-in for the spec that React Native's codegen generates for async-storage from its
// src/native-module/NativeAsyncStorage.ts (codegenConfig AsyncStorageSpec, package org.asyncstorage); this build
// runs no codegen. The Java form codegen writes: the module's name and its methods as the JS spec gives them.
package org.asyncstorage;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeAsyncStorageSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RNAsyncStorage";

  public NativeAsyncStorageSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getValues(String dbName, ReadableArray keys, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void setValues(String dbName, ReadableArray values, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void removeValues(String dbName, ReadableArray keys, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getKeys(String dbName, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void clearStorage(String dbName, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_multiGet(ReadableArray keys, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_multiSet(ReadableArray kvPairs, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_multiRemove(ReadableArray keys, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_multiMerge(ReadableArray kvPairs, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_getAllKeys(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void legacy_clear(Promise promise);
}
