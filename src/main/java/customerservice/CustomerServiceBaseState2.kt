package customerservice

/** The user picked a question of a category; the screen hands it to its view model. */
data class CustomerServiceBaseState2(val category: String, val question: String)
