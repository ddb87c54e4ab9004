/*
 * One cancel choice: its id is sent on submit, and its text labels its radio button.
 */
package store.cancel

data class Reason(val id: Long, val text: String)
