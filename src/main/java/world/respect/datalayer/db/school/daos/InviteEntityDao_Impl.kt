/*
 * Stores and reads InviteEntity rows on a RoomDatabase. One reusable insert adapter writes
 * entities with INSERT OR REPLACE. Each query method takes a connection through performSuspending,
 * createFlow or a LimitOffsetPagingSource, prepares its SQL, binds its arguments and decodes the
 * result column by column. The three timestamp fields pass through SharedConverters as nullable
 * Longs, and the four enum fields pass through SchoolTypeConverters as Ints; both converter
 * instances are shared by writes and reads. Each query method closes its prepared statement in a
 * finally block once the result is built, and no rows are cached between calls.
 */
package world.respect.datalayer.db.school.daos

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.entities.InviteEntity
import world.respect.datalayer.db.shared.SharedConverters
import world.respect.datalayer.school.model.ClassInviteModeEnum
import world.respect.datalayer.school.model.EnrollmentRoleEnum
import world.respect.datalayer.school.model.PersonRoleEnum
import world.respect.datalayer.school.model.StatusEnum

/**
 * Silences unchecked-cast, deprecation and redundant-projection warnings for the whole class. It
 * has no effect on runtime behaviour.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class InviteEntityDao_Impl(
  __db: RoomDatabase,
) : InviteEntityDao {
  /**
   * Database on which every method here obtains its connections. It is assigned in init from the
   * constructor parameter of the same name, which shadows this property inside init; that is why
   * the assignment is written as this.__db.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance used for the three Instant columns in both directions. Writes and
   * reads must agree on its Long encoding, or stored timestamps will decode to different instants.
   */
  private val __sharedConverters: SharedConverters = SharedConverters()

  /**
   * Maps StatusEnum, PersonRoleEnum, ClassInviteModeEnum and EnrollmentRoleEnum to Int and back.
   * The stored integer is whatever these methods return, so changing their mapping changes how
   * rows already in the table decode.
   */
  private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

  /**
   * Built once in init and shared by insert and insertAll. It holds both the insert SQL and the
   * bind logic, so the column order for writes is defined in one place.
   */
  private val __insertAdapterOfInviteEntity: EntityInsertAdapter<InviteEntity>
  /**
   * Kotlin runs property initialisers and init blocks in textual order. The converter fields above
   * therefore already exist when the adapter built here captures them, and __db is set before any
   * method can run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfInviteEntity = object : EntityInsertAdapter<InviteEntity>() {
      // With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
      // primary key and inserts the new one. Inserting an invite again therefore overwrites all 17
      // columns instead of failing. The order of names in the column list fixes the placeholder
      // indexes that bind must use.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `InviteEntity` (`iGuid`,`iGuidHash`,`iCode`,`iApprovalRequiredAfter`,`iLastModified`,`iStored`,`iStatus`,`iNewUserRole`,`iNewUserFirstInvite`,`iForFamilyOfGuid`,`iForFamilyOfGuidHash`,`iForClassGuid`,`iForClassName`,`iInviteMode`,`iSchoolName`,`iForClassGuidHash`,`iForClassRole`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 17 in the order of the column list in createQuery. Every nullable
      // value is turned into SQL NULL when absent. A wrong index would not raise an error; it
      // would silently store a value in the neighbouring column.
      protected override fun bind(statement: SQLiteStatement, entity: InviteEntity) {
        // iGuid, iGuidHash and iCode are bound with no null branch, as are iStatus and
        // iNewUserFirstInvite below. The read methods likewise read these five columns without
        // isNull checks.
        statement.bindText(1, entity.iGuid)
        statement.bindLong(2, entity.iGuidHash)
        statement.bindText(3, entity.iCode)
        // The converter yields Long? for an Instant, and a null result binds NULL at index 4.
        // Every read method in this class rejects a NULL in this column with error(), so such a
        // row would make those reads throw.
        val _tmp: Long? = __sharedConverters.fromInstant(entity.iApprovalRequiredAfter)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        // iLastModified uses the same Instant-to-Long path at index 5. getLastModifiedByGuid later
        // returns this stored Long as it is, without converting it back to an Instant.
        val _tmp_1: Long? = __sharedConverters.fromInstant(entity.iLastModified)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        // iStored goes through the same converter into index 6. On read it is likewise required to
        // be non-null.
        val _tmp_2: Long? = __sharedConverters.fromInstant(entity.iStored)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2)
        }
        // iStatus is non-nullable, so the converter is called unconditionally. The resulting Int
        // is widened to Long because SQLiteStatement binds integers only through bindLong.
        val _tmp_3: Int = __schoolTypeConverters.fromStatusEnum(entity.iStatus)
        statement.bindLong(7, _tmp_3.toLong())
        // A null role short-circuits before the converter runs, so fromPersonRoleType is only ever
        // given a real enum value. The Int? result then decides between NULL and a Long at index
        // 8.
        val _tmpINewUserRole: PersonRoleEnum? = entity.iNewUserRole
        val _tmp_4: Int?
        if (_tmpINewUserRole == null) {
          _tmp_4 = null
        } else {
          _tmp_4 = __schoolTypeConverters.fromPersonRoleType(_tmpINewUserRole)
        }
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_4.toLong())
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // holding 2 also decodes as true.
        val _tmp_5: Int = if (entity.iNewUserFirstInvite) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        // The family-target guid is optional text: absent means SQL NULL at index 10, not an empty
        // string.
        val _tmpIForFamilyOfGuid: String? = entity.iForFamilyOfGuid
        if (_tmpIForFamilyOfGuid == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIForFamilyOfGuid)
        }
        // A missing family hash is stored as NULL rather than as 0. The hash is bound separately
        // from its guid, and nothing here checks that the two are set together.
        val _tmpIForFamilyOfGuidHash: Long? = entity.iForFamilyOfGuidHash
        if (_tmpIForFamilyOfGuidHash == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpIForFamilyOfGuidHash)
        }
        // The class-target fields (guid at 12, name at 13, hash at 16, role at 17) are bound
        // independently. This code does not force them to be all present or all absent.
        val _tmpIForClassGuid: String? = entity.iForClassGuid
        if (_tmpIForClassGuid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpIForClassGuid)
        }
        val _tmpIForClassName: String? = entity.iForClassName
        if (_tmpIForClassName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpIForClassName)
        }
        // Invite mode follows the same two-step pattern as the role: null skips the converter, and
        // otherwise the Int goes to index 14 as a Long.
        val _tmpIInviteMode: ClassInviteModeEnum? = entity.iInviteMode
        val _tmp_6: Int?
        if (_tmpIInviteMode == null) {
          _tmp_6 = null
        } else {
          _tmp_6 = __schoolTypeConverters.fromClassInviteModeEnum(_tmpIInviteMode)
        }
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_6.toLong())
        }
        // School name is plain optional text at index 15.
        val _tmpISchoolName: String? = entity.iSchoolName
        if (_tmpISchoolName == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpISchoolName)
        }
        // iForClassGuidHash sits at index 16, after iSchoolName rather than next to iForClassGuid.
        // Indexes follow the column list in createQuery, not the grouping of fields on the entity.
        val _tmpIForClassGuidHash: Long? = entity.iForClassGuidHash
        if (_tmpIForClassGuidHash == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpIForClassGuidHash)
        }
        // Enrollment role is the last column, at index 17. A null role stores NULL; otherwise the
        // converter's Int is widened to Long.
        val _tmpIForClassRole: EnrollmentRoleEnum? = entity.iForClassRole
        val _tmp_7: Int?
        if (_tmpIForClassRole == null) {
          _tmp_7 = null
        } else {
          _tmp_7 = __schoolTypeConverters.fromEnrollmentRoleEnum(_tmpIForClassRole)
        }
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_7.toLong())
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (flags false, true), suspending until Room
   * supplies a connection. The single row replaces any conflicting row, as set by the adapter's
   * SQL.
   */
  public override suspend fun insert(inviteEntity: InviteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInviteEntity.insert(_connection, inviteEntity)
  }

  /**
   * Every row in the list is written inside one transaction, so an exception on any row rolls back
   * the rows already inserted in this call. An empty list performs no inserts. Two entries that
   * conflict on a key leave only the later one, because INSERT OR REPLACE lets it overwrite the
   * earlier one.
   */
  public override suspend fun insertAll(invites: List<InviteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInviteEntity.insert(_connection, invites)
  }

  /**
   * Returns the stored iLastModified value as the raw Long produced by SharedConverters, not as an
   * Instant. The result is null both when no row has this hash and when the row's column is NULL,
   * so a caller cannot tell those two cases apart.
   */
  public override suspend fun getLastModifiedByGuid(guidHash: Long): Long? {
    // trimMargin removes everything up to and including each leading bar. The SQL therefore begins
    // with a blank line and keeps its indentation, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT InviteEntity.iLastModified
        |          FROM InviteEntity
        |         WHERE InviteEntity.iGuidHash = ?
        |         LIMIT 1
        |    
        """.trimMargin()
    // Read-only connection with no transaction (flags true, false). A single SELECT needs no
    // atomicity beyond the statement itself.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLiteStatement parameter indexes start at 1, and this query has exactly one
        // placeholder.
        _stmt.bindLong(_argIndex, guidHash)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released whether the read returns normally
        // or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Finds an invite whose iCode equals the given text exactly, using SQL equality. The query has
   * no ORDER BY, so if several rows share a code, SQLite decides which one LIMIT 1 keeps. Returns
   * null when no row matches.
   */
  public override suspend fun getInviteByInviteCode(code: String): InviteEntity? {
    val _sql: String = """
        |
        |        SELECT * 
        |          FROM InviteEntity
        |         WHERE iCode = ?
        |         LIMIT 1
        |    
        """.trimMargin()
    // Read-only, non-transactional access, like the other single-row lookups.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code is bound as text, so it is compared against iCode as a string rather than as a
        // number.
        _stmt.bindText(_argIndex, code)
        // Column indexes are looked up by name once, before stepping, so SELECT * decodes
        // correctly whatever the table's physical column order. If a column is missing,
        // getColumnIndexOrThrow throws here, before any row is read.
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        val _result: InviteEntity?
        if (_stmt.step()) {
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          // The three Instant fields are non-nullable on the entity. A NULL column, or a converter
          // that returns null for the stored Long, reaches error(), which throws
          // IllegalStateException and aborts the whole lookup rather than returning a partial
          // entity.
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          // Status is read as a Long and narrowed to Int for the converter. The column is treated
          // as non-null, so there is no isNull branch, and how toStatusEnum handles an
          // unrecognised Int decides the outcome.
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          // Nullable enums are decoded in two steps: NULL becomes null without calling the
          // converter, and otherwise the narrowed Int is mapped to the enum.
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          // Any non-zero stored integer decodes as true, and only 0 decodes as false.
          _tmpINewUserFirstInvite = _tmp_8 != 0
          // Optional text columns are tested with isNull before getText, so NULL stays null
          // instead of turning into a string.
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // The constructor arguments are positional, in the entity's parameter order. Adding or
          // reordering a column means changing this call, every other decode block, the adapter
          // SQL and the bind indexes together.
          _result =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same decoding as getInviteByInviteCode, but matches on the integer iGuidHash. If several rows
   * share a hash, LIMIT 1 returns only one of them, with no ORDER BY to choose which.
   */
  public override suspend fun findByGuidHash(guidHash: Long): InviteEntity? {
    val _sql: String = """
        |
        |        SELECT * 
        |          FROM InviteEntity
        |         WHERE iGuidHash = ?
        |         LIMIT 1
        |    
        """.trimMargin()
    // Read-only and suspending, so it waits for a free reader connection instead of blocking the
    // caller's thread.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The hash is bound as an integer and compared with = against iGuidHash.
        _stmt.bindLong(_argIndex, guidHash)
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        // The result is nullable: a hash with no row returns null rather than throwing.
        val _result: InviteEntity?
        if (_stmt.step()) {
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          // toInstant receives null when the column is NULL. Either way, a null Instant ends in
          // the error() branch just below.
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          // The Long-to-Int narrowing matches the write side, where the converter's Int was
          // widened to Long.
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          // For example, a stored 1 gives true and a stored 0 gives false.
          _tmpINewUserFirstInvite = _tmp_8 != 0
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            // The invite mode converter runs only on a non-null stored integer.
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // Builds the single result; the statement is then closed in finally before the value is
          // returned.
          _result =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches the text iGuid rather than its hash. Otherwise it is the same single-row decode as
   * findByGuidHash and returns null when nothing matches.
   */
  public override suspend fun findByGuid(guid: String): InviteEntity? {
    val _sql: String = """
        |
        |        SELECT * 
        |          FROM InviteEntity
        |         WHERE iGuid = ?
        |         LIMIT 1
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The guid is bound as text, so the lookup is an exact string comparison against iGuid.
        _stmt.bindText(_argIndex, guid)
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        // Holds either the decoded row or null. step is called once because LIMIT 1 caps the
        // result at one row.
        val _result: InviteEntity?
        if (_stmt.step()) {
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          // The status converter is given the raw stored Int without a null check, so a NULL in
          // this column would be read as a number rather than skipped.
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          // Boolean decoding is the same here as in the other readers: non-zero means true.
          _tmpINewUserFirstInvite = _tmp_8 != 0
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // The decoded entity is returned from the performSuspending block as the method's
          // result.
          _result =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not suspending: returns a cold Flow that runs the query when collected and again whenever Room
   * records a write to the InviteEntity table. It emits null while no row has the hash.
   * Invalidation is table-wide, so a change to an unrelated invite also re-runs this query and may
   * emit an equal value.
   */
  public override fun findByGuidHashAsFlow(guidHash: Long): Flow<InviteEntity?> {
    val _sql: String = """
        |
        |        SELECT * 
        |          FROM InviteEntity
        |         WHERE iGuidHash = ?
        |         LIMIT 1
        |    
        """.trimMargin()
    // The table-name array is what Room watches to decide when to re-run the query. inTransaction
    // is false, so each run is a plain read.
    return createFlow(__db, false, arrayOf("InviteEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // guidHash is captured by the lambda, so every re-run binds the same value.
        _stmt.bindLong(_argIndex, guidHash)
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        // Each emission is decoded fresh from the current row; no earlier emission is reused.
        val _result: InviteEntity?
        if (_stmt.step()) {
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          if (_tmp_1 == null) {
            // If a stored timestamp decodes to null, error() throws inside the flow, and
            // collectors receive that exception instead of a value.
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          _tmpINewUserFirstInvite = _tmp_8 != 0
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // The newly built entity becomes the flow's next emission.
          _result =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a PagingSource over the same filtered query as list, where guidHash 0 and a null code
   * each switch off their filter. LimitOffsetPagingSource adds paging itself and watches the
   * InviteEntity table. Once the source is invalidated, the paging library asks its factory for a
   * new one, so a caller should obtain a fresh source from this method each time.
   */
  public override fun listAsPagingSource(guidHash: Long, code: String?): PagingSource<
      Int, InviteEntity> {
    // Each filter is an OR guard. With guidHash 0 the first clause is true for every row, and with
    // a null code the IS NULL test is true. Examples: (0, null) returns all invites, (42, null)
    // only rows whose iGuidHash is 42, and (42, "ABC") rows matching both. A row whose stored hash
    // is 0 cannot be selected alone, because 0 means no hash filter.
    val _sql: String = """
        |
        |           SELECT InviteEntity.* 
        |             FROM InviteEntity
        |            WHERE (? = 0 OR InviteEntity.iGuidHash = ?)
        |              AND (? IS NULL OR InviteEntity.iCode = ?)
        |        
        """.trimMargin()
    // This binding lambda is stored in the raw query and replayed on each statement the paging
    // source prepares, so it must bind the same four values every time. guidHash fills slots 1 and
    // 2, and code fills slots 3 and 4.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, guidHash)
      _argIndex = 2
      _stmt.bindLong(_argIndex, guidHash)
      _argIndex = 3
      // code is bound twice, once for the IS NULL test and once for the equality, because each
      // positional placeholder needs its own value. If the code is null, both slots get NULL, and
      // the equality clause is never needed because the IS NULL test already passes.
      if (code == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, code)
      }
      _argIndex = 4
      if (code == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, code)
      }
    }
    // Passing "InviteEntity" ties invalidation to writes on that table. After an insert, a source
    // created earlier stops serving pages.
    return object : LimitOffsetPagingSource<InviteEntity>(_rawQuery, __db, "InviteEntity") {
      /**
       * Receives the query already wrapped for one page. itemCount is not used here; the rows are
       * decoded on a read-only connection without a transaction.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<InviteEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Replays the stored binding function onto the freshly prepared statement, so the filter
        // values match those captured when the source was created.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
          val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
          val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
          val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
              "iApprovalRequiredAfter")
          val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
          val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
          val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
          val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
          val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
              "iNewUserFirstInvite")
          val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
          val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
              "iForFamilyOfGuidHash")
          val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
          val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
          val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
          val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
          val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
              "iForClassGuidHash")
          val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
          // A page with no rows yields an empty list, not null.
          val _result: MutableList<InviteEntity> = mutableListOf()
          // The query has no ORDER BY, so the order of rows within and across pages is whatever
          // SQLite produces.
          while (_stmt.step()) {
            val _item: InviteEntity
            val _tmpIGuid: String
            _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
            val _tmpIGuidHash: Long
            _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
            val _tmpICode: String
            _tmpICode = _stmt.getText(_columnIndexOfICode)
            val _tmpIApprovalRequiredAfter: Instant
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
            }
            val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
            } else {
              _tmpIApprovalRequiredAfter = _tmp_1
            }
            val _tmpILastModified: Instant
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfILastModified)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
            }
            val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
            } else {
              _tmpILastModified = _tmp_3
            }
            val _tmpIStored: Instant
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfIStored)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
            }
            val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
            } else {
              _tmpIStored = _tmp_5
            }
            val _tmpIStatus: StatusEnum
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
            _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
            val _tmpINewUserRole: PersonRoleEnum?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfINewUserRole)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
            }
            if (_tmp_7 == null) {
              _tmpINewUserRole = null
            } else {
              _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
            }
            val _tmpINewUserFirstInvite: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
            _tmpINewUserFirstInvite = _tmp_8 != 0
            val _tmpIForFamilyOfGuid: String?
            if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
              _tmpIForFamilyOfGuid = null
            } else {
              _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
            }
            val _tmpIForFamilyOfGuidHash: Long?
            if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
              _tmpIForFamilyOfGuidHash = null
            } else {
              _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
            }
            val _tmpIForClassGuid: String?
            if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
              _tmpIForClassGuid = null
            } else {
              _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
            }
            val _tmpIForClassName: String?
            if (_stmt.isNull(_columnIndexOfIForClassName)) {
              _tmpIForClassName = null
            } else {
              _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
            }
            val _tmpIInviteMode: ClassInviteModeEnum?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfIInviteMode)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
            }
            if (_tmp_9 == null) {
              _tmpIInviteMode = null
            } else {
              _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
            }
            val _tmpISchoolName: String?
            if (_stmt.isNull(_columnIndexOfISchoolName)) {
              _tmpISchoolName = null
            } else {
              _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
            }
            val _tmpIForClassGuidHash: Long?
            if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
              _tmpIForClassGuidHash = null
            } else {
              _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
            }
            val _tmpIForClassRole: EnrollmentRoleEnum?
            val _tmp_10: Int?
            if (_stmt.isNull(_columnIndexOfIForClassRole)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
            }
            if (_tmp_10 == null) {
              _tmpIForClassRole = null
            } else {
              _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
            }
            // Rows are appended in the order they are stepped, which is the order in which they
            // appear on the page.
            _item =
                InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * The suspending, one-shot form of the listAsPagingSource query. It binds the same four values
   * and returns every matching row in a single list, which is empty when nothing matches.
   */
  public override suspend fun list(guidHash: Long, code: String?): List<InviteEntity> {
    val _sql: String = """
        |
        |           SELECT InviteEntity.* 
        |             FROM InviteEntity
        |            WHERE (? = 0 OR InviteEntity.iGuidHash = ?)
        |              AND (? IS NULL OR InviteEntity.iCode = ?)
        |        
        """.trimMargin()
    // Read-only access without a transaction; the whole result is materialised before the
    // connection is released.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slots 1 and 2 both carry guidHash: slot 1 feeds the "= 0" test and slot 2 the equality.
        _stmt.bindLong(_argIndex, guidHash)
        _argIndex = 2
        _stmt.bindLong(_argIndex, guidHash)
        _argIndex = 3
        if (code == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, code)
        }
        // Slot 4 repeats the code from slot 3, so a null code binds NULL in both places.
        _argIndex = 4
        if (code == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, code)
        }
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        val _result: MutableList<InviteEntity> = mutableListOf()
        // Loops until step returns false, adding one entity per row. With no ORDER BY, the list
        // order is SQLite's.
        while (_stmt.step()) {
          val _item: InviteEntity
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          // A NULL approval timestamp on any single row throws here and discards the rows already
          // collected.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          _tmpINewUserFirstInvite = _tmp_8 != 0
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // Each row is decoded into a new entity and added to the result list.
          _item =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built at call time because the IN list needs one placeholder per element. For
   * example, uidNums [7, 9, 12] gives "WHERE iGuidHash IN (?,?,?)" and binds 7, 9 and 12 at
   * indexes 1 to 3. A hash repeated in the input still matches each row only once, and the result
   * order is not tied to the input order.
   */
  public override suspend fun findByUidList(uidNums: List<Long>): List<InviteEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("          FROM InviteEntity")
    _stringBuilder.append("\n")
    _stringBuilder.append("         WHERE iGuidHash IN (")
    val _inputSize: Int = uidNums.size
    // Appends _inputSize placeholders separated by commas. The bind loop below must fill exactly
    // that many.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    // This SQL text differs by input size, unlike the fixed strings in the other methods.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in list order starting at index 1, so each value lines up with the placeholders
        // appended above.
        for (_item: Long in uidNums) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfIGuid: Int = getColumnIndexOrThrow(_stmt, "iGuid")
        val _columnIndexOfIGuidHash: Int = getColumnIndexOrThrow(_stmt, "iGuidHash")
        val _columnIndexOfICode: Int = getColumnIndexOrThrow(_stmt, "iCode")
        val _columnIndexOfIApprovalRequiredAfter: Int = getColumnIndexOrThrow(_stmt,
            "iApprovalRequiredAfter")
        val _columnIndexOfILastModified: Int = getColumnIndexOrThrow(_stmt, "iLastModified")
        val _columnIndexOfIStored: Int = getColumnIndexOrThrow(_stmt, "iStored")
        val _columnIndexOfIStatus: Int = getColumnIndexOrThrow(_stmt, "iStatus")
        val _columnIndexOfINewUserRole: Int = getColumnIndexOrThrow(_stmt, "iNewUserRole")
        val _columnIndexOfINewUserFirstInvite: Int = getColumnIndexOrThrow(_stmt,
            "iNewUserFirstInvite")
        val _columnIndexOfIForFamilyOfGuid: Int = getColumnIndexOrThrow(_stmt, "iForFamilyOfGuid")
        val _columnIndexOfIForFamilyOfGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForFamilyOfGuidHash")
        val _columnIndexOfIForClassGuid: Int = getColumnIndexOrThrow(_stmt, "iForClassGuid")
        val _columnIndexOfIForClassName: Int = getColumnIndexOrThrow(_stmt, "iForClassName")
        val _columnIndexOfIInviteMode: Int = getColumnIndexOrThrow(_stmt, "iInviteMode")
        val _columnIndexOfISchoolName: Int = getColumnIndexOrThrow(_stmt, "iSchoolName")
        val _columnIndexOfIForClassGuidHash: Int = getColumnIndexOrThrow(_stmt,
            "iForClassGuidHash")
        val _columnIndexOfIForClassRole: Int = getColumnIndexOrThrow(_stmt, "iForClassRole")
        val _result: MutableList<InviteEntity> = mutableListOf()
        // Each row whose iGuidHash appears in the input list is decoded; hashes with no row simply
        // contribute nothing.
        while (_stmt.step()) {
          // Named _item_1 so it does not reuse the name of the binding loop variable _item above.
          val _item_1: InviteEntity
          val _tmpIGuid: String
          _tmpIGuid = _stmt.getText(_columnIndexOfIGuid)
          val _tmpIGuidHash: Long
          _tmpIGuidHash = _stmt.getLong(_columnIndexOfIGuidHash)
          val _tmpICode: String
          _tmpICode = _stmt.getText(_columnIndexOfICode)
          val _tmpIApprovalRequiredAfter: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfIApprovalRequiredAfter)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIApprovalRequiredAfter)
          }
          val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIApprovalRequiredAfter = _tmp_1
          }
          val _tmpILastModified: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfILastModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfILastModified)
          }
          val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpILastModified = _tmp_3
          }
          val _tmpIStored: Instant
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfIStored)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIStored)
          }
          val _tmp_5: Instant? = __sharedConverters.toInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
          } else {
            _tmpIStored = _tmp_5
          }
          val _tmpIStatus: StatusEnum
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIStatus).toInt()
          // As in the other readers, the status Int goes to the converter unconditionally.
          _tmpIStatus = __schoolTypeConverters.toStatusEnum(_tmp_6)
          val _tmpINewUserRole: PersonRoleEnum?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfINewUserRole)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfINewUserRole).toInt()
          }
          if (_tmp_7 == null) {
            _tmpINewUserRole = null
          } else {
            _tmpINewUserRole = __schoolTypeConverters.toPersonRoleType(_tmp_7)
          }
          val _tmpINewUserFirstInvite: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfINewUserFirstInvite).toInt()
          _tmpINewUserFirstInvite = _tmp_8 != 0
          val _tmpIForFamilyOfGuid: String?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuid)) {
            _tmpIForFamilyOfGuid = null
          } else {
            _tmpIForFamilyOfGuid = _stmt.getText(_columnIndexOfIForFamilyOfGuid)
          }
          val _tmpIForFamilyOfGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForFamilyOfGuidHash)) {
            _tmpIForFamilyOfGuidHash = null
          } else {
            _tmpIForFamilyOfGuidHash = _stmt.getLong(_columnIndexOfIForFamilyOfGuidHash)
          }
          val _tmpIForClassGuid: String?
          if (_stmt.isNull(_columnIndexOfIForClassGuid)) {
            _tmpIForClassGuid = null
          } else {
            _tmpIForClassGuid = _stmt.getText(_columnIndexOfIForClassGuid)
          }
          val _tmpIForClassName: String?
          if (_stmt.isNull(_columnIndexOfIForClassName)) {
            _tmpIForClassName = null
          } else {
            _tmpIForClassName = _stmt.getText(_columnIndexOfIForClassName)
          }
          val _tmpIInviteMode: ClassInviteModeEnum?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIInviteMode)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIInviteMode).toInt()
          }
          if (_tmp_9 == null) {
            _tmpIInviteMode = null
          } else {
            _tmpIInviteMode = __schoolTypeConverters.toClassInviteModeEnum(_tmp_9)
          }
          val _tmpISchoolName: String?
          if (_stmt.isNull(_columnIndexOfISchoolName)) {
            _tmpISchoolName = null
          } else {
            _tmpISchoolName = _stmt.getText(_columnIndexOfISchoolName)
          }
          val _tmpIForClassGuidHash: Long?
          if (_stmt.isNull(_columnIndexOfIForClassGuidHash)) {
            _tmpIForClassGuidHash = null
          } else {
            _tmpIForClassGuidHash = _stmt.getLong(_columnIndexOfIForClassGuidHash)
          }
          val _tmpIForClassRole: EnrollmentRoleEnum?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIForClassRole)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIForClassRole).toInt()
          }
          if (_tmp_10 == null) {
            _tmpIForClassRole = null
          } else {
            _tmpIForClassRole = __schoolTypeConverters.toEnrollmentRoleEnum(_tmp_10)
          }
          // Builds the entity with the same positional arguments as the other decode blocks, then
          // adds it to the result.
          _item_1 =
              InviteEntity(_tmpIGuid,_tmpIGuidHash,_tmpICode,_tmpIApprovalRequiredAfter,_tmpILastModified,_tmpIStored,_tmpIStatus,_tmpINewUserRole,_tmpINewUserFirstInvite,_tmpIForFamilyOfGuid,_tmpIForFamilyOfGuidHash,_tmpIForClassGuid,_tmpIForClassName,_tmpIInviteMode,_tmpISchoolName,_tmpIForClassGuidHash,_tmpIForClassRole)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Companion object holding static metadata for the DAO rather than per-instance state.
   */
  public companion object {
    /**
     * Returns an empty list. Both converter classes are created by this class itself in its field
     * initialisers, so none has to be supplied from outside.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
