/*
 * Tracks pull sync progress per account and table: upsert writes status rows, and getStatus reads
 * back one row for a person number and table id. SharedConverters turns Instants into Longs on
 * write and back into Instants on read. This adapter has no nullif, so every column, including any
 * key, is written exactly as the entity holds it. getStatus uses a read-only connection outside a
 * transaction, while upsert uses a writable transaction.
 */
package world.respect.datalayer.db.school.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlin.time.Instant
import world.respect.datalayer.db.school.entities.PullSyncStatusEntity
import world.respect.datalayer.db.shared.SharedConverters

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class PullSyncStatusEntityDao_Impl(
    __db: RoomDatabase,
) : PullSyncStatusEntityDao {
    private val __db: RoomDatabase

    private val __sharedConverters: SharedConverters = SharedConverters()

    private val __insertAdapterOfPullSyncStatusEntity: EntityInsertAdapter<PullSyncStatusEntity>
    init {
        this.__db = __db
        // INSERT OR REPLACE means upserting a status whose key matches an existing row replaces
        // the whole row, including both timestamps.
        this.__insertAdapterOfPullSyncStatusEntity = object : EntityInsertAdapter<PullSyncStatusEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `PullSyncStatusEntity` (`pssAccountPersonUid`,`pssAccountPersonUidNum`,`pssTableId`,`pssLastConsistentThrough`,`pssPermissionsLastModified`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PullSyncStatusEntity) {
                // bindText is called directly because pssAccountPersonUid is a non-null String.
                statement.bindText(1, entity.pssAccountPersonUid)
                statement.bindLong(2, entity.pssAccountPersonUidNum)
                // The table id is an Int widened to Long here, and getStatus narrows it back with
                // toInt.
                statement.bindLong(3, entity.pssTableId.toLong())
                val _tmpPssLastConsistentThrough: Instant = entity.pssLastConsistentThrough
                // The Instant is non-null, but fromInstant returns Long?, so a null result is
                // still handled by binding NULL.
                val _tmp: Long? = __sharedConverters.fromInstant(_tmpPssLastConsistentThrough)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmpPssPermissionsLastModified: Instant = entity.pssPermissionsLastModified
                val _tmp_1: Long? = __sharedConverters.fromInstant(_tmpPssPermissionsLastModified)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
            }
        }
    }

    public override suspend fun upsert(statuses: List<PullSyncStatusEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPullSyncStatusEntity.insert(_connection, statuses)
    }

    /**
     * Binds the person number and the table id to the two placeholders in that order, then reads
     * at most one row. When step returns false, no row matched and the result is null. If several
     * rows match, only the first one stepped is returned.
     */
    public override suspend fun getStatus(personUidNum: Long, tableId: Int): PullSyncStatusEntity? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "\n" +
                "        SELECT PullSyncStatusEntity.*\n" +
                "          FROM PullSyncStatusEntity\n" +
                "         WHERE PullSyncStatusEntity.pssAccountPersonUidNum = ?\n" +
                "           AND PullSyncStatusEntity.pssTableId = ?\n" +
                "    "
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, personUidNum)
            _argIndex = 2
            _stmt.bindLong(_argIndex, tableId.toLong())
            // Column indexes are resolved by name once, before stepping. getColumnIndexOrThrow
            // fails if the SELECT * result lacks any expected column.
            val _columnIndexOfPssAccountPersonUid: Int = getColumnIndexOrThrow(_stmt, "pssAccountPersonUid")
            val _columnIndexOfPssAccountPersonUidNum: Int = getColumnIndexOrThrow(_stmt, "pssAccountPersonUidNum")
            val _columnIndexOfPssTableId: Int = getColumnIndexOrThrow(_stmt, "pssTableId")
            val _columnIndexOfPssLastConsistentThrough: Int = getColumnIndexOrThrow(_stmt, "pssLastConsistentThrough")
            val _columnIndexOfPssPermissionsLastModified: Int = getColumnIndexOrThrow(_stmt, "pssPermissionsLastModified")
            val _result: PullSyncStatusEntity?
            if (_stmt.step()) {
                val _tmpPssAccountPersonUid: String
                _tmpPssAccountPersonUid = _stmt.getText(_columnIndexOfPssAccountPersonUid)
                val _tmpPssAccountPersonUidNum: Long
                _tmpPssAccountPersonUidNum = _stmt.getLong(_columnIndexOfPssAccountPersonUidNum)
                val _tmpPssTableId: Int
                _tmpPssTableId = _stmt.getLong(_columnIndexOfPssTableId).toInt()
                val _tmpPssLastConsistentThrough: Instant
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfPssLastConsistentThrough)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfPssLastConsistentThrough)
                }
                val _tmp_1: Instant? = __sharedConverters.toInstant(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpPssLastConsistentThrough = _tmp_1
                }
                val _tmpPssPermissionsLastModified: Instant
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfPssPermissionsLastModified)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfPssPermissionsLastModified)
                }
                val _tmp_3: Instant? = __sharedConverters.toInstant(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpPssPermissionsLastModified = _tmp_3
                }
                // Arguments are passed by position: the uid text, the uid number, the table id,
                // then the two Instants.
                _result = PullSyncStatusEntity(_tmpPssAccountPersonUid, _tmpPssAccountPersonUidNum,
                    _tmpPssTableId, _tmpPssLastConsistentThrough, _tmpPssPermissionsLastModified)
            } else {
                _result = null
            }
            // The value of the use block becomes the method's result, which performSuspending
            // returns.
            _result
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
