/*
 * Writes pull progress rows and reads back the one row for a person number and table id.
 */
package world.respect.datalayer.db.school.daos

import world.respect.datalayer.db.school.entities.PullSyncStatusEntity

interface PullSyncStatusEntityDao {

    suspend fun upsert(statuses: List<PullSyncStatusEntity>)

    suspend fun getStatus(personUidNum: Long, tableId: Int): PullSyncStatusEntity?

}
