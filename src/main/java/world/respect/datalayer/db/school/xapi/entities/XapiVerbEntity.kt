package world.respect.datalayer.db.school.xapi.entities

import world.respect.datalayer.school.model.StatusEnum

/**
 * An xAPI verb, keyed by verbUid, with its IRI (verbUrlId) and last-changed time (verbLct).
 */
data class XapiVerbEntity(
  val verbUid: Long,
  val verbUrlId: String,
  val verbStatus: StatusEnum,
  val verbLct: Long,
)
