package app.match.click

/** The screen that hosts a match's detail tabs; the tabs' fragments reach it through this type. */
interface MatchDetailView
