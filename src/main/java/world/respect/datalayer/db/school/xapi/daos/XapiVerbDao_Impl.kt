/*
 * Stores xAPI verb rows and looks them up by uid, with the status enum kept as an integer through
 * SchoolTypeConverters. Inserts run through an adapter inside a transaction. findByUid reads on a
 * read-only connection and maps at most one row back into an entity.
 */
package world.respect.datalayer.db.school.xapi.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.xapi.entities.XapiVerbEntity
import world.respect.datalayer.school.model.StatusEnum

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class XapiVerbDao_Impl(
    __db: RoomDatabase,
) : XapiVerbDao {
  private val __db: RoomDatabase

  private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

  private val __insertAdapterOfXapiVerbEntity: EntityInsertAdapter<XapiVerbEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfXapiVerbEntity = object : EntityInsertAdapter<XapiVerbEntity>() {
      // verbUid is bound as given, with no nullif, so a uid of 0 is stored as 0. OR IGNORE skips a
      // verb whose row conflicts and leaves the stored row unchanged, so inserting a conflicting
      // verb again does not update its status or verbLct.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `XapiVerbEntity` (`verbUid`,`verbUrlId`,`verbStatus`,`verbLct`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: XapiVerbEntity) {
        statement.bindLong(1, entity.verbUid)
        statement.bindText(2, entity.verbUrlId)
        // Status is stored as its integer code, and toStatusEnum reverses it on read.
        val _tmp: Int = __schoolTypeConverters.fromStatusEnum(entity.verbStatus)
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.verbLct)
      }
    }
  }

  public override suspend fun insertOrIgnoreAsync(entities: List<XapiVerbEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfXapiVerbEntity.insert(_connection, entities)
    }
  }

  public override suspend fun findByUid(uid: Long): XapiVerbEntity? {
    val _sql: String = """
        |
        |        SELECT XapiVerbEntity.*
        |        FROM XapiVerbEntity
        |        WHERE XapiVerbEntity.verbUid = ? 
        |    
        """.trimMargin()
    // The flags ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfVerbUid: Int = getColumnIndexOrThrow(_stmt, "verbUid")
        val _columnIndexOfVerbUrlId: Int = getColumnIndexOrThrow(_stmt, "verbUrlId")
        val _columnIndexOfVerbStatus: Int = getColumnIndexOrThrow(_stmt, "verbStatus")
        val _columnIndexOfVerbLct: Int = getColumnIndexOrThrow(_stmt, "verbLct")
        val _result: XapiVerbEntity?
        if (_stmt.step()) {
          val _tmpVerbUid: Long
          _tmpVerbUid = _stmt.getLong(_columnIndexOfVerbUid)
          val _tmpVerbUrlId: String
          _tmpVerbUrlId = _stmt.getText(_columnIndexOfVerbUrlId)
          val _tmpVerbStatus: StatusEnum
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfVerbStatus).toInt()
          _tmpVerbStatus = __schoolTypeConverters.toStatusEnum(_tmp)
          val _tmpVerbLct: Long
          _tmpVerbLct = _stmt.getLong(_columnIndexOfVerbLct)
          _result = XapiVerbEntity(_tmpVerbUid,_tmpVerbUrlId,_tmpVerbStatus,_tmpVerbLct)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when binding or conversion throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty; the SchoolTypeConverters used here is created by the class in its own
     * field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
