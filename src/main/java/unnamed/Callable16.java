package unnamed;

import java.sql.SQLException;

/** A call that gives a result and may fail with an SQL error. */
public interface Callable16 {
    Object call() throws SQLException;
}
