/*
 * Checks each DAO of SchoolDatabase against a fresh in-memory database per test, through the DAO
 * methods and, for columns that no DAO reads, through raw SQL in longs. Between them, fullInvite
 * and emptyInvite set and clear every nullable invite field, and several tests compare whole data
 * class values, so any field lost or changed in storage fails a test. The flow and paging tests
 * wait, under timeouts, on the invalidation tracker that SchoolDatabase starts on open.
 */
package world.respect.datalayer.db.school

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.useReaderConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

class SchoolDatabaseTest {

  /**
   * Built anew for each test, since kotlin.test on JUnit creates a new instance of the class per
   * test, so no rows carry over.
   */
  private val db = Room.inMemoryDatabaseBuilder { SchoolDatabase() }
      .setDriver(BundledSQLiteDriver())
      .build()

  @AfterTest
  fun close() = db.close()

  /**
   * Binds the one Long argument to the first placeholder and collects column 0 of every row in
   * order; SQLite's getLong gives 0 for a NULL value.
   */
  private suspend fun longs(sql: String, arg: Long): List<Long> = db.useReaderConnection { conn ->
    conn.usePrepared(sql) { stmt ->
      stmt.bindLong(1, arg)
      buildList { while (stmt.step()) add(stmt.getLong(0)) }
    }
  }

  private fun at(millis: Long) = Instant.fromEpochMilliseconds(millis)

  /**
   * Every nullable field is set, with guid hash 1 and code CODE1.
   */
  private val fullInvite = InviteEntity("guid-1", 1, "CODE1", at(1000), at(2000), at(3000),
      StatusEnum.ARCHIVED, PersonRoleEnum.TEACHER, true, "family", 5, "class", "Year 5",
      ClassInviteModeEnum.VIA_LINK, "School", 6, EnrollmentRoleEnum.TEACHER)

  /**
   * Every nullable field is null, with guid hash 2 and code CODE2.
   */
  private val emptyInvite = InviteEntity("guid-2", 2, "CODE2", at(4000), at(5000), at(6000),
      StatusEnum.ACTIVE, null, false, null, null, null, null, null, null, null, null)

  /**
   * Loads the first page of up to 10 rows; the cast throws if the load gives an error or invalid
   * result instead of a page.
   */
  private suspend fun page(source: PagingSource<Int, InviteEntity>) =
      (source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page)
          .data

  @Test
  fun classPermissionsDeleteByClassLeavesOtherClasses() = runBlocking {
    // Key 0 on each row lets the database pick the keys, so the three rows do not collide.
    db.classPermissionEntityDao.upsertList(listOf(
        ClassPermissionEntity(0, 100, EnrollmentRoleEnum.TEACHER, 7),
        ClassPermissionEntity(0, 100, null, 1),
        ClassPermissionEntity(0, 200, EnrollmentRoleEnum.STUDENT, 3),
    ))
    val sql = "SELECT cpePermissions FROM ClassPermissionEntity WHERE cpeClassUidNum = ?"
    // Class 100 holds 7 and 1 in insertion order; the row with a null role is found like any
    // other.
    assertEquals(listOf(7L, 1L), longs(sql, 100))
    db.classPermissionEntityDao.deleteByClassUidNum(100)
    assertEquals(emptyList(), longs(sql, 100))
    // Class 200's row, with permissions 3, survives the delete of class 100.
    assertEquals(listOf(3L), longs(sql, 200))
  }

