package world.respect.datalayer.db.school.xapi.entities

/**
 * The kinds of context activities that an xAPI statement names, each stored as its code.
 */
enum class XapiStatementContextActivityJoinTypeEnum(val code: Int) {

  PARENT(1),

  GROUPING(2),

  CATEGORY(3),

  OTHER(4),

}
