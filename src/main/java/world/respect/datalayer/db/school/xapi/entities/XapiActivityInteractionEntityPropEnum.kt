package world.respect.datalayer.db.school.xapi.entities

/**
 * The interaction component lists of an xAPI activity definition, each stored as its code.
 */
enum class XapiActivityInteractionEntityPropEnum(val code: Int) {

  CHOICES(1),

  SCALE(2),

  SOURCE(3),

  TARGET(4),

  STEPS(5),

}
