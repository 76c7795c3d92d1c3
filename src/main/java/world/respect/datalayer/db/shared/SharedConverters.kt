package world.respect.datalayer.db.shared

import kotlin.time.Instant

/**
 * Stores an Instant as milliseconds since the epoch.
 */
class SharedConverters {

  fun fromInstant(value: Instant?): Long? = value?.toEpochMilliseconds()

  fun toInstant(value: Long?): Instant? = value?.let { Instant.fromEpochMilliseconds(it) }

}
