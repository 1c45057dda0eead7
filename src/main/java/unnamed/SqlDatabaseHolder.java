package unnamed;

import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;
import com.squareup.common.persistence.db.LogPersistenceQueries;

public final class SqlDatabaseHolder extends TransacterImpl implements Transacter {
    public final LogPersistenceQueries database;

    public SqlDatabaseHolder(SqlDriver driver) {
        super(driver);
        this.database = new LogPersistenceQueries(driver);
    }
}
