/*
 * Stores people's role rows and filters them by prPersonGuidHash. upsertList writes a batch
 * through an insert adapter that turns the boolean, the role enum and the optional begin and end
 * dates into SQL values. deleteByPersonGuidHash clears every row for one hash. Each method runs in
 * its own writable transaction through performSuspending.
 */
package world.respect.datalayer.db.school.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.datetime.LocalDate
import world.respect.datalayer.db.school.SchoolTypeConverters
import world.respect.datalayer.db.school.entities.PersonRoleEntity

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class PersonRoleEntityDao_Impl(
    __db: RoomDatabase,
) : PersonRoleEntityDao {
    private val __db: RoomDatabase

    private val __schoolTypeConverters: SchoolTypeConverters = SchoolTypeConverters()

    private val __insertAdapterOfPersonRoleEntity: EntityInsertAdapter<PersonRoleEntity>
    init {
        this.__db = __db
        // INSERT OR REPLACE overwrites a row whose key conflicts. nullif(?, 0) stores NULL in
        // prUid when the entity's uid is 0.
        this.__insertAdapterOfPersonRoleEntity = object : EntityInsertAdapter<PersonRoleEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `PersonRoleEntity` (`prUid`,`prPersonGuidHash`,`prIsPrimaryRole`,`prRoleEnum`,`prBeginDate`,`prEndDate`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PersonRoleEntity) {
                statement.bindLong(1, entity.prUid)
                statement.bindLong(2, entity.prPersonGuidHash)
                // The flag is stored as the integer 1 for true and 0 for false.
                val _tmp: Int = if (entity.prIsPrimaryRole) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                // prRoleEnum is non-null, so the converter's Int result is always bound, and there
                // is no null branch.
                statement.bindLong(4,
                        __schoolTypeConverters.fromPersonRoleType(entity.prRoleEnum).toLong())
                // The dates pass through fromLocalDate, which returns Long?. A null result is
                // bound as SQL NULL in column 5 or 6, and any other value as its Long.
                val _tmpPrBeginDate: LocalDate? = entity.prBeginDate
                val _tmp_1: Long? = __schoolTypeConverters.fromLocalDate(_tmpPrBeginDate)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmpPrEndDate: LocalDate? = entity.prEndDate
                val _tmp_2: Long? = __schoolTypeConverters.fromLocalDate(_tmpPrEndDate)
                if (_tmp_2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_2)
                }
            }
        }
    }

    public override suspend fun upsertList(personRoleEntities: List<PersonRoleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPersonRoleEntity.insert(_connection, personRoleEntities)
    }

    public override suspend fun deleteByPersonGuidHash(personGuidHash: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "\n" +
                "        DELETE FROM PersonRoleEntity\n" +
                "         WHERE prPersonGuidHash = ?\n" +
                "    "
        // One step executes the DELETE. A hash that matches no rows changes nothing, and use
        // closes the statement even on failure.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, personGuidHash)
            _stmt.step()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
