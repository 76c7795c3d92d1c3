/*
 * Defines the Room database that holds the school tables, giving Room the SQL that builds them and
 * one lazily created DAO per table. Room calls createOpenDelegate when a file is opened: a new
 * file gets CREATE_TABLES run in order, and every open starts the invalidation tracker over
 * TABLES, which lets Flow and PagingSource queries notice writes. No migrations, auto-migration
 * specs or type converter classes are declared. Schema validation accepts whatever it finds, so
 * the tables in an existing file are used as they are.
 */
package world.respect.datalayer.db.school

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import world.respect.datalayer.db.school.daos.ClassPermissionEntityDao
import world.respect.datalayer.db.school.daos.ClassPermissionEntityDao_Impl
import world.respect.datalayer.db.school.daos.InviteEntityDao
import world.respect.datalayer.db.school.daos.InviteEntityDao_Impl
import world.respect.datalayer.db.school.daos.PersonRoleEntityDao
import world.respect.datalayer.db.school.daos.PersonRoleEntityDao_Impl
import world.respect.datalayer.db.school.daos.PullSyncStatusEntityDao
import world.respect.datalayer.db.school.daos.PullSyncStatusEntityDao_Impl
import world.respect.datalayer.db.school.xapi.daos.XapiActivityInteractionDao
import world.respect.datalayer.db.school.xapi.daos.XapiActivityInteractionDao_Impl
import world.respect.datalayer.db.school.xapi.daos.XapiStatementContextActivityJoinDao
import world.respect.datalayer.db.school.xapi.daos.XapiStatementContextActivityJoinDao_Impl
import world.respect.datalayer.db.school.xapi.daos.XapiVerbDao
import world.respect.datalayer.db.school.xapi.daos.XapiVerbDao_Impl

/**
 * The school database: its seven tables, written by hand because no annotation processor runs,
 * and one DAO of each kind built on it. Open it with Room.databaseBuilder or
 * Room.inMemoryDatabaseBuilder given { SchoolDatabase() } and a driver.
 */
class SchoolDatabase : RoomDatabase() {

  /**
   * Each DAO is built on first use and then kept, so every caller of one database shares the same
   * instance.
   */
  val classPermissionEntityDao: ClassPermissionEntityDao by lazy {
    ClassPermissionEntityDao_Impl(this)
  }

  val personRoleEntityDao: PersonRoleEntityDao by lazy { PersonRoleEntityDao_Impl(this) }

  val pullSyncStatusEntityDao: PullSyncStatusEntityDao by lazy {
    PullSyncStatusEntityDao_Impl(this)
  }

  val inviteEntityDao: InviteEntityDao by lazy { InviteEntityDao_Impl(this) }

  val xapiActivityInteractionDao: XapiActivityInteractionDao by lazy {
    XapiActivityInteractionDao_Impl(this)
  }

  val xapiStatementContextActivityJoinDao: XapiStatementContextActivityJoinDao by lazy {
    XapiStatementContextActivityJoinDao_Impl(this)
  }

  val xapiVerbDao: XapiVerbDao by lazy { XapiVerbDao_Impl(this) }

  /**
   * Room records version 1 and the identity hash in the file and compares them on later opens; the
   * hash here is a fixed string, not one derived from CREATE_TABLES.
   */
  override fun createOpenDelegate(): RoomOpenDelegate =
      object : RoomOpenDelegate(1, "school-1", "school-1") {

        override fun createAllTables(connection: SQLiteConnection) {
          // Statements run in list order on one connection; IF NOT EXISTS makes a run over
          // existing tables leave them and their rows alone.
          CREATE_TABLES.forEach { connection.execSQL(it) }
        }

        override fun dropAllTables(connection: SQLiteConnection) {
          // Drops by the names in TABLES, so that list and CREATE_TABLES must name the same
          // tables.
          TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
          // Sets up the tracker's bookkeeping on this connection; without this call writes would
          // not reach observers, and the flow and paging tests would time out.
          internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // Reports valid for any schema found, so no column check happens on open.
        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
            ValidationResult(true, null)
      }

