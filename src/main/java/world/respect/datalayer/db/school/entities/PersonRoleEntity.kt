package world.respect.datalayer.db.school.entities

import kotlinx.datetime.LocalDate
import world.respect.datalayer.school.model.PersonRoleEnum

/**
 * One role that a person holds, optionally between a begin and an end date. prUid 0 lets the
 * database assign the key.
 */
data class PersonRoleEntity(
    val prUid: Long,
    val prPersonGuidHash: Long,
    val prIsPrimaryRole: Boolean,
    val prRoleEnum: PersonRoleEnum,
    val prBeginDate: LocalDate?,
    val prEndDate: LocalDate?,
)
