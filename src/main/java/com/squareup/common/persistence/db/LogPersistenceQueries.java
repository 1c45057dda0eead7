/*
 * Runs the SQL statements for the log_persistence table through the SqlDriver held by the
 * transacter base. The writes, insert and deleteOldestLogs, execute at once and then notify
 * listeners on log_persistence, so observed queries such as the total count or the oldest-rows
 * selection are told to refresh. The reads return Query objects that hit the database only when
 * the caller asks for results.
 */
package com.squareup.common.persistence.db;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.RowsAffectedQuery;

public final class LogPersistenceQueries extends TransacterImpl {
    public final void deleteOldestLogs(long limit) {
        // Removes the limit rows with the smallest IDs; with IDs 1 to 10 and limit 3, rows 1, 2
        // and 3 are deleted, and a limit of 0 deletes nothing.
        getDriver().execute(-1593257195, "DELETE FROM log_persistence\nWHERE ID IN (\n  SELECT ID\n  FROM log_persistence\n  ORDER BY ID ASC\n  LIMIT ?\n)", 1, new DeleteOldestLogsResultLambda(limit));
        // Without this notification, queries observing log_persistence would keep showing the row
        // set from before the delete.
        notifyQueries(-1593257195, emit -> {
            emit.invoke("log_persistence");
            return Unit.INSTANCE;
        });
    }

    /**
     * The query is registered on log_persistence, so every insert or delete in this class signals
     * it to re-run.
     */
    public final Query totalLogCount() {
        return QueryKt.Query(2060907157, new String[]{"log_persistence"}, getDriver(), "LogPersistence.sq", "getTotalLogCount", "SELECT COUNT(*) FROM log_persistence", GetTotalLogCountLambda.INSTANCE);
    }

    public final void insert(String logPlatform, byte[] payload) {
        // The two parameters are bound by InsertResultLambda, platform first and payload second,
        // matching the column order in the statement.
        getDriver().execute(1940066421, "INSERT INTO log_persistence (log_platform, payload)\nVALUES (?, ?)", 2, new InsertResultLambda(logPlatform, payload));
        notifyQueries(1940066421, emit -> {
            emit.invoke("log_persistence");
            return Unit.INSTANCE;
        });
    }

    /**
     * Only builds the query object; nothing runs against the driver until it is executed.
     */
    public final ExecutableQuery rowsAffected() {
        SqlDriver driver = getDriver();
        RowsAffectedLambda mapper = RowsAffectedLambda.INSTANCE;
        return new RowsAffectedQuery(driver, mapper);
    }

    /**
     * Reads rows in the same ascending ID order that deleteOldestLogs removes them, so selecting
     * and then deleting with the same limit drops exactly the rows that were read, as long as no
     * other write lands in between.
     */
    public final SelectOldestLogsQuery selectOldestLogs(long limit) {
        SelectOldestLogsConstructorLambda mapper = SelectOldestLogsConstructorLambda.INSTANCE;
        return new SelectOldestLogsQuery(this, getDriver(), limit, new SelectOldestLogsMapperLambda((Function2) mapper));
    }

    public LogPersistenceQueries(SqlDriver driver) {
        super(driver);
    }
}