  /**
   * Observes every table in TABLES under its own name, with no shadow tables and no views.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES)

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  override fun createAutoMigrations(
      autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> = emptyList()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

  companion object {

    // Table names as used by dropAllTables and the invalidation tracker; each must match a name in
    // CREATE_TABLES exactly.
    private val TABLES = arrayOf(
        "ClassPermissionEntity", "PersonRoleEntity", "PullSyncStatusEntity", "InviteEntity",
        "XapiActivityInteractionEntity", "XapiStatementContextActivityJoin", "XapiVerbEntity",
    )

    // Enums, Booleans, Instants and dates are all stored as INTEGER. An INTEGER PRIMARY KEY column
    // is SQLite's rowid, so a NULL there gets the next free key. PullSyncStatusEntity has a
    // two-column key of person number and table id, and InviteEntity is keyed by iGuidHash, so
    // iCode is not unique.
    private val CREATE_TABLES = listOf(
        "CREATE TABLE IF NOT EXISTS `ClassPermissionEntity` (`cpeId` INTEGER PRIMARY KEY, " +
            "`cpeClassUidNum` INTEGER NOT NULL, `cpeToEnrollmentRole` INTEGER, " +
            "`cpePermissions` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `PersonRoleEntity` (`prUid` INTEGER PRIMARY KEY, " +
            "`prPersonGuidHash` INTEGER NOT NULL, `prIsPrimaryRole` INTEGER NOT NULL, " +
            "`prRoleEnum` INTEGER NOT NULL, `prBeginDate` INTEGER, `prEndDate` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `PullSyncStatusEntity` (`pssAccountPersonUid` TEXT NOT NULL, " +
            "`pssAccountPersonUidNum` INTEGER NOT NULL, `pssTableId` INTEGER NOT NULL, " +
            "`pssLastConsistentThrough` INTEGER NOT NULL, " +
            "`pssPermissionsLastModified` INTEGER NOT NULL, " +
            "PRIMARY KEY(`pssAccountPersonUidNum`, `pssTableId`))",
        "CREATE TABLE IF NOT EXISTS `InviteEntity` (`iGuid` TEXT NOT NULL, " +
            "`iGuidHash` INTEGER NOT NULL PRIMARY KEY, `iCode` TEXT NOT NULL, " +
            "`iApprovalRequiredAfter` INTEGER NOT NULL, `iLastModified` INTEGER NOT NULL, " +
            "`iStored` INTEGER NOT NULL, `iStatus` INTEGER NOT NULL, `iNewUserRole` INTEGER, " +
            "`iNewUserFirstInvite` INTEGER NOT NULL, `iForFamilyOfGuid` TEXT, " +
            "`iForFamilyOfGuidHash` INTEGER, `iForClassGuid` TEXT, `iForClassName` TEXT, " +
            "`iInviteMode` INTEGER, `iSchoolName` TEXT, `iForClassGuidHash` INTEGER, " +
            "`iForClassRole` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `XapiActivityInteractionEntity` (`aieUid` INTEGER PRIMARY KEY, " +
            "`aieActivityUid` INTEGER NOT NULL, `aieProp` INTEGER NOT NULL, " +
            "`aieId` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `XapiStatementContextActivityJoin` " +
            "(`scajUid` INTEGER PRIMARY KEY, `scajFromStatementIdHi` INTEGER NOT NULL, " +
            "`scajFromStatementIdLo` INTEGER NOT NULL, `scajContextType` INTEGER NOT NULL, " +
            "`scajToActivityUid` INTEGER NOT NULL, `scajToActivityId` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `XapiVerbEntity` (`verbUid` INTEGER NOT NULL PRIMARY KEY, " +
            "`verbUrlId` TEXT NOT NULL, `verbStatus` INTEGER NOT NULL, `verbLct` INTEGER NOT NULL)",
    )
  }
}
