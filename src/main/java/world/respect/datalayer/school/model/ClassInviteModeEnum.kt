package world.respect.datalayer.school.model

/**
 * How an invite to a class is passed on, stored as its code.
 */
enum class ClassInviteModeEnum(val code: Int) {

  VIA_CODE(1),

  VIA_LINK(2),

}
