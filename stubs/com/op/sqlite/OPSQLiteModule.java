// Stand-in for OPSQLiteModule of @op-engineering/op-sqlite (npm 19.0.7). The real module loads its native
// SQLite library (libop-sqlite.so, built by the app's CMake from the package's C++ sources; the npm package
// holds no build of it) in its static initializer, so it can't be constructed on the JVM. This one only
// registers the module under its name; the databases are reached through JSI, which needs that library.
package com.op.sqlite;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class OPSQLiteModule extends ReactContextBaseJavaModule {

    public OPSQLiteModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "OPSQLite";
    }
}
