package world.respect.datalayer.db.school.entities

import kotlin.time.Instant

/**
 * How far pulling one table for one account has got, keyed by the account's person number and the
 * table id.
 */
data class PullSyncStatusEntity(
    val pssAccountPersonUid: String,
    val pssAccountPersonUidNum: Long,
    val pssTableId: Int,
    val pssLastConsistentThrough: Instant,
    val pssPermissionsLastModified: Instant,
)
