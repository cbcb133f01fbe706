@file:JvmName("Results")

package app.model

// Java forms of the kotlin.Result members whose JVM names are mangled (box-impl, unbox-impl,
// exceptionOrNull-impl); kotlin.ResultKt.createFailure is called from Java as it is.

/** Result.box-impl: the boxed Result of a raw value (a Result.Failure or a success value). */
@JvmName("box")
fun box(result: Result<Any?>): Any = result

/** Result.unbox-impl: the raw value of a boxed Result. */
@JvmName("unbox")
@Suppress("UNCHECKED_CAST")
fun unbox(result: Any): Result<Any?> = result as Result<Any?>

/** Result.exceptionOrNull-impl on a raw value. */
@JvmName("exceptionOrNull")
fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()
