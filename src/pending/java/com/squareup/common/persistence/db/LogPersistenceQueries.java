package com.squareup.common.persistence.db;

import kotlin.jvm.functions.Function2;

import unnamed.Assertions;
import unnamed.DatabaseDriver;
import unnamed.QueriesBase;
import unnamed.RowsAffectedQuery;
import unnamed.SimpleQuery;

/**
 * Queries over the log_persistence table.
 */
public final class LogPersistenceQueries extends QueriesBase {
    public final void deleteOldestLogs(long limit) {
        // Uses the same ascending-ID order as selectOldestLogs, so with an equal limit and no
        // writes in between it removes exactly the rows that query returned.
        getDriver().execute(-1593257195, "DELETE FROM log_persistence\nWHERE ID IN (\n  SELECT ID\n  FROM log_persistence\n  ORDER BY ID ASC\n  LIMIT ?\n)", 1, new LogPersistenceQueries$deleteOldestLogs$result$1(limit));
        // Without this, listeners on log_persistence would not re-run after the delete.
        notifyQueries(-1593257195, LogPersistenceQueries$deleteOldestLogs$1.INSTANCE);
    }

    public final SimpleQuery totalLogCount() {
        // Counts every row in log_persistence.
        return Assertions.createQuery(2060907157, new String[]{"log_persistence"}, getDriver(), "LogPersistence.sq", "getTotalLogCount", "SELECT COUNT(*) FROM log_persistence", LogPersistenceQueries$getTotalLogCount$1.INSTANCE);
    }

    public final void insert(String logPlatform, byte[] payload) {
        // ID is not bound here; the database assigns it.
        getDriver().execute(1940066421, "INSERT INTO log_persistence (log_platform, payload)\nVALUES (?, ?)", 2, new LogPersistenceQueries$insert$result$1(logPlatform, payload));
        notifyQueries(1940066421, LogPersistenceQueries$insert$1.INSTANCE);
    }

    public final RowsAffectedQuery rowsAffected() {
        DatabaseDriver driver = getDriver();
        LogPersistenceQueries$rowsAffected$1 mapper = LogPersistenceQueries$rowsAffected$1.INSTANCE;
        return new RowsAffectedQuery(driver, mapper);
    }

    public final SelectOldestLogsQuery selectOldestLogs(long limit) {
        LogPersistenceQueries$selectOldestLogs$2 mapper = LogPersistenceQueries$selectOldestLogs$2.INSTANCE;
        // The two-argument mapper receives log_platform and payload for each row.
        return new SelectOldestLogsQuery(this, limit, new LogPersistenceQueries$selectOldestLogs$1((Function2) mapper));
    }

    public LogPersistenceQueries(DatabaseDriver driver) {
        super(driver);
    }
}
