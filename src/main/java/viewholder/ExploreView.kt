package viewholder

/** The explore screen, as the presenter that loads its content holds it. */
interface ExploreView
