package unnamed

// Names the hand-written suspend lambdas of the Kotlin files give to Kotlin's own types.
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias OneArgFunction = Function1<Any?, Any?>
