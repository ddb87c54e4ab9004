package deeplink

import app.match.click.MatchTabType

/** Opens a match on its clips tab. */
object MatchClipsLink : MatchTabLink("/app/match/[0-9]+/clips", MatchTabType.VIDEOS)
