/*
 * The two load states a CatalogListState holds, loading before loaded.
 */
package app.play.friendfinder.presentation.home

enum class CatalogListStatus {
    LOADING,
    LOADED,
}
