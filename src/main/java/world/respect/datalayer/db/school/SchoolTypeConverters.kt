/*
 * Turns the school and xAPI enums into the Int codes held in the INTEGER columns and back again,
 * and turns a LocalDate into a day count. Each to-method scans the enum's entries for the first
 * constant with the given code, so toStatusEnum(2) gives ARCHIVED.
 */
package world.respect.datalayer.db.school

import kotlinx.datetime.LocalDate
import world.respect.datalayer.db.school.xapi.entities.XapiActivityInteractionEntityPropEnum
import world.respect.datalayer.db.school.xapi.entities.XapiStatementContextActivityJoinTypeEnum
import world.respect.datalayer.school.model.ClassInviteModeEnum
import world.respect.datalayer.school.model.EnrollmentRoleEnum
import world.respect.datalayer.school.model.PersonRoleEnum
import world.respect.datalayer.school.model.StatusEnum

/**
 * Stores the school enums as their Int codes and dates as days since the epoch. An Int that no
 * constant carries throws NoSuchElementException.
 */
class SchoolTypeConverters {

  /**
   * The stored value is the code, not the ordinal, so reordering constants leaves existing rows
   * readable, while changing a code does not.
   */
  fun fromStatusEnum(value: StatusEnum): Int = value.code

  fun toStatusEnum(value: Int): StatusEnum = StatusEnum.entries.first { it.code == value }

  fun fromPersonRoleType(value: PersonRoleEnum): Int = value.code

  fun toPersonRoleType(value: Int): PersonRoleEnum =
      PersonRoleEnum.entries.first { it.code == value }

  fun fromEnrollmentRoleEnum(value: EnrollmentRoleEnum): Int = value.code

  fun toEnrollmentRoleEnum(value: Int): EnrollmentRoleEnum =
      EnrollmentRoleEnum.entries.first { it.code == value }

  fun fromClassInviteModeEnum(value: ClassInviteModeEnum): Int = value.code

  fun toClassInviteModeEnum(value: Int): ClassInviteModeEnum =
      ClassInviteModeEnum.entries.first { it.code == value }

  fun fromActivityInteractionEntityPropEnum(value: XapiActivityInteractionEntityPropEnum): Int =
      value.code

  fun toActivityInteractionEntityPropEnum(value: Int): XapiActivityInteractionEntityPropEnum =
      XapiActivityInteractionEntityPropEnum.entries.first { it.code == value }

  fun fromStatementContextActivityJoinTypeEnum(
      value: XapiStatementContextActivityJoinTypeEnum,
  ): Int = value.code

  fun toStatementContextActivityJoinTypeEnum(value: Int): XapiStatementContextActivityJoinTypeEnum =
      XapiStatementContextActivityJoinTypeEnum.entries.first { it.code == value }

  /**
   * Counts days since 1970-01-01, so LocalDate(1970, 1, 2) becomes 1; a null date stays null. The
   * test compares prBeginDate against this same number.
   */
  fun fromLocalDate(value: LocalDate?): Long? = value?.toEpochDays()

}
