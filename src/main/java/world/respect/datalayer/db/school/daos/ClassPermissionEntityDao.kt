/*
 * Writes class permission rows in bulk and deletes every row of one class number.
 */
package world.respect.datalayer.db.school.daos

import world.respect.datalayer.db.school.entities.ClassPermissionEntity

interface ClassPermissionEntityDao {

    suspend fun upsertList(permissionsList: List<ClassPermissionEntity>)

    suspend fun deleteByClassUidNum(classUidNum: Long)

}
