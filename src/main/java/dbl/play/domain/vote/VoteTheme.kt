/*
 * Maps theme names to sets of four drawable resource ids for a vote's action button, topics
 * header, background and candidate background. Every entry overrides all four properties, so any
 * theme can be used anywhere a full set is needed. Lookup by name never fails and defaults to
 * blue.
 */
package dbl.play.domain.vote

// Each theme maps to drawable resource ids
enum class VoteTheme(val id: String) {
    BLUE("Blue") {
        override val actionButtonRes: Int = 2131231130
        override val topicsHeaderRes: Int = 2131231143
        override val backgroundRes: Int = 2131231148
        override val candidateBackgroundRes: Int = 2131231135
    },
    ORANGE("Orange") {
        override val actionButtonRes: Int = 2131231131
        override val topicsHeaderRes: Int = 2131231144
        override val backgroundRes: Int = 2131231149
        override val candidateBackgroundRes: Int = 2131231136
    },
    PINK("Pink") {
        override val actionButtonRes: Int = 2131231132
        override val topicsHeaderRes: Int = 2131231145
        override val backgroundRes: Int = 2131231150
        override val candidateBackgroundRes: Int = 2131231137
    },
    PURPLE("Purple") {
        override val actionButtonRes: Int = 2131231133
        override val topicsHeaderRes: Int = 2131231146
        override val backgroundRes: Int = 2131231151
        override val candidateBackgroundRes: Int = 2131231138
    },
    RED("Red") {
        override val actionButtonRes: Int = 2131231134
        override val topicsHeaderRes: Int = 2131231147
        override val backgroundRes: Int = 2131231152
        override val candidateBackgroundRes: Int = 2131231139
    };

    /**
     * Abstract, so each entry must supply its own value; adding an entry without all four will not
     * compile.
     */
    abstract val actionButtonRes: Int
    abstract val topicsHeaderRes: Int
    abstract val backgroundRes: Int
    abstract val candidateBackgroundRes: Int

    companion object {
        fun find(name: String): VoteTheme {
            // Matching is exact and case-sensitive, so "blue", an empty string or an unknown name
            // all fall back to BLUE instead of throwing, unlike VoteStatus.findById.
            return values().find { it.id == name } ?: BLUE
        }
    }
}
