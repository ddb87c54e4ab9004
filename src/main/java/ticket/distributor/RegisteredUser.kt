package ticket.distributor

import dbl.play.core.domain.Gender
import java.util.Date

/**
 * A Recipient with an id and name plus optional phone, email, gender and birth date, and its
 * toString labels it DBLUser.
 */
data class RegisteredUser(
    val id: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val gender: Gender?,
    val birthDate: Date?
) : Recipient() {
    override fun toString(): String =
        "DBLUser(id=$id, name=$name, phone=$phone, email=$email, gender=$gender, birthDate=$birthDate)"
}
