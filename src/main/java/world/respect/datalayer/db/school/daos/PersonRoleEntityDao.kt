/*
 * Writes a person's role rows in bulk and deletes every role row of one person hash.
 */
package world.respect.datalayer.db.school.daos

import world.respect.datalayer.db.school.entities.PersonRoleEntity

interface PersonRoleEntityDao {

    suspend fun upsertList(personRoleEntities: List<PersonRoleEntity>)

    suspend fun deleteByPersonGuidHash(personGuidHash: Long)

}
