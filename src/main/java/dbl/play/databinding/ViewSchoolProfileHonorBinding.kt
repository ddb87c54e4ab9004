package dbl.play.databinding

/**
 * The views of layout view_school_profile_honor (a linear layout with an icon and a label), in the order
 * HonorBindingInflater.kt passes them: the binding that the school's honor rows are drawn through.
 */
typealias ViewSchoolProfileHonorBinding = app.ui.binding3.LinearIconLabelBinding
