package unnamed

import androidx.room.RoomDatabase

/**
 * The insert adapter that one of WorkManager's DAOs (VariantWrapper kind 0, over WorkDatabase_Impl) keeps beside its
 * database: the database it writes to and the kind that says which entity it inserts. Written from its caller
 * (VariantWrapper's WorkDatabase_Impl constructor), with only what it passes.
 */
class DatabaseAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Byte)
