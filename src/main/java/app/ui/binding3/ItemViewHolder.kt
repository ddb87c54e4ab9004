package app.ui.binding3

/** The short video screen's binding, under the name its player and touch listeners give it. */
typealias ItemViewHolder = databinding.ShortVideoDetailBinding
