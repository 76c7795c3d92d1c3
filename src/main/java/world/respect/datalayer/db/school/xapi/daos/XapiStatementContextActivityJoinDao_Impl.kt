/*
 * Stores and queries join rows that link an xAPI statement, identified by a pair of longs split
 * into hi and lo halves, to the activities in its context, with the context type kept as an
 * integer through SchoolTypeConverters. insertOrIgnoreListAsync writes the rows through an adapter
 * inside a transaction. findAllByStatementIds fetches the rows for one or two statements in a
 * single read-only query. Both methods handle a statement id as its two halves together, bound as
 * separate columns.
 */
package world.respect.datalayer.db.school.xapi.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoin
import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoinTypeEnum

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class XapiStatementContextActivityJoinDao_Impl(
    __db: RoomDatabase,
) : XapiStatementContextActivityJoinDao {
  private val __db: RoomDatabase

  private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

  private val __insertAdapterOfXapiStatementContextActivityJoin:
      EntityInsertAdapter<XapiStatementContextActivityJoin>

  init {
    this.__db = __db
    this.__insertAdapterOfXapiStatementContextActivityJoin = object :
        EntityInsertAdapter<XapiStatementContextActivityJoin>() {
      // nullif maps a scajUid of 0 to NULL so the database can assign the key when that column is
      // an integer primary key; OR IGNORE drops conflicting rows without an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `XapiStatementContextActivityJoin` (`scajUid`,`scajFromStatementIdHi`,`scajFromStatementIdLo`,`scajContextType`,`scajToActivityUid`,`scajToActivityId`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: XapiStatementContextActivityJoin) {
        statement.bindLong(1, entity.scajUid)
        // The high half is bound before the low half, matching the column order in the INSERT.
        statement.bindLong(2, entity.scajFromStatementIdHi)
        statement.bindLong(3, entity.scajFromStatementIdLo)
        // The context type is stored as its integer code, and
        // toStatementContextActivityJoinTypeEnum reverses it when reading.
        val _tmp: Int =
            __schoolTypeConverters.fromStatementContextActivityJoinTypeEnum(entity.scajContextType)
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.scajToActivityUid)
        statement.bindText(6, entity.scajToActivityId)
      }
    }
  }

  public override suspend fun insertOrIgnoreListAsync(entities: List<XapiStatementContextActivityJoin>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfXapiStatementContextActivityJoin.insert(_connection, entities)
    }
  }

  /**
   * Returns the rows for the first statement, plus the rows for the second statement only when
   * both of its halves are non-zero. Passing 0 for either second half turns this into a
   * single-statement lookup.
   */
  public override suspend fun findAllByStatementIds(
    statementIdHi: Long,
    statementIdLo: Long,
    statementIdHi2: Long,
    statementIdLo2: Long,
  ): List<XapiStatementContextActivityJoin> {
    // A row that matches both pairs is still returned once, because OR tests each row a single
    // time. For example, arguments (1, 2, 0, 7) match only rows with hi 1 and lo 2, since the
    // guard 0 != 0 fails.
    val _sql: String = """
        |
        |        SELECT XapiStatementContextActivityJoin.*
        |          FROM XapiStatementContextActivityJoin
        |         WHERE (      XapiStatementContextActivityJoin.scajFromStatementIdHi = ?
        |                  AND XapiStatementContextActivityJoin.scajFromStatementIdLo = ?)
        |            OR (     (? != 0 AND ? != 0) 
        |                 AND XapiStatementContextActivityJoin.scajFromStatementIdHi = ?
        |                 AND XapiStatementContextActivityJoin.scajFromStatementIdLo = ?)
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, statementIdHi)
        _argIndex = 2
        _stmt.bindLong(_argIndex, statementIdLo)
        _argIndex = 3
        // Placeholders 3 and 4 feed the non-zero guard and 5 and 6 the actual match, so the second
        // pair is bound twice. These indexes must stay in step with the placeholder order in the
        // SQL.
        _stmt.bindLong(_argIndex, statementIdHi2)
        _argIndex = 4
        _stmt.bindLong(_argIndex, statementIdLo2)
        _argIndex = 5
        _stmt.bindLong(_argIndex, statementIdHi2)
        _argIndex = 6
        _stmt.bindLong(_argIndex, statementIdLo2)
        val _columnIndexOfScajUid: Int = getColumnIndexOrThrow(_stmt, "scajUid")
        val _columnIndexOfScajFromStatementIdHi: Int = getColumnIndexOrThrow(_stmt,
            "scajFromStatementIdHi")
        val _columnIndexOfScajFromStatementIdLo: Int = getColumnIndexOrThrow(_stmt,
            "scajFromStatementIdLo")
        val _columnIndexOfScajContextType: Int = getColumnIndexOrThrow(_stmt, "scajContextType")
        val _columnIndexOfScajToActivityUid: Int = getColumnIndexOrThrow(_stmt, "scajToActivityUid")
        val _columnIndexOfScajToActivityId: Int = getColumnIndexOrThrow(_stmt, "scajToActivityId")
        val _result: MutableList<XapiStatementContextActivityJoin> = mutableListOf()
        while (_stmt.step()) {
          val _item: XapiStatementContextActivityJoin
          val _tmpScajUid: Long
          _tmpScajUid = _stmt.getLong(_columnIndexOfScajUid)
          val _tmpScajFromStatementIdHi: Long
          _tmpScajFromStatementIdHi = _stmt.getLong(_columnIndexOfScajFromStatementIdHi)
          val _tmpScajFromStatementIdLo: Long
          _tmpScajFromStatementIdLo = _stmt.getLong(_columnIndexOfScajFromStatementIdLo)
          val _tmpScajContextType: XapiStatementContextActivityJoinTypeEnum
          val _tmp: Int
          // The integer column is read as a Long and narrowed to Int before the enum conversion.
          _tmp = _stmt.getLong(_columnIndexOfScajContextType).toInt()
          _tmpScajContextType = __schoolTypeConverters.toStatementContextActivityJoinTypeEnum(_tmp)
          val _tmpScajToActivityUid: Long
          _tmpScajToActivityUid = _stmt.getLong(_columnIndexOfScajToActivityUid)
          val _tmpScajToActivityId: String
          _tmpScajToActivityId = _stmt.getText(_columnIndexOfScajToActivityId)
          _item =
              XapiStatementContextActivityJoin(_tmpScajUid,_tmpScajFromStatementIdHi,_tmpScajFromStatementIdLo,_tmpScajContextType,_tmpScajToActivityUid,_tmpScajToActivityId)
          _result.add(_item)
        }
        // When neither statement has rows, this is an empty list.
        _result
      } finally {
        // The statement is closed even when binding, conversion or stepping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
