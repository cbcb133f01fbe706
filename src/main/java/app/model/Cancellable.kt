/*
 * A fun interface, so a Kotlin or Java lambda can implement it.
 */
package app.model

/** A subscription that can be stopped. */
fun interface Cancellable {
    fun cancel()
}
