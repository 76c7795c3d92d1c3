package world.respect.datalayer.db.school.entities

import kotlin.time.Instant
import world.respect.datalayer.school.model.ClassInviteModeEnum
import world.respect.datalayer.school.model.EnrollmentRoleEnum
import world.respect.datalayer.school.model.PersonRoleEnum
import world.respect.datalayer.school.model.StatusEnum

/**
 * An invite to join the school, a family or a class, found by its code and keyed by iGuidHash.
 */
data class InviteEntity(
  val iGuid: String,
  val iGuidHash: Long,
  val iCode: String,
  val iApprovalRequiredAfter: Instant,
  val iLastModified: Instant,
  val iStored: Instant,
  val iStatus: StatusEnum,
  val iNewUserRole: PersonRoleEnum?,
  val iNewUserFirstInvite: Boolean,
  val iForFamilyOfGuid: String?,
  val iForFamilyOfGuidHash: Long?,
  val iForClassGuid: String?,
  val iForClassName: String?,
  val iInviteMode: ClassInviteModeEnum?,
  val iSchoolName: String?,
  val iForClassGuidHash: Long?,
  val iForClassRole: EnrollmentRoleEnum?,
)
