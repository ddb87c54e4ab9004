package addson.model

/**
 * Which part of a school's detail a SchoolDetailViewModel loads: Id the detail itself, Def the
 * tabs, Option the media, and Type and Text the summary.
 */
enum class AddsOnType {
    Id,
    Def,
    Option,
    Type,
    Text,
}
