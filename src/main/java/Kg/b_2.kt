package Kg

/** Answers a response that demands authentication with the request to retry, or null to give up. */
interface b_2 {
    fun b(route: O, response: J_2): D_2?
}
