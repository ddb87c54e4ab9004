package dbl.play.databinding

/** A group row of the user's clips (its title over its albums), under the name the row inflater gives it. */
typealias ViewMyGalleryGroupBinding = app.ui.binding3.CardItemBinding
