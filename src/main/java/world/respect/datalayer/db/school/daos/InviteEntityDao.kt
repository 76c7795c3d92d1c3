/*
 * Reads and writes invites by code, guid, guid hash or a list of hashes, either once or as a Flow
 * or PagingSource that follows later writes. getLastModifiedByGuid gives milliseconds.
 */
package world.respect.datalayer.db.school.daos

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import world.respect.datalayer.db.school.entities.InviteEntity

interface InviteEntityDao {

  suspend fun insert(inviteEntity: InviteEntity)

  suspend fun insertAll(invites: List<InviteEntity>)

  suspend fun getLastModifiedByGuid(guidHash: Long): Long?

  suspend fun getInviteByInviteCode(code: String): InviteEntity?

  suspend fun findByGuidHash(guidHash: Long): InviteEntity?

  suspend fun findByGuid(guid: String): InviteEntity?

  fun findByGuidHashAsFlow(guidHash: Long): Flow<InviteEntity?>

  fun listAsPagingSource(guidHash: Long, code: String?): PagingSource<Int, InviteEntity>

  /**
   * In the tests, guidHash 0 and code null each drop that filter: list(2, null) gives invite 2,
   * and list(2, "CODE1") gives nothing.
   */
  suspend fun list(guidHash: Long, code: String?): List<InviteEntity>

  suspend fun findByUidList(uidNums: List<Long>): List<InviteEntity>

}
