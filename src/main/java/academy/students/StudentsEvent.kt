package academy.students

import app.once.UiEvent

/** What the students screen is told to do once. */
sealed class StudentsEvent : UiEvent

/** Another student was chosen: the screen hands the change back and closes. */
data object ShowMessageEvent : StudentsEvent()
