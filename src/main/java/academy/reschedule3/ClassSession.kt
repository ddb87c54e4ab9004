/*
 * Value type for one class session. Equality and hashCode both use all six fields, so two sessions
 * match only when every field matches. toString builds the text the sheet shows for the chosen
 * session.
 */
package academy.reschedule3

class ClassSession(
    val classId: Long,
    val name: String,
    val day: String,
    val start: String,
    val end: String,
    val coaches: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSession) return false
        val session = other
        if (classId != session.classId) return false
        val sessionName = name
        val name = session.name
        if (sessionName != name) return false
        val day = day
        val day2 = session.day
        if (day != day2) return false
        val start = start
        val start2 = session.start
        if (start != start2) return false
        val end = end
        val end2 = session.end
        if (end != end2) return false
        val coaches = coaches
        val coaches2 = session.coaches
        if (coaches != coaches2) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash in declaration order; Int
        // overflow wraps, so the result can be negative.
        val i = (((((classId.hashCode() * 31 + name.hashCode()) * 31 + day.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()) * 31) + coaches.hashCode()
        return i
    }

    /**
     * Example: day "Mon", start "09:00", end "10:00", name "Yoga" gives "Mon 09:00 - 10:00
     * (Yoga)"; classId and coaches are left out.
     */
    override fun toString(): String {
        return day + " " + start + " - " + end + " (" + name + ")"
    }
}
