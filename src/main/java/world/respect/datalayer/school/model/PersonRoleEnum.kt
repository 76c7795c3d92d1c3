package world.respect.datalayer.school.model

/**
 * The role that a person holds in a school, stored as its code.
 */
enum class PersonRoleEnum(val code: Int) {

  ADMIN(1),

  TEACHER(2),

  STUDENT(3),

  PARENT(4),

}
