package world.respect.datalayer.db.school.xapi.entities

/**
 * One item (aieId) of an interaction component list (aieProp) of an xAPI activity. aieUid 0 lets
 * the database assign the key.
 */
data class XapiActivityInteractionEntity(
  val aieUid: Long,
  val aieActivityUid: Long,
  val aieProp: XapiActivityInteractionEntityPropEnum,
  val aieId: String,
)
