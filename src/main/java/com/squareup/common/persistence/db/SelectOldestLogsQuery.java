/*
 * Query returning the log_platform and payload columns of the oldest log_persistence rows, in
 * ascending ID order, up to a stored limit. Listeners are attached to the log_persistence table on
 * the driver, so any write that notifies that table signals this query to refresh.
 */
package com.squareup.common.persistence.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;

public final class SelectOldestLogsQuery extends Query {
    public final LogPersistenceQueries queries;
    public final long limit;
    public final SqlDriver driver;

    public SelectOldestLogsQuery(LogPersistenceQueries logPersistenceQueries, SqlDriver driver, long limit, Function1 mapper) {
        super(mapper);
        this.queries = logPersistenceQueries;
        this.limit = limit;
        this.driver = driver;
    }

    @Override
    public final void addListener(Query.Listener listener) {
        // Adding and removing must name the same table list, or a listener added here would never
        // be found again on removal.
        this.driver.addListener(new String[]{"log_persistence"}, listener);
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // The stored limit is bound as the single parameter by the lambda that receives this
        // query; the mapper passed in turns each row into a result.
        return this.driver.executeQuery(254759206, "SELECT log_platform, payload FROM log_persistence\nORDER BY ID ASC\nLIMIT ?", mapper, 1, new SelectOldestLogsQueryExecuteLambda(this));
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        this.driver.removeListener(new String[]{"log_persistence"}, listener);
    }

    @Override
    public final String toString() {
        return "LogPersistence.sq:selectOldestLogs";
    }
}
