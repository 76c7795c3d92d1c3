package world.respect.datalayer.db.school.entities

import world.respect.datalayer.school.model.EnrollmentRoleEnum

/**
 * The permissions that members of a class hold over people who have the given enrollment role in
 * that class. cpeId 0 lets the database assign the key.
 */
data class ClassPermissionEntity(
    val cpeId: Long,
    val cpeClassUidNum: Long,
    val cpeToEnrollmentRole: EnrollmentRoleEnum?,
    val cpePermissions: Long,
)
