package Mf

/** Opens ([kind] 0) or closes (any other kind) a socket.io connection when run. */
class v_2(private val socket: z_2, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> socket.socket.connect()
            else -> socket.socket.disconnect()
        }
    }
}
