package world.respect.datalayer.db.school.xapi.entities

/**
 * Links an xAPI statement, its id split into hi and lo halves, to an activity in its context.
 * scajUid 0 lets the database assign the key.
 */
data class XapiStatementContextActivityJoin(
  val scajUid: Long,
  val scajFromStatementIdHi: Long,
  val scajFromStatementIdLo: Long,
  val scajContextType: XapiStatementContextActivityJoinTypeEnum,
  val scajToActivityUid: Long,
  val scajToActivityId: String,
)
