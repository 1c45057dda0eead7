/*
 * Room DAO implementation that fetches Storage rows for a list of keys. It builds an IN clause
 * with one placeholder per key and runs the query through Room's performSuspending with both flags
 * true. Each key is bound in list order, and each row becomes a Storage holding a key and a
 * nullable value.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.asyncstorage.legacy_storage.b

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StorageDao_Impl(
  __db: RoomDatabase,
) : b {
  public val __db: RoomDatabase

  public val __adapterOfStorage: StorageEntityAdapter

  init {
    this.__db = __db
    this.__adapterOfStorage = StorageEntityAdapter(1.toByte())
  }

  public suspend fun queryByKeys(list: List<String>): List<Storage> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Storage WHERE `key` IN (")
    val _inputSize: Int = list.size
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the first key binds to index 1.
        var _argIndex: Int = 1
        for (_item: String in list) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Fixed indexes assume SELECT * returns key first and value second.
        val _columnIndexOfKey: Int = 0
        val _columnIndexOfValue: Int = 1
        val _result: MutableList<Storage> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Storage
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue)
          }
          _item_1 = Storage(_tmpKey,_tmpValue)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when binding or stepping throws.
        _stmt.close()
      }
    }
  }
}
