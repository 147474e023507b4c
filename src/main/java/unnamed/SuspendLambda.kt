package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the app's hand-written suspend lambdas, in the place of Kotlin's internal
 * SuspendLambda. A lambda is the Function2 handed to launch/withContext: its invoke(receiver,
 * completion) runs create(completion, receiver).invokeSuspend(Unit); a callee it suspended in
 * resumes it through resumeWith, which runs invokeSuspend again with the result (a failure as
 * Result's failure object, which the bodies rethrow) and hands the outcome to the completion.
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { ResultChecks.failure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (thrown: Throwable) {
            Result.failure(thrown)
        }
        completion!!.resumeWith(outcome)
    }

    /** This lambda resumed through its context's dispatcher, as Kotlin's intercepted() gives it. */
    fun intercepted(): Continuation<Any?> = context[ContinuationInterceptor]?.interceptContinuation(this) ?: this
}
