package app.match.detail

/** The screen that hosts the competition badges; the badges' fragment requires its host to be one. */
interface AchievementsHost
