/*
 * Holds a name, which may be null, and a required prerequisite id.
 */
package app.dispatch3

class Prerequisite(val name: String?, val prerequisiteId: String)
