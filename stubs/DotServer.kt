/*
 * Runs dot-server.sh beside this file: the DNS-over-TLS upstream on 127.0.0.1:853 that the VPN's
 * DotClient reaches for profiles whose DNS host is `localhost`. The script returns at once when that
 * server already runs. The start and the tests call [start] before the VPN needs it.
 */
package stubs

object DotServer {
    fun start() {
        val exit = ProcessBuilder("bash", "stubs/dot-server.sh").inheritIO().start().waitFor()
        check(exit == 0) { "stubs/dot-server.sh failed with exit code $exit" }
    }
}
