/*
 * Runs one of seven suspend bodies picked by kind: running a block while holding a mutex, running
 * a block in a database transaction context and handing its value to a waiting continuation,
 * processing received SMS messages, holding table reference counts while collecting invalidations,
 * incrementing a unit's member count over REST, looking up a unit by invite code, and applying a
 * worker's foreground info. The constructors store up to four captured values in first through
 * fourth. invoke calls create to build a fresh copy that also holds the coroutine receiver, then
 * runs invokeSuspend on it. Inside invokeSuspend, label records where to resume after a
 * suspension, and first and second are reused to keep locals alive across that suspension.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.work.DirectExecutor
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import kotlinx.coroutines.sync.Mutex
import android.telephony.SmsMessage
import android.util.Log

import cz.telrilia.SmsReceiver

import java.io.OutputStreamWriter
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import org.json.JSONArray
import org.json.JSONObject

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means first entry, and higher values name the
     * suspension point being resumed. Any value a branch does not expect makes it throw a state
     * error.
     */
    @JvmField var label: Int = 0
    /**
     * Picks the body in invoke, create and invokeSuspend; 0 through 5 have their own branches, and
     * any other value falls to the worker foreground branch.
     */
    @JvmField val kind: Int
    /**
     * A captured value in most kinds; kind 0 reuses it to keep the block across the lock
     * suspension and clears it before starting the scope.
     */
    @JvmField var second: Any? = null
    /**
     * A captured value for kinds 1 to 6; for kind 0 it is the mutex.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField var first: Any? = null

    /**
     * General constructor used by kinds 2, 4, 5 and 6; super(2, ...) declares a lambda with a
     * receiver and a continuation.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used by kinds 1 and 3, which leave first null until create stores the receiver there.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Serializable?,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 0 only: mutex goes in third and block in fourth, while first and second start null and
     * serve as scratch slots.
     */
    constructor(mutex: MutexImpl?, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 0
        this.third = mutex
        this.fourth = block
    }

    /**
     * p1 is the receiver and p2 the caller's continuation; a fresh instance is always created so
     * repeated invocations never share label or scratch fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unitValue = Unit
        when (kind) {
            // The kind 3 body ends only by suspending or by throwing, so the suspended marker is
            // returned in place of its result.
            3 -> {
                val collector = p1 as FlowCollectorRef
                (create(p2 as Continuation<Any?>, collector) as SuspendTask).invokeSuspend(unitValue)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> {
                // For every other kind the receiver is a CoroutineScope, and the body's result (a
                // value or the suspended marker) goes back to the caller as is.
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<Any?>, scope) as SuspendTask).invokeSuspend(unitValue)
            }
        }
    }

    /**
     * Copies the captured values into a new instance with the given continuation; only kinds 1 and
     * 3 keep value, storing it in first, while the other kinds ignore it.
     */
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val fourth = this.fourth
        val third = this.third
        when (kind) {
            0 -> return SuspendTask(third as MutexImpl, fourth as Function2<Any?, Any?, Any?>, continuation)
            1 -> {
                val task = SuspendTask(second as RoomDatabase, third as CancellableCont, fourth as TransactionLambda, continuation, 1)
                task.first = value
                return task
            }
            2 -> return SuspendTask(
                first as SmsReceiver,
                second as Context,
                third as Array<SmsMessage>,
                fourth as BroadcastReceiver.PendingResult,
                continuation,
                2
            )
            3 -> {
                val task = SuspendTask(second as TableObserver, third as IntArray, fourth as Array<String>, continuation, 3)
                task.first = value
                return task
            }
            4 -> return SuspendTask(first as UnitInfo, second as (Any?) -> Any?, third as (Any?) -> Any?, fourth as Context, continuation, 4)
            5 -> return SuspendTask(first as String, second as Action, third as SuccessCallback, fourth as Action, continuation, 5)
            else -> return SuspendTask(first as ListenableWorker, second as WorkSpec, third as WorkForegroundUpdater, fourth as Context, continuation, 6)
        }
    }

    /**
     * Each branch reads label to decide whether this is the first entry or a resume;
     * throwOnFailure rethrows a failed result passed in on resume, so errors from the awaited call
     * surface here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Runs the block while holding the mutex
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val mutex: Mutex
                // Resumed after the scoped block finished; a failed result must still release the
                // mutex before it is rethrown.
                if (state == 2) {
                    mutex = first as Mutex
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val action: Function2<Any?, Any?, Any?>
                    // Resumed after the lock was acquired by suspending; mutex and block come back
                    // from the scratch fields.
                    if (state == 1) {
                        action = second as Function2<Any?, Any?, Any?>
                        mutex = first as Mutex
                        ResultChecks.throwOnFailure(result)
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        // First entry: mutex and block are saved in first and second, and label is
                        // set to 1 before locking, so a suspended lock resumes on the state 1
                        // path.
                        val lock = third as MutexImpl
                        mutex = lock
                        action = fourth as Function2<Any?, Any?, Any?>
                        first = mutex
                        second = action
                        label = 1
                        // If the lock is taken at once, control falls through and runs the block
                        // without suspending.
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // The block runs inside a child scope; second is cleared because the block
                        // is no longer needed after this point, and label 2 marks that the unlock
                        // is still pending.
                        val scoped = ScopedBlockLambda(action, null, 2)
                        first = mutex
                        second = null
                        label = 2
                        outcome = ScopeUtils.coroutineScope(scoped, this)
                    } catch (e: Throwable) {
                        // A throw while starting the scope unlocks before rethrowing, so the mutex
                        // is not left held on this path.
                        mutex.unlock(null)
                        throw e
                    }
                    // If the scope suspended, the state 2 resume performs the unlock later.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached after an immediate completion or a successful state 2 resume; this is
                // the single unlock on the normal path.
                mutex.unlock(null)
                return Unit
            }
            1 -> {
                // Runs the block inside a transaction context and resumes the waiting continuation
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val cont: Continuation<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cont = first as Continuation<Any?>
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Takes the dispatcher from the receiver scope's context; the cast fails if
                    // the interceptor there is missing or is not a CoroutineDispatcher.
                    val element = (first as CoroutineScope).coroutineContext.get(ContinuationInterceptor.Key)
                    val dispatcher = element as CoroutineDispatcher
                    val database = second as RoomDatabase
                    val transaction = TransactionElement(dispatcher)
                    // The new context adds a TransactionElement and a ThreadLocalElement bound to
                    // the database's transactionThreadLocal, so code in the block sees that thread
                    // local set while it runs.
                    val context = ContextUtils.combine(dispatcher as CoroutineContext, transaction)
                    val threadLocal = database.transactionThreadLocal
                    val transactionContext = context.plus(ThreadLocalElement(context, threadLocal))
                    // The waiting continuation is stored in first before the suspension, because
                    // the state 1 path reads it back from there.
                    cont = third as CancellableCont
                    val block = fourth as TransactionLambda
                    first = cont
                    label = 1
                    value = CoroutineHelpers.withContext(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The block's value is passed to the waiting continuation and not returned; a
                // failed result was rethrown above, so that continuation is only resumed here on
                // success.
                cont.resumeWith(kotlin.Result.success(value))
                return Unit
            }
            2 -> {
                // Processes received SMS messages and always finishes the broadcast
                val pendingResult = fourth as BroadcastReceiver.PendingResult
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                // Only labels 0 and 1 are valid for the SMS body.
                if (state != 0 && state != 1) {
                    Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    // Label 1 means processMessages suspended and has now returned; its failure is
                    // rethrown inside the try so the handlers below see it.
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val receiver = first as SmsReceiver
                        val context = second as Context
                        val messages = third as Array<SmsMessage>
                        label = 1
                        // label is set to 1 before starting the block with this as its completion,
                        // so a suspended run resumes on the state 1 path.
                        if (suspend { receiver.processMessages(context, messages) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Even if logging throws, the pending broadcast is finished before the error
                    // leaves.
                    try {
                        Log.e("SmsReceiver", "Chyba v SmsReceiver: " + e.message, e)
                    } catch (t: Throwable) {
                        pendingResult.finish()
                        throw t
                    }
                } catch (t: Throwable) {
                    pendingResult.finish()
                    throw t
                }
                // Reached after success or after a logged Exception; a suspended run reaches here
                // only when it is resumed.
                pendingResult.finish()
                return Unit
            }
            3 -> {
                // Observes table invalidations; table reference counts are released when collection ends
                val tableIds = third as IntArray
                val tracker = second as TableObserver
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable
                // Label 3 means collection has ended; a normal end becomes NothingValueException,
                // so every outcome is kept as a failure that is rethrown after the counts are
                // released.
                if (state == 3) {
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val collector: FlowCollectorRef
                    var contextResult: Any? = null
                    var syncTables = false
                    // First entry: each id's count is increased under the lock, and a 0 to 1 step
                    // marks a newly observed table. Example: ids [2, 5] with counts 0 and 3 become
                    // 1 and 4, so added and needsSync are set.
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        collector = first as FlowCollectorRef
                        val states = tracker.tableStates
                        val lock = states.lock
                        lock.lock()
                        val shouldSync: Boolean
                        try {
                            var added = false
                            for (tableId in tableIds) {
                                if (states.counts[tableId]++ == 0L) {
                                    states.needsSync = true
                                    added = true
                                }
                            }
                            // A sync is also needed when an earlier caller left needsSync or
                            // forceSync set.
                            shouldSync = added || states.needsSync || states.forceSync
                        } finally {
                            lock.unlock()
                        }
                        if (shouldSync) {
                            val database = tracker.database
                            first = collector
                            label = 1
                            // Gets the database transaction context; collector and label 1 are
                            // stored first, so a suspended call resumes with the context as
                            // result.
                            contextResult = ContextUtils.obtainTransactionContext(database, false, this)
                            if (contextResult === suspended) {
                                return suspended
                            }
                            syncTables = true
                        }
                    } else if (state == 1) {
                        collector = first as FlowCollectorRef
                        ResultChecks.throwOnFailure(result)
                        contextResult = result
                        syncTables = true
                    } else if (state == 2) {
                        collector = first as FlowCollectorRef
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Runs SyncLambda in the transaction context so the tracker syncs its table
                    // state before collection starts; label 2 marks this step.
                    if (syncTables) {
                        val context = contextResult as CoroutineContext
                        val sync = SyncLambda(tracker, null, 6)
                        first = collector
                        label = 2
                        if (CoroutineHelpers.withContext(context, sync, this) === suspended) {
                            return suspended
                        }
                    }
                    // Invalidations are collected with an observer holding the collector, the
                    // table names in fourth and the ids; first is cleared, and the body returns
                    // only the suspended marker, keeping any thrown error as failure.
                    failure = try {
                        val ref = Ref.ObjectRef<Any?>()
                        val flow = tracker.invalidations
                        val observer = InvalidationCollector(ref, collector, fourth as Array<String>, tableIds)
                        first = null
                        label = 3
                        flow.collect(observer, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup: each count is decreased under the lock, and a 1 to 0 step sets
                // needsSync. Example: a count of 1 becomes 0, so removed is true.
                val states = tracker.tableStates
                val lock = states.lock
                lock.lock()
                var removed = false
                try {
                    for (tableId in tableIds) {
                        if (states.counts[tableId]-- == 1L) {
                            states.needsSync = true
                            removed = true
                        }
                    }
                    if (!removed && !states.needsSync) {
                        val forceSync = states.forceSync
                    }
                } finally {
                    lock.unlock()
                }
                // The branch always ends by throwing, so errors and cancellation propagate only
                // after the counts are released.
                throw failure
            }
            4 -> {
                // Increments the unit's member count, then reports the outcome on the main thread
                val unit = first as UnitInfo
                val unitId = unit.unitId
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                // Label 1 means the main-thread report finished, so only its failure is checked.
                if (state != 0) {
                    if (state != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Without a token, no network call is made and joined keeps its initial value
                    // before the report.
                    val token = FirestoreRest.currentToken()
                    val joined = BooleanRef()
                    if (token != null) {
                        val document = FirestoreRest.fetchDocument(unitId, token)
                        if (document != null) {
                            // Reads fields.member_count.integerValue. A missing integerValue gives
                            // "1", and a missing object or unparsable text also gives 1. Example:
                            // a stored "4" leads to writing "5", and a missing count leads to
                            // writing "2".
                            val fields = document.optJSONObject("fields")
                            val memberCountField = fields?.optJSONObject("member_count")
                            val countText = memberCountField?.optString("integerValue", "1")
                            val parsed = if (countText != null) StringUtils.toIntOrNull(countText) else null
                            val memberCount = parsed ?: 1
                            val updated: Boolean = try {
                                // The updateMask limits the write to member_count, so the
                                // document's other fields are left in place.
                                val url = FirestoreRest.firestoreUrl() + "/units/" +
                                    unitId + "?updateMask.fieldPaths=member_count"
                                val connection = URL(url).openConnection() as HttpURLConnection
                                // HttpURLConnection throws ProtocolException for PATCH where it is
                                // not supported; the fallback sends POST with an override header
                                // naming PATCH.
                                try {
                                    connection.requestMethod = "PATCH"
                                } catch (e: ProtocolException) {
                                    connection.requestMethod = "POST"
                                    connection.setRequestProperty("X-HTTP-Method-Override", "PATCH")
                                }
                                // Connect and read timeouts are each 10000 ms, so a stalled server
                                // fails here instead of blocking indefinitely.
                                connection.connectTimeout = 10000
                                connection.readTimeout = 10000
                                connection.setRequestProperty("Authorization", "Bearer $token")
                                connection.setRequestProperty("Content-Type", "application/json")
                                connection.doOutput = true
                                val body = JSONObject()
                                val fieldsJson = JSONObject()
                                val countJson = JSONObject()
                                countJson.put("integerValue", (memberCount + 1).toString())
                                fieldsJson.put("member_count", countJson)
                                body.put("fields", fieldsJson)
                                val payload = body.toString()
                                OutputStreamWriter(connection.outputStream).use { writer ->
                                    writer.write(payload)
                                    writer.flush()
                                }
                                // Only status 200 counts as updated; any exception, including the
                                // timeouts, is logged and counted as false.
                                connection.responseCode == 200
                            } catch (e: Exception) {
                                Log.e("FirestoreRest", "Increment exception: " + e.message, e)
                                false
                            }
                            joined.element = updated
                        }
                    }
                    // The outcome, both callbacks, the unit and the context go to UnitJoinTask on
                    // the main dispatcher, with label 1 set first so the resume ends the body.
                    val dispatcher = Dispatchers.Main
                    val onResult = UnitJoinTask(joined, second as (Any?) -> Any?, unit, third as (Any?) -> Any?, fourth as Context, null, 1)
                    label = 1
                    if (CoroutineHelpers.withContext(dispatcher, onResult, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Looks up a unit by invite code, then reports the result on the main thread
                val inviteCode = first as String
                val unitValue = Unit
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val token = FirestoreRest.currentToken()
                    // With no token, the action in second is run on the main dispatcher, and label
                    // 1 marks that path.
                    if (token == null) {
                        val dispatcher = Dispatchers.Main
                        val onFailure = UnitSuspendLambda(second as Action, null, 4)
                        label = 1
                        if (CoroutineHelpers.withContext(dispatcher, onFailure, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val document: JSONObject? = try {
                            // Sends a structured query to runQuery for units whose invite_code
                            // equals the uppercased code, with limit 1. Example: "ab12cd" is sent
                            // as "AB12CD".
                            val connection = URL(FirestoreRest.firestoreUrl() + ":runQuery")
                                .openConnection() as HttpURLConnection
                            connection.requestMethod = "POST"
                            connection.connectTimeout = 10000
                            connection.readTimeout = 10000
                            connection.setRequestProperty("Authorization", "Bearer $token")
                            connection.setRequestProperty("Content-Type", "application/json")
                            connection.doOutput = true
                            val request = JSONObject()
                            val query = JSONObject()
                            val from = JSONArray()
                            val collection = JSONObject()
                            collection.put("collectionId", "units")
                            query.put("from", from.put(collection))
                            val where = JSONObject()
                            val fieldFilter = JSONObject()
                            val field = JSONObject()
                            field.put("fieldPath", "invite_code")
                            fieldFilter.put("field", field)
                            fieldFilter.put("op", "EQUAL")
                            val value = JSONObject()
                            value.put("stringValue", inviteCode.uppercase())
                            fieldFilter.put("value", value)
                            where.put("fieldFilter", fieldFilter)
                            query.put("where", where)
                            query.put("limit", 1)
                            request.put("structuredQuery", query)
                            val payload = request.toString()
                            OutputStreamWriter(connection.outputStream).use { writer ->
                                writer.write(payload)
                                writer.flush()
                            }
                            // Any status other than 200 is logged and gives a null document.
                            if (connection.responseCode != 200) {
                                Log.e("FirestoreRest", "Query failed: " + connection.responseCode)
                                null
                            } else {
                                // The response is parsed as a JSON array; the first element's
                                // document is taken, and an element without one yields null, as
                                // does an empty array.
                                val response = connection.inputStream.bufferedReader().use { it.readText() }
                                val results = JSONArray(response)
                                if (results.length() > 0) {
                                    results.getJSONObject(0).optJSONObject("document")
                                } else {
                                    null
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("FirestoreRest", "Query exception: " + e.message, e)
                            null
                        }
                        val dispatcher = Dispatchers.Main
                        // The possibly null document, success callback, code and the fourth action
                        // go to UnitSetupCoroutine on the main dispatcher; label 2 marks this
                        // path.
                        val onResult = UnitSetupCoroutine(document, third as SuccessCallback, inviteCode, fourth as Action, null)
                        label = 2
                        if (CoroutineHelpers.withContext(dispatcher, onResult, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2 both only need their failure checked before returning Unit.
                    if (state != 1 && state != 2) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return unitValue
            }
            else -> {
                // Fetches the worker's foreground info and applies it before the work runs
                val workSpec = second as WorkSpec
                val worker = first as ListenableWorker
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means the await finished, and result is the worker's foreground
                    // info.
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Awaits the worker's future; label 1 is set before the call, so a suspended
                    // await resumes on the state 1 path.
                    val infoFuture = worker.getForegroundInfoAsync()
                    label = 1
                    value = ListenableFutureKt.await(infoFuture, worker, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val foregroundInfo = value as ForegroundInfo?
                if (foregroundInfo == null) {
                    Errors.throwState(
                        StringUtils.concat(
                            StringBuilder("Worker was marked important ("),
                            workSpec.workerClassName,
                            ") but did not provide ForegroundInfo"
                        )
                    )
                    return null
                }
                Logger.get()
                val updater = third as WorkForegroundUpdater
                val context = fourth as Context
                val id = worker.workerParams.id
                // The update task is run through the updater's background executor, cast to
                // SerialExecutor.
                val executor = updater.taskExecutor.backgroundExecutor as SerialExecutor
                val task = ForegroundUpdateTask(updater, id, foregroundInfo, context, 1)
                // The future is built with CallbackToFutureAdapter around a ForegroundUpdateTask
                // holding the updater, worker id, info and context; label 2 is set before any
                // suspension.
                val updateFuture = CallbackToFutureAdapter.getFuture(FutureResolver(executor, 5, task))
                val delegate = updateFuture.delegate
                label = 2
                var outcome: Any? = null
                var completed = false
                try {
                    // Fast path: if the future is already done, its value is taken without
                    // suspending. An ExecutionException is unwrapped so the caller sees the
                    // original cause, and a missing cause becomes a MissingCauseException.
                    if (delegate.isDone) {
                        outcome = AbstractFutureBase.getDone(updateFuture)
                        completed = true
                    }
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    val missing = MissingCauseException()
                    ContextUtils.sanitizeStackTrace(missing, ContextUtils::class.java.name)
                    throw missing
                }
                // Otherwise a cancellable continuation is resumed by a listener running on the
                // completing thread, and cancelling the coroutine cancels the future.
                if (!completed) {
                    // Suspend until the future completes
                    val cont = CancellableCont(1, this.intercepted())
                    delegate.addListener(ContinuationListener(updateFuture, cont, 13, false), DirectExecutor.INSTANCE)
                    cont.invokeOnCancellation(CancelFutureHandler(2, updateFuture))
                    // getResult gives either the suspended marker or a value that was already
                    // available.
                    outcome = cont.getResult()
                }
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }
}
