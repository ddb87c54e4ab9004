package app.match.videos

/** The screen that lists a match's videos, as its [ScreenScope] holds it until detach. */
interface District
