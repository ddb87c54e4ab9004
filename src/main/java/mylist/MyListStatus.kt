/*
 * Load status of the friend finder's own list; its view model starts at LOADING.
 */
package mylist

enum class MyListStatus {
    LOADING,
    LOADED,
}
