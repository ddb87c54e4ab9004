package app.school

/** The school that a profile screen shows; the same class as [School]. */
typealias School2 = School