  @Test
  fun personRolesDeleteByPersonLeavesOtherPeople() = runBlocking {
    val begin = LocalDate(2026, 9, 1)
    db.personRoleEntityDao.upsertList(listOf(
        PersonRoleEntity(0, 42, true, PersonRoleEnum.TEACHER, begin, LocalDate(2027, 7, 1)),
        PersonRoleEntity(0, 43, false, PersonRoleEnum.PARENT, null, null),
    ))
    val sql = "SELECT prBeginDate FROM PersonRoleEntity WHERE prPersonGuidHash = ?"
    // The begin date comes back as its day count, as fromLocalDate gives it.
    assertEquals(listOf(begin.toEpochDays()), longs(sql, 42))
    db.personRoleEntityDao.deleteByPersonGuidHash(42)
    assertEquals(emptyList(), longs(sql, 42))
    // Person 43 still has one row, and its null prBeginDate reads as 0 through getLong.
    assertEquals(listOf(0L), longs(sql, 43))
  }

  @Test
  fun pullSyncStatusIsFoundByPersonAndTable() = runBlocking {
    val status = PullSyncStatusEntity("person", 42, 1, at(1000), at(2000))
    db.pullSyncStatusEntityDao.upsert(listOf(status))
    assertEquals(status, db.pullSyncStatusEntityDao.getStatus(42, 1))
    // Same person with table 2: the two-column key finds nothing.
    assertNull(db.pullSyncStatusEntityDao.getStatus(42, 2))
  }

  @Test
  fun invitesReadBackWithEveryFieldByEachFinder() = runBlocking {
    val dao = db.inviteEntityDao
    dao.insert(fullInvite)
    dao.insertAll(listOf(emptyInvite))
    for (invite in listOf(fullInvite, emptyInvite)) {
      assertEquals(invite, dao.getInviteByInviteCode(invite.iCode))
      assertEquals(invite, dao.findByGuid(invite.iGuid))
      assertEquals(invite, dao.findByGuidHash(invite.iGuidHash))
    }
    // Guid hash 9 matches no invite and is simply left out; a set is compared because no order is
    // asked for.
    assertEquals(setOf(fullInvite, emptyInvite), dao.findByUidList(listOf(1, 2, 9)).toSet())
  }

  @Test
  fun inviteLastModifiedIsFoundByGuidHash() = runBlocking {
    db.inviteEntityDao.insert(fullInvite)
    // 2000 is the milliseconds of fullInvite's iLastModified, at(2000); hash 9 gives null.
    assertEquals(2000L, db.inviteEntityDao.getLastModifiedByGuid(1))
    assertNull(db.inviteEntityDao.getLastModifiedByGuid(9))
  }

  @Test
  fun inviteListFiltersByGuidHashAndCode() = runBlocking {
    val dao = db.inviteEntityDao
    dao.insertAll(listOf(fullInvite, emptyInvite))
    val all = setOf(fullInvite, emptyInvite)
    // 0 and null put no filter on either field, so both invites come back.
    assertEquals(all, dao.list(0, null).toSet())
    assertEquals(listOf(emptyInvite), dao.list(2, null))
    assertEquals(listOf(fullInvite), dao.list(0, "CODE1"))
    // Both filters together: hash 2 is emptyInvite, whose code is CODE2, so nothing matches.
    assertEquals(emptyList(), dao.list(2, "CODE1"))
    // The paging source gives the same four results as list does for the same arguments.
    assertEquals(all, page(dao.listAsPagingSource(0, null)).toSet())
    assertEquals(listOf(emptyInvite), page(dao.listAsPagingSource(2, null)))
    assertEquals(listOf(fullInvite), page(dao.listAsPagingSource(0, "CODE1")))
    assertEquals(emptyList(), page(dao.listAsPagingSource(2, "CODE1")))
  }

  @Test
  fun inviteFlowEmitsAgainAfterInsert() = runBlocking {
    // UNLIMITED keeps send from suspending, so the collector never waits on the test.
    val seen = Channel<InviteEntity?>(Channel.UNLIMITED)
    // Collecting on Dispatchers.Default leaves runBlocking's thread free to run the insert below.
    val job = launch(Dispatchers.Default) {
      db.inviteEntityDao.findByGuidHashAsFlow(1).collect { seen.send(it) }
    }
    // The first emission is the current state, which is null before any insert.
    assertNull(withTimeout(5000) { seen.receive() })
    db.inviteEntityDao.insert(fullInvite)
    // A second emission follows the insert once the invalidation tracker sees the write.
    assertEquals(fullInvite, withTimeout(5000) { seen.receive() })
    // Without cancel, the endless collect would keep runBlocking from returning.
    job.cancel()
  }

