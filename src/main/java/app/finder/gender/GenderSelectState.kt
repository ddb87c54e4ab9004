/*
 * Holds the gender sheet's UI state: a status and the option list that renderState turns into
 * radio buttons. Equality and hash cover both fields.
 */
package app.finder.gender

import app.finder.purchase.ColorUtils
import app.once.UiState

class GenderSelectState(
    val status: ColorUtils,
    val genderList: List<GenderOption>,
) : UiState {
    /**
     * Returns a new state and keeps any field not passed; copy(genderList = list) keeps the
     * current status.
     */
    fun copy(status: ColorUtils = this.status, genderList: List<GenderOption> = this.genderList) =
        GenderSelectState(status, genderList)

    override fun toString(): String {
        return "FinderSelectGenderState(status=" + this.status + ", genderList=" + this.genderList + ")"
    }

    override fun hashCode(): Int {
        return status.hashCode() * 31 + genderList.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GenderSelectState) {
            return false
        } else {
            val otherState = other as GenderSelectState
            if (status != otherState.status) {
                return false
            } else if (genderList != otherState.genderList) {
                return false
            } else {
                return true
            }
        }
    }
}
