package unnamed;

import com.squareup.common.persistence.db.LogPersistenceQueries;

public final class SqlDatabaseHolder extends DatabaseTransacterBase implements DatabaseTransacter {
    public final LogPersistenceQueries database;

    public SqlDatabaseHolder(DatabaseDriver driver) {
        super(driver);
        this.database = new LogPersistenceQueries(driver);
    }
}