  @Test
  fun activityInteractionsAreFoundAndDeletedByActivity() = runBlocking {
    val dao = db.xapiActivityInteractionDao
    val red = XapiActivityInteractionEntity(1, 10, XapiActivityInteractionEntityPropEnum.CHOICES, "red")
    val low = XapiActivityInteractionEntity(2, 11, XapiActivityInteractionEntityPropEnum.SCALE, "low")
    dao.insertOrIgnoreAsync(listOf(red, low))
    assertEquals(listOf(red), dao.findAllByActivityUidAsync(10))
    dao.deleteByActivityUid(10)
    assertEquals(emptyList(), dao.findAllByActivityUidAsync(10))
    // Activity 11's row stays after activity 10's rows are deleted.
    assertEquals(listOf(low), dao.findAllByActivityUidAsync(11))
  }

  @Test
  fun contextJoinsAreFoundForOneOrTwoStatements() = runBlocking {
    val dao = db.xapiStatementContextActivityJoinDao
    val first = XapiStatementContextActivityJoin(1, 5, 6,
        XapiStatementContextActivityJoinTypeEnum.PARENT, 10, "course")
    val second = XapiStatementContextActivityJoin(2, 7, 8,
        XapiStatementContextActivityJoinTypeEnum.GROUPING, 11, "unit")
    val other = XapiStatementContextActivityJoin(3, 5, 9,
        XapiStatementContextActivityJoinTypeEnum.OTHER, 12, "other")
    dao.insertOrIgnoreListAsync(listOf(first, second, other))
    // other shares hi 5 but has lo 9, so both halves must match; 0, 0 as the second pair adds
    // nothing here.
    assertEquals(listOf(first), dao.findAllByStatementIds(5, 6, 0, 0))
    // Two pairs give the rows of either statement, and other is still left out.
    assertEquals(setOf(first, second), dao.findAllByStatementIds(5, 6, 7, 8).toSet())
  }

  @Test
  fun verbsAreFoundByUid() = runBlocking {
    val verb = XapiVerbEntity(1, "http://example.org/verbs/answered", StatusEnum.ACTIVE, 5)
    db.xapiVerbDao.insertOrIgnoreAsync(listOf(verb))
    assertEquals(verb, db.xapiVerbDao.findByUid(1))
    assertNull(db.xapiVerbDao.findByUid(2))
  }

  @Test
  fun insertOrReplaceKeepsTheLaterRowForTheSameKey() = runBlocking {
    val changed = fullInvite.copy(iCode = "CODE9", iLastModified = at(9000))
    // changed has the same guid hash 1, so the later list element replaces the earlier one and one
    // row remains.
    db.inviteEntityDao.insertAll(listOf(fullInvite, changed))
    assertEquals(listOf(changed), db.inviteEntityDao.list(0, null))

    val status = PullSyncStatusEntity("person", 42, 1, at(1000), at(2000))
    val later = status.copy(pssLastConsistentThrough = at(8000))
    db.pullSyncStatusEntityDao.upsert(listOf(status))
    db.pullSyncStatusEntityDao.upsert(listOf(later))
    // A second upsert with the same person and table replaces the row.
    assertEquals(later, db.pullSyncStatusEntityDao.getStatus(42, 1))
  }

  @Test
  fun insertOrIgnoreKeepsTheFirstVerb() = runBlocking {
    val verb = XapiVerbEntity(1, "http://example.org/verbs/first", StatusEnum.ACTIVE, 5)
    db.xapiVerbDao.insertOrIgnoreAsync(listOf(verb))
    db.xapiVerbDao.insertOrIgnoreAsync(listOf(verb.copy(verbUrlId = "http://example.org/verbs/second")))
    // The second insert shares uid 1 and is ignored, so the first URL stays.
    assertEquals(verb, db.xapiVerbDao.findByUid(1))
  }

