package routing

/** The paths of the links that a route opens, as a regular expression: "/app/academy/gallery/[0-9]+". */
typealias PathPattern = ug.f_2
