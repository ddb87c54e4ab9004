/*
 * Gson model of an account reply holding a role code, an optional user, the linked students and an
 * optional registration link. The role code stays private; role maps it through UserRole.find, and
 * the three is…User checks compare that result.
 */
package dbl.play.academy.data.remote.model

import dbl.play.academy.domain.model.UserRole
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountResponse(
    @SerializedName("role_id") private val roleId: Int,
    val user: User?,
    val students: List<Student>,
    @SerializedName("registration_url") val registrationUrl: String?
) {
    data class User(
        val id: Long,
        val name: String,
        val email: String?,
        @SerializedName("avatar_path") val avatar: String?
    )

    /**
     * Serializable, as are its nested Stage, Branch and LeaveRequest types, so a whole student can
     * be passed through Java serialization.
     */
    data class Student(
        val id: Long,
        val name: String,
        @SerializedName("avatar_path") val avatar: String,
        val stage: Stage,
        val branch: Branch,
        val course: String?,
        val status: String?,
        @SerializedName("leave_request_button") val leaveRequest: LeaveRequest?
    ) : Serializable {
        data class LeaveRequest(
            val text: String,
            @SerializedName("text_color") val textColor: String,
            @SerializedName("bg_color") val bgColor: String,
        ) : Serializable
    }

    data class Stage(
        val id: Long,
        @SerializedName("logo_path") val logo: String
    ) : Serializable

    data class Branch(
        val id: Long,
        val name: String
    ) : Serializable

    /**
     * Computed on every access rather than stored, so UserRole.find runs each time.
     */
    val role: UserRole get() = UserRole.find(roleId)

    fun isCoachUser(): Boolean = role == UserRole.COACH

    fun isParentUser(): Boolean = role == UserRole.PARENT

    fun isPublicUser(): Boolean = role == UserRole.PUBLIC
}
