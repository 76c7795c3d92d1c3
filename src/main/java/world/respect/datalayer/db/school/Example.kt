/*
 * Fills the school database with sample rows and prints them back, using each of the seven DAOs
 * that SchoolDatabase exposes. All writes come first. The reads that follow take arguments that
 * point at the rows just written, and the database is closed last.
 */
package world.respect.datalayer.db.school

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import java.io.File
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import world.respect.datalayer.db.school.entities.ClassPermissionEntity
import world.respect.datalayer.db.school.entities.InviteEntity
import world.respect.datalayer.db.school.entities.PersonRoleEntity
import world.respect.datalayer.db.school.entities.PullSyncStatusEntity
import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntity
import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntityPropEnum
import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoin
import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoinTypeEnum
import world.respect.datalayer.db.school.xapi.entities.XapiVerbEntity
import world.respect.datalayer.school.model.ClassInviteModeEnum
import world.respect.datalayer.school.model.EnrollmentRoleEnum
import world.respect.datalayer.school.model.PersonRoleEnum
import world.respect.datalayer.school.model.StatusEnum

/**
 * Opens the school database in the file given as the first argument (target/school.db when none
 * is given), writes a few rows through each DAO and prints what the read methods give back. The
 * rows carry fixed keys, so a second run replaces or keeps them rather than adding more.
 */
fun main(args: Array<String>) = runBlocking {
  // absoluteFile gives even a bare file name a parent folder, so parentFile below is not null; a
  // relative File for "school.db" alone would have no parent.
  val path = File(args.firstOrNull() ?: "target/school.db").absoluteFile
  // SQLite cannot open a file in a folder that does not exist, so the folders are made first;
  // mkdirs does nothing when they already exist.
  path.parentFile.mkdirs()
  // The lambda builds the database object, and the bundled driver brings its own SQLite build
  // instead of using the platform's.
  val db = Room.databaseBuilder(path.path) { SchoolDatabase() }
      .setDriver(BundledSQLiteDriver())
      .build()
  // One timestamp fills every Instant field below, so each invite's three times are equal.
  val now = Clock.System.now()

  db.classPermissionEntityDao.upsertList(listOf(
      ClassPermissionEntity(1, 100, EnrollmentRoleEnum.TEACHER, 7),
      ClassPermissionEntity(2, 100, EnrollmentRoleEnum.STUDENT, 1),
  ))
  db.personRoleEntityDao.upsertList(listOf(
      PersonRoleEntity(1, 42, true, PersonRoleEnum.TEACHER, LocalDate(2026, 9, 1), null),
      PersonRoleEntity(2, 42, false, PersonRoleEnum.PARENT, null, null),
  ))
  // The key is person number 42 and table 1, the same pair that getStatus reads further down.
  db.pullSyncStatusEntityDao.upsert(listOf(PullSyncStatusEntity("person-42", 42, 1, now, now)))
  // Invites keyed by guid hash 1 and 2: the first is a class invite by code, the second a family
  // invite whose class fields are null.
  db.inviteEntityDao.insertAll(listOf(
      InviteEntity("invite-1", 1, "ABC123", now, now, now, StatusEnum.ACTIVE,
          PersonRoleEnum.STUDENT, true, null, null, "class-100", "Year 5", ClassInviteModeEnum.VIA_CODE,
          "Hill School", 100, EnrollmentRoleEnum.STUDENT),
      InviteEntity("invite-2", 2, "XYZ789", now, now, now, StatusEnum.ACTIVE,
          PersonRoleEnum.PARENT, false, "person-42", 42, null, null, null, "Hill School", null, null),
  ))
  db.xapiActivityInteractionDao.insertOrIgnoreAsync(listOf(
      XapiActivityInteractionEntity(1, 10, XapiActivityInteractionEntityPropEnum.CHOICES, "red"),
      XapiActivityInteractionEntity(2, 10, XapiActivityInteractionEntityPropEnum.CHOICES, "blue"),
  ))
  // Both joins come from statement 5/6; the read below passes 0, 0 as the second statement pair to
  // ask for this one statement.
  db.xapiStatementContextActivityJoinDao.insertOrIgnoreListAsync(listOf(
      XapiStatementContextActivityJoin(1, 5, 6, XapiStatementContextActivityJoinTypeEnum.PARENT,
          10, "https://example.org/course"),
      XapiStatementContextActivityJoin(2, 5, 6, XapiStatementContextActivityJoinTypeEnum.GROUPING,
          11, "https://example.org/unit"),
  ))
  db.xapiVerbDao.insertOrIgnoreAsync(listOf(
      XapiVerbEntity(1, "http://adlnet.gov/expapi/verbs/answered", StatusEnum.ACTIVE, 0),
      XapiVerbEntity(2, "http://adlnet.gov/expapi/verbs/completed", StatusEnum.ACTIVE, 0),
  ))

  println("Database: $path")
  println("Invite by code: ${db.inviteEntityDao.getInviteByInviteCode("ABC123")}")
  println("Invite by guid hash: ${db.inviteEntityDao.findByGuidHash(2)}")
  // Guid hash 0 with no code lists every invite, as the tests expect.
  println("Invites: ${db.inviteEntityDao.list(0, null)}")
  println("Sync status: ${db.pullSyncStatusEntityDao.getStatus(42, 1)}")
  println("Interactions: ${db.xapiActivityInteractionDao.findAllByActivityUidAsync(10)}")
  println("Context joins: ${db.xapiStatementContextActivityJoinDao.findAllByStatementIds(5, 6, 0, 0)}")
  println("Verb: ${db.xapiVerbDao.findByUid(2)}")
  db.close()
}
