/*
 * Stores and reads the interaction rows attached to an xAPI activity, each tied to its activity by
 * uid and carrying an enum property that SchoolTypeConverters maps to and from an integer column.
 * Inserts go through a prepared adapter statement, while the find and delete methods run their own
 * SQL filtered by activity uid. Through performSuspending, reads use a read-only connection and
 * writes run inside a transaction.
 */
package world.respect.datalayer.db.school.xapi.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntity
import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntityPropEnum

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class XapiActivityInteractionDao_Impl(
    __db: RoomDatabase,
) : XapiActivityInteractionDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both the insert binder and the read path, so the enum-to-integer
   * mapping is the same in both directions.
   */
  private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

  private val __insertAdapterOfXapiActivityInteractionEntity:
      EntityInsertAdapter<XapiActivityInteractionEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfXapiActivityInteractionEntity = object :
        EntityInsertAdapter<XapiActivityInteractionEntity>() {
      // nullif turns an aieUid of 0 into NULL, so the database can assign the key when that column
      // is an integer primary key; OR IGNORE skips a row that breaks a constraint instead of
      // failing the whole list.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `XapiActivityInteractionEntity` (`aieUid`,`aieActivityUid`,`aieProp`,`aieId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: XapiActivityInteractionEntity) {
        statement.bindLong(1, entity.aieUid)
        statement.bindLong(2, entity.aieActivityUid)
        // The enum is stored as its integer code, and findAllByActivityUidAsync reverses it with
        // toActivityInteractionEntityPropEnum.
        val _tmp: Int =
            __schoolTypeConverters.fromActivityInteractionEntityPropEnum(entity.aieProp)
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.aieId)
      }
    }
  }

  public override suspend fun insertOrIgnoreAsync(entities: List<XapiActivityInteractionEntity>) {
    // The flags ask for a writable connection inside a transaction, so an exception during the
    // batch rolls back every row inserted so far; rows skipped by OR IGNORE raise no exception.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfXapiActivityInteractionEntity.insert(_connection, entities)
    }
  }

  public override suspend fun findAllByActivityUidAsync(activityUid: Long):
      List<XapiActivityInteractionEntity> {
    val _sql: String = """
        |
        |        SELECT XapiActivityInteractionEntity.*
        |          FROM XapiActivityInteractionEntity
        |         WHERE XapiActivityInteractionEntity.aieActivityUid = ? 
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, activityUid)
        // Column positions are looked up by name once, before stepping, and a missing column
        // throws before any row is read.
        val _columnIndexOfAieUid: Int = getColumnIndexOrThrow(_stmt, "aieUid")
        val _columnIndexOfAieActivityUid: Int = getColumnIndexOrThrow(_stmt, "aieActivityUid")
        val _columnIndexOfAieProp: Int = getColumnIndexOrThrow(_stmt, "aieProp")
        val _columnIndexOfAieId: Int = getColumnIndexOrThrow(_stmt, "aieId")
        val _result: MutableList<XapiActivityInteractionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: XapiActivityInteractionEntity
          val _tmpAieUid: Long
          _tmpAieUid = _stmt.getLong(_columnIndexOfAieUid)
          val _tmpAieActivityUid: Long
          _tmpAieActivityUid = _stmt.getLong(_columnIndexOfAieActivityUid)
          val _tmpAieProp: XapiActivityInteractionEntityPropEnum
          val _tmp: Int
          // The integer column is read as a Long and narrowed to Int before the enum conversion.
          _tmp = _stmt.getLong(_columnIndexOfAieProp).toInt()
          _tmpAieProp = __schoolTypeConverters.toActivityInteractionEntityPropEnum(_tmp)
          val _tmpAieId: String
          _tmpAieId = _stmt.getText(_columnIndexOfAieId)
          _item =
              XapiActivityInteractionEntity(_tmpAieUid,_tmpAieActivityUid,_tmpAieProp,_tmpAieId)
          _result.add(_item)
        }
        // When no row has the given activity uid, this is an empty list.
        _result
      } finally {
        // The finally block closes the statement even when binding, conversion or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every interaction of one activity in a single statement inside a transaction; a uid
   * with no rows leaves the table unchanged.
   */
  public override suspend fun deleteByActivityUid(activityUid: Long) {
    val _sql: String = """
        |
        |        DELETE FROM XapiActivityInteractionEntity 
        |         WHERE aieActivityUid = ?
        |    
        """.trimMargin()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, activityUid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
