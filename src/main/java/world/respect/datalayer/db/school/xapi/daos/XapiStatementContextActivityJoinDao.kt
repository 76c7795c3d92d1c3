/*
 * Stores links from xAPI statements to context activities and finds the links of up to two
 * statements, each given as a hi and lo pair.
 */
package world.respect.datalayer.db.school.xapi.daos

import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoin

interface XapiStatementContextActivityJoinDao {

  suspend fun insertOrIgnoreListAsync(entities: List<XapiStatementContextActivityJoin>)

  suspend fun findAllByStatementIds(
    statementIdHi: Long,
    statementIdLo: Long,
    statementIdHi2: Long,
    statementIdLo2: Long,
  ): List<XapiStatementContextActivityJoin>

}
