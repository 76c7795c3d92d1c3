package world.respect.datalayer.school.model

/**
 * Whether a record is in use or archived, stored as its code.
 */
enum class StatusEnum(val code: Int) {

  ACTIVE(1),

  ARCHIVED(2),

}
