package matchtickets

import app.list2.TicketsFragment

/** The match tickets tab: the ticket list, filtered by event, period, city and search as the tickets tab is. */
class MatchTicketsFragment : TicketsFragment()
