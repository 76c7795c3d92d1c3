/*
 * Stores class permission rows: upsertList writes a batch through one insert adapter, and
 * deleteByClassUidNum removes every row for one class number. Each method runs through
 * performSuspending with a writable connection inside a transaction, so each call is atomic
 * on its own. Clearing a class and then upserting its new rows takes two separate calls, and the
 * pair is not atomic.
 */
package world.respect.datalayer.db.school.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.entities.ClassPermissionEntity
import world.respect.datalayer.school.model.EnrollmentRoleEnum
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class ClassPermissionEntityDao_Impl(
    __db: RoomDatabase,
) : ClassPermissionEntityDao {
    private val __db: RoomDatabase

    private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

    private val __insertAdapterOfClassPermissionEntity: EntityInsertAdapter<ClassPermissionEntity>
    init {
        this.__db = __db
        // INSERT OR REPLACE means a row whose key collides with an existing row replaces that row.
        // nullif(?, 0) turns a cpeId of 0 into NULL, so the key column receives NULL instead of 0.
        this.__insertAdapterOfClassPermissionEntity = object : EntityInsertAdapter<ClassPermissionEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ClassPermissionEntity` (`cpeId`,`cpeClassUidNum`,`cpeToEnrollmentRole`,`cpePermissions`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ClassPermissionEntity) {
                statement.bindLong(1, entity.cpeId)
                statement.bindLong(2, entity.cpeClassUidNum)
                // A null role is bound as SQL NULL in column 3. Otherwise the converter maps the
                // enum to an Int, which is widened to Long because bindLong takes a Long.
                val _tmpCpeToEnrollmentRole: EnrollmentRoleEnum? = entity.cpeToEnrollmentRole
                val _tmp: Int? = if (_tmpCpeToEnrollmentRole == null) {
                    null
                } else {
                    __schoolTypeConverters.fromEnrollmentRoleEnum(_tmpCpeToEnrollmentRole)
                }
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp.toLong())
                }
                statement.bindLong(4, entity.cpePermissions)
            }
        }
    }

    /**
     * Inserts every entity in the list with the shared adapter inside one transaction. An empty
     * list writes no rows.
     */
    public override suspend fun upsertList(permissionsList: List<ClassPermissionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfClassPermissionEntity.insert(_connection, permissionsList)
    }

    public override suspend fun deleteByClassUidNum(classUidNum: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "\n" +
                "        DELETE FROM ClassPermissionEntity\n" +
                "         WHERE ClassPermissionEntity.cpeClassUidNum = ?\n" +
                "    "
        // use closes the statement even if binding or step throws. A single step runs the DELETE,
        // which removes zero or more rows.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, classUidNum)
            _stmt.step()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
