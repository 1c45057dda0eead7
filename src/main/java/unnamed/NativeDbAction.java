/*
 * Single-method action run against a NativeDB that may throw SQLException.
 */
package unnamed;

import java.sql.SQLException;

import org.sqlite.core.NativeDB;

public interface NativeDbAction {
    void execute(NativeDB nativeDB) throws SQLException;
}
