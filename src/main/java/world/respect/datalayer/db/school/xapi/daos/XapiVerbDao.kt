/*
 * Inserts xAPI verbs, keeping an existing row on a repeated uid, and finds one verb by uid.
 */
package world.respect.datalayer.db.school.xapi.daos

import world.respect.datalayer.db.school.xapi.entities.XapiVerbEntity

interface XapiVerbDao {

  suspend fun insertOrIgnoreAsync(entities: List<XapiVerbEntity>)

  suspend fun findByUid(uid: Long): XapiVerbEntity?

}
