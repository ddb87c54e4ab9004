/*
 * One distributor request row. Data-class equality on id, name and date decides which row gets
 * removed from a list.
 */
package app.distributor

data class DistributorRequest(val id: Long, val name: String, val date: Long) {
    override fun toString(): String = "Request(id=$id, name=$name, date=$date)"
}
