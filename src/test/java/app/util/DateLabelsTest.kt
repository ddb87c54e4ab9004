/*
 * Tests toDayString and timeAgo, which turn epoch seconds (a Long) into labels. The inputs are
 * built from the current clock, so every expected label is relative to the moment the test runs.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The day headers of the chat room and the "… ago" labels, from epoch seconds. */
class DateLabelsTest {

    /**
     * Milliseconds divided by 1000, with the remainder dropped.
     */
    private fun secondsOf(calendar: Calendar) = calendar.timeInMillis / 1000

    @Test
    fun chatDayHeadersSayTodayYesterdayOrTheDate() {
        val now = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val older = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 0) }

        assertEquals("Today", secondsOf(now).toDayString())
        assertEquals("Yesterday", secondsOf(yesterday).toDayString())
        // The expected text uses the same pattern and the default locale, so the check holds in
        // any locale.
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(older.time), secondsOf(older).toDayString())
    }

    @Test
    fun agoLabelsUseTheLargestWholeUnit() {
        val now = System.currentTimeMillis() / 1000
        // A time 60 seconds ahead gives "0 seconds ago", so a future time counts as zero.
        assertEquals("0 seconds ago", (now + 60).timeAgo())
        assertEquals("2 hours ago", (now - 2 * 3600 - 5).timeAgo())
        // The extra 5 seconds keep each input just past the whole unit: 21 days and 5 seconds give
        // 3 weeks.
        assertEquals("3 weeks ago", (now - 21 * 86400 - 5).timeAgo())
    }

    @Test
    fun agoLabelsNearAMonthOrAYearKeepTheSmallerUnit() {
        val now = System.currentTimeMillis() / 1000
        // 29 days stay "4 weeks" rather than a month, and 362 days stay "12 months" rather than a
        // year.
        assertEquals("4 weeks ago", (now - 29 * 86400 - 5).timeAgo())
        assertEquals("12 months ago", (now - 362 * 86400 - 5).timeAgo())
    }
}
