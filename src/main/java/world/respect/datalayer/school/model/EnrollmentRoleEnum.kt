package world.respect.datalayer.school.model

/**
 * The role in which a person is enrolled in a class, stored as its code.
 */
enum class EnrollmentRoleEnum(val code: Int) {

  STUDENT(1),

  TEACHER(2),

}
