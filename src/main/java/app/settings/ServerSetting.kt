/*
 * Resolves a server address from the mchat.server system property, and returns the caller's
 * fallback when the property is unset.
 */
package app.settings

/**
 * The one setting for the server addresses: the system property mchat.server (e.g.
 * http://127.0.0.1:PORT/, the stub server of stubs/server) stands for both the socket URL and the
 * Retrofit base URL; unset, each place keeps its own address.
 */
object ServerSetting {
    @JvmStatic
    fun url(fallback: String): String = System.getProperty("mchat.server") ?: fallback
}
