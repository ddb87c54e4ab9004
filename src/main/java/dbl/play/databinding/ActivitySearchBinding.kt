package dbl.play.databinding

/** The search screen's binding (layout activity_search) under the name its click handler (app.detail.ClickHandler) gives it. */
typealias ActivitySearchBinding = databinding.ActivitySearchBinding
