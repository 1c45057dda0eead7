/*
 * Declares the React Native module registered as OPSQLite, whose two methods run synchronously and
 * return a boolean directly instead of through a Promise.
 */
package com.op.sqlite;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Map;

import com.facebook.proguard.annotations.DoNotStrip;

public abstract class NativeOPSQLiteSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "OPSQLite";

  public NativeOPSQLiteSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  @DoNotStrip
  public final Map<String, Object> getConstants() {
    // Being final, getConstants cannot be overridden, so subclasses supply constants through
    // getTypedExportedConstants.
    return getTypedExportedConstants();
  }

  /**
   * isBlockingSynchronousMethod makes the JavaScript call block until this method returns its
   * value.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean install();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean moveAssetsDatabase(String dbName, String imagesPath);

  public abstract Map<String, Object> getTypedExportedConstants();
}
