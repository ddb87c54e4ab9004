package deeplink

import app.match.click.MatchTabType

/** Opens a match on its short videos tab. */
object MatchShortVideoLink : MatchTabLink("/app/match/[0-9]+/short-video", MatchTabType.SHORT_VIDEOS)