  @Test
  fun zeroKeyIsAssignedSoBothRowsStay() = runBlocking {
    val dao = db.xapiActivityInteractionDao
    // Both rows pass key 0; the database gives them two distinct non-zero keys, so neither is
    // dropped as a duplicate.
    dao.insertOrIgnoreAsync(listOf(
        XapiActivityInteractionEntity(0, 10, XapiActivityInteractionEntityPropEnum.SOURCE, "a"),
        XapiActivityInteractionEntity(0, 10, XapiActivityInteractionEntityPropEnum.TARGET, "b"),
    ))
    val uids = dao.findAllByActivityUidAsync(10).map { it.aieUid }
    assertEquals(2, uids.size)
    assertTrue(0L !in uids)
    assertNotEquals(uids[0], uids[1])
  }

  @Test
  fun everyEnumConstantAndNullSurviveWriteAndRead() = runBlocking {
    // Four roles give invites at guid hashes 10 to 13, clear of emptyInvite's 2. The two-constant
    // enums cycle by i % 2, so i from 0 to 3 gives ACTIVE, ARCHIVED, ACTIVE, ARCHIVED, and
    // likewise each constant of the other enums.
    val invites = PersonRoleEnum.entries.mapIndexed { i, role ->
      fullInvite.copy(iGuid = "g$i", iGuidHash = 10L + i, iCode = "c$i",
          iStatus = StatusEnum.entries[i % StatusEnum.entries.size],
          iNewUserRole = role,
          iInviteMode = ClassInviteModeEnum.entries[i % ClassInviteModeEnum.entries.size],
          iForClassRole = EnrollmentRoleEnum.entries[i % EnrollmentRoleEnum.entries.size])
    } + emptyInvite
    db.inviteEntityDao.insertAll(invites)
    assertEquals(invites.toSet(), db.inviteEntityDao.list(0, null).toSet())

    val props = XapiActivityInteractionEntityPropEnum.entries.mapIndexed { i, prop ->
      XapiActivityInteractionEntity(i + 1L, 10, prop, prop.name)
    }
    db.xapiActivityInteractionDao.insertOrIgnoreAsync(props)
    assertEquals(props, db.xapiActivityInteractionDao.findAllByActivityUidAsync(10))

    val joins = XapiStatementContextActivityJoinTypeEnum.entries.mapIndexed { i, type ->
      XapiStatementContextActivityJoin(i + 1L, 5, 6, type, 10, type.name)
    }
    db.xapiStatementContextActivityJoinDao.insertOrIgnoreListAsync(joins)
    assertEquals(joins.toSet(), db.xapiStatementContextActivityJoinDao.findAllByStatementIds(5, 6, 0, 0).toSet())
  }

  @Test
  fun pagingSourceIsInvalidatedByAWrite() = runBlocking {
    val source = db.inviteEntityDao.listAsPagingSource(0, null)
    assertEquals(emptyList(), page(source))
    // The source starts observing its table in the background after its first load, so writes
    // go on until one of them is seen.
    withTimeout(5000) {
      // Each insert uses a new guid hash from 100 up, so no insert replaces an earlier one.
      var hash = 100L
      while (!source.invalid) {
        db.inviteEntityDao.insert(fullInvite.copy(iGuidHash = hash++))
        // The pause gives the tracker time to deliver the change before the next check.
        delay(50)
      }
    }
  }

  @Test
  fun findByUidListWithNoUidsGivesNothing() = runBlocking {
    db.inviteEntityDao.insert(fullInvite)
    // An empty uid list is expected to give an empty list, not an error.
    assertEquals(emptyList(), db.inviteEntityDao.findByUidList(emptyList()))
  }
}
