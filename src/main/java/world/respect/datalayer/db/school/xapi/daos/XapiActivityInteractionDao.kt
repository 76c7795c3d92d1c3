/*
 * Stores the interaction items of xAPI activities and finds or deletes all items of one activity
 * uid; in the tests, key 0 gets a new key.
 */
package world.respect.datalayer.db.school.xapi.daos

import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntity

interface XapiActivityInteractionDao {

  suspend fun insertOrIgnoreAsync(entities: List<XapiActivityInteractionEntity>)

  suspend fun findAllByActivityUidAsync(activityUid: Long): List<XapiActivityInteractionEntity>

  suspend fun deleteByActivityUid(activityUid: Long)

}
