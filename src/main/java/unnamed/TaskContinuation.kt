/*
 * Packs many suspending lambda bodies into one class and runs the one chosen by kind, each as a
 * small state machine. invoke casts its first argument for that kind and passes it to create,
 * which copies the captured primary and secondary values into a fresh instance and stores the
 * argument where that body reads it; the new instance then starts with invokeSuspend(Unit).
 * invokeSuspend reads label, sets it just before each suspending call and returns
 * COROUTINE_SUSPENDED when the callee suspends, so a later resume re-enters with the callee's
 * result. The bodies cover DataStore preference reads and edits, WorkManager constraint tracking,
 * flow forwarding, a channel-draining actor loop, database writes and deletes, an update check and
 * leaving a unit.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import com.google.firebase.messaging.FirebaseMessaging
import cz.telrilia.AppDatabase
import cz.telrilia.MyFirebaseMessagingService
import cz.telrilia.UnitSettingsActivity
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Bodies of several suspending lambdas sharing one class; [kind] selects which body runs. */
class TaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run, and each body sets it just
     * before a suspending call so that the next invokeSuspend skips the work already done. A label
     * a body does not expect leads to Errors.throwState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It picks the cast in invoke, the constructor in create and the branch
     * in invokeSuspend. Values 0 to 21 have their own branches; any other value runs the final
     * else branch, which create builds with kind 22.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: AppPrefs for kinds 0 and 1, ConstraintController for 2, the
     * CoroutineScope receiver for 17, the SimpleActor for 18.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second captured slot. Kinds 3, 4, 18 and 20 set it to null before suspending, so the
     * instance no longer refers to that value while it waits; kind 18 also uses it to carry its
     * block across a suspension.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Used only by create for kind 17: the block goes into secondary, and create then puts the
     * CoroutineScope receiver into primary. The arity passed to super is 2, matching invoke(first,
     * second).
     */
    constructor(block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 17
        secondary = block
    }

    /**
     * Single-capture form: first goes to primary. For kinds 2, 3, 4, 7, 10 and 20, create then
     * stores the invoke argument in secondary. Kind 18 leaves secondary null until its loop fills
     * it.
     */
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        primary = first
    }

    /**
     * The order is crossed: first lands in secondary and second in primary. For kind 0, create
     * passes (block, prefs), so the block ends up in secondary and the prefs in primary, which is
     * the layout the body reads.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Unlike the three-value form, this form keeps the given order: first goes to primary and
     * second to secondary. Kind 1 passes (prefs, key) and kind 11 passes (storage, block), so
     * primary still holds the prefs or the storage object.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int, swapped: Boolean) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Entry point when the lambda is called. The first argument is cast to the receiver type this
     * kind expects, so a wrong type fails here with ClassCastException before any work starts. The
     * second argument is the caller's continuation.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val argument: Any? = when (kind) {
            2, 3 -> first as ProducerScope
            4 -> first as Collector
            7 -> first as InitializerApi
            10 -> first as UpdateMessage
            // Kind 20 takes the value as it is, with no cast, because it only forwards the value
            // to a collector.
            20 -> first
            else -> first as CoroutineScope
        }
        // A new instance runs each call, so this object's label and fields stay untouched and it
        // can be invoked again. The return value is either the body's result or
        // COROUTINE_SUSPENDED.
        return (create(second as Continuation<Any?>?, argument) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Builds the instance that actually runs. Captured fields are copied across, and value (the
     * receiver from invoke) is kept only by kinds 2, 3, 4, 7, 10, 20 (in secondary) and 17 (in
     * primary); every other kind ignores it.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            // Example of the slot layout: primary holds AppPrefs, and it is passed second so that
            // the crossed constructor puts it back into primary while the block goes into
            // secondary.
            0 -> TaskContinuation(secondary as Function1<Any?, Any?>?, primary as AppPrefs?, completion, 0)
            1 -> TaskContinuation(primary as AppPrefs?, secondary as String?, completion, 1, false)
            // The ProducerScope from invoke becomes secondary, and the controller stays in
            // primary.
            2 -> TaskContinuation(primary as ConstraintController?, completion, 2).also { it.secondary = value }
            3 -> TaskContinuation(primary as ChannelFlow?, completion, 3).also { it.secondary = value }
            4 -> TaskContinuation(primary as FlowProducer?, completion, 4).also { it.secondary = value }
            5 -> TaskContinuation(secondary as Function2<Any?, Any?, Any?>?, primary as TransformInput?, completion, 5)
            6 -> TaskContinuation(secondary as Function2<Any?, Any?, Any?>?, primary as ValueHolder?, completion, 6)
            7 -> TaskContinuation(primary as List<*>?, completion, 7).also { it.secondary = value }
            8 -> TaskContinuation(secondary as DataStoreImpl?, primary as UpdateMessage?, completion, 8)
            9 -> TaskContinuation(secondary as Function2<Any?, Any?, Any?>?, primary as Data?, completion, 9)
            10 -> TaskContinuation(primary as DataStoreImpl?, completion, 10).also { it.secondary = value }
            11 -> TaskContinuation(primary as JavaDataStorage?, secondary as Function1<Any?, Any?>?, completion, 11, false)
            12 -> TaskContinuation(secondary as JavaDataStorage?, primary as Long?, completion, 12)
            13 -> TaskContinuation(secondary as MyFirebaseMessagingService?, primary as ParsedVyjezd?, completion, 13)
            14 -> TaskContinuation(secondary as SettingsFragment?, primary as String?, completion, 14)
            15 -> TaskContinuation(secondary as NetworkRequestConstraintController?, primary as ProducerScope?, completion, 15)
            16 -> TaskContinuation(secondary as Function2<Any?, Any?, Any?>?, primary as SettingsInput?, completion, 16)
            // Here the receiver goes into primary, because the block already occupies secondary.
            // The body reads the CoroutineScope's context from primary.
            17 -> TaskContinuation(secondary as Function1<Any?, Any?>?, completion).also { it.primary = value }
            // Only the actor is captured, and secondary starts null; the body fills it with the
            // actor's block before each receive.
            18 -> TaskContinuation(primary as SimpleActor?, completion, 18)
            19 -> TaskContinuation(secondary as TableObserver?, primary as Releasable?, completion, 19)
            20 -> TaskContinuation(primary as Collector?, completion, 20).also { it.secondary = value }
            // unitId is passed first and lands in secondary, and the activity lands in primary.
            21 -> TaskContinuation(secondary as String?, primary as UnitSettingsActivity?, completion, 21)
            else -> TaskContinuation(secondary as ListFragment?, primary as EmergencyDispatch?, completion, 22)
        }
    }

    /**
     * Each branch follows one pattern: on label 0 it checks result, does its work up to a
     * suspending call and returns COROUTINE_SUSPENDED if that call suspends; on resume it checks
     * result again with throwOnFailure, so a failed callee rethrows here, and then it continues
     * after the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            // Applies a caller's edit block to preferences. The block first fills a fresh
            // PrefsEditor, then one updateData call on the context's DataStore applies those
            // edits; the value returned is whatever updateData yields.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val edits = PrefsEditor()
                    (secondary as Function1<Any?, Any?>).invoke(edits)
                    val dataStore = DataStoreProvider.get((primary as AppPrefs).context)
                    // The transform captures the already-filled editor, so the edits made by the
                    // block are what updateData applies.
                    val transform = ReceiverSuspendLambda(edits, null, 0)
                    // Set before the call: if updateData suspends, the resume lands in the label 1
                    // branch and returns its result unchanged.
                    this.label = 1
                    outcome = dataStore.updateData(EditBlock(transform, null, 1), this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Reads a Long preference for the key in secondary. It waits for the first value of a
            // lookup flow built over the DataStore data and maps a missing value to 0.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each call looks up the DataStore through the context again rather than
                    // holding one.
                    val data = DataStoreProvider.get((primary as AppPrefs).context).data()
                    val key = secondary as String?
                    val lookup = KeyLookupFlow(data, key, 0)
                    this.label = 1
                    // Flows.first suspends until the lookup flow emits once; the value it returns
                    // is the body's result.
                    outcome = Flows.first(lookup, this)
                    if (outcome === suspended) return suspended
                }
                // A stored value of another type fails this cast with ClassCastException; null
                // becomes 0L on the next line, so an absent key reads as 0.
                val stored = outcome as Long?
                stored ?: 0L
            }
            // Producer body for a constraint flow. It registers a listener with the controller's
            // tracker, sends the current constraint state once, and then parks in awaitClose until
            // the channel closes, when UnregisterBlock removes the listener.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = secondary as ProducerScope
                    val controller = primary as ConstraintController
                    val listener = ConstraintListener(controller, channel)
                    // The tracker's listener set is shared by every controller using it, so all
                    // changes happen under tracker.lock.
                    val tracker = controller.tracker
                    synchronized(tracker.lock) {
                        // If add returns false, the listener is already in the set and no state is
                        // sent.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts the system broadcast receiver.
                            if (tracker.listeners.size == 1) {
                                // On the first listener, the system state is read before the
                                // receiver is registered, so currentState is filled when the state
                                // is computed below.
                                tracker.currentState = tracker.readSystemState()
                                WorkLogger.get()
                                BroadcastTrackerTag.tag
                                Objects.toString(tracker.currentState)
                                WorkLogger.get()
                                ReceiverTag.tag
                                tracker.appContext.registerReceiver(tracker.receiver, tracker.intentFilter())
                            }
                            // isConstrained true means the constraint blocks work, so NotMet
                            // carries controller.reason(); false sends ConstraintsMet.
                            val state: ConstraintsState = if (controller.isConstrained(tracker.currentState)) {
                                ConstraintsNotMet(controller.reason())
                            } else {
                                ConstraintsMet
                            }
                            // trySend does not suspend, which is what makes sending inside
                            // synchronized possible; if the channel cannot take the value, the
                            // state is dropped.
                            channel.trySend(state)
                        }
                    }
                    // Built after leaving the lock, with the same controller and listener, so
                    // closing the channel undoes exactly this registration.
                    val unregister = UnregisterBlock(primary as ConstraintController, 0, listener)
                    this.label = 1
                    // awaitClose suspends until the channel is closed or the coroutine is
                    // cancelled and then runs the unregister block; after resume the body simply
                    // returns Unit.
                    if (ProduceKt.awaitClose(channel, unregister, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Forwards a ChannelFlow into the producer channel given as receiver, returning Unit
            // once collectTo completes.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = secondary as ProducerScope
                    val source = primary as ChannelFlow
                    // The channel reference is cleared from the field before suspending; the call
                    // still gets it through the local.
                    this.secondary = null
                    this.label = 1
                    // A failure inside collectTo surfaces either as a throw here or through
                    // throwOnFailure on resume.
                    if (source.collectTo(channel, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects the captured producer into the collector receiver; the same clear-then-call
            // pattern as kind 3.
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = secondary as Collector
                    val producer = primary as FlowProducer
                    this.secondary = null
                    this.label = 1
                    // Completion of collect ends the body with Unit; any value collect returns is
                    // not passed on.
                    if (producer.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Calls the captured suspend function with the TransformInput and passes its result
            // back unchanged; kinds 9 and 16 follow the same shape with other inputs.
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = secondary as Function2<Any?, Any?, Any?>
                    val input = primary as TransformInput?
                    this.label = 1
                    outcome = function.invoke(input, this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Like kind 5, but the argument is the value inside the ValueHolder, read at call
            // time.
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = secondary as Function2<Any?, Any?, Any?>
                    // A null primary fails here with NullPointerException from the cast, before
                    // the function runs.
                    val value = (primary as ValueHolder).value
                    this.label = 1
                    outcome = function.invoke(value, this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Runs the data migrations over the captured list with the InitializerApi receiver,
            // returning Unit when they finish.
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = secondary as InitializerApi
                    // The operation takes the list, the receiver scope and this continuation, in
                    // that order.
                    val operation = DataMigrationInitializer.runMigrations
                    val items = primary as List<*>?
                    this.label = 1
                    if (operation.invoke(items, scope, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Update path of DataStoreImpl. Data state: take the coordinator lock and run the
            // update (label 1). A read error or UnInitialized that is the very object in
            // message.lastState: readAndInit first (label 2), then lock and update (label 3).
            // FinalState throws its error; PendingState reports an internal error.
            8 -> {
                val message = primary as UpdateMessage
                val dataStore = secondary as DataStoreImpl
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Labels 1 and 3 both return the locked update's result directly; label 2 falls
                // through to the lock step after initialisation.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The state is read once; later branches act on this snapshot, not on any
                    // newer value.
                    val state = dataStore.stateHolder.value()
                    // With data already loaded, no reading is needed, so the update goes straight
                    // to the lock.
                    if (state is Data) {
                        val transform = message.transform
                        val callerContext = message.callerContext
                        this.label = 1
                        val outcome = dataStore.coordinator().lock(UpdateBlock(dataStore, callerContext, transform, null), this)
                        if (outcome === suspended) return suspended
                        return outcome
                    }
                    // Only ReadException and UnInitialized reach the read-and-init path below; the
                    // other states end here by throwing.
                    if (state !is ReadException && state !is UnInitialized) {
                        if (state is FinalState) {
                            throw state.error
                        }
                        if (state !is PendingState) {
                            throw NoWhenBranchMatchedException()
                        }
                        Errors.throwState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // If the state has changed since the sender recorded lastState, the read error
                    // stored in it is thrown instead of retrying the read.
                    if (state !== message.lastState) {
                        throw (state as ReadException).error
                    }
                    // Label 2 makes the resume skip the state checks and go straight to the lock,
                    // since initialisation has run.
                    this.label = 2
                    if (dataStore.readAndInit(this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first pass when readAndInit returns without suspending, or on
                // resume with label 2.
                val transform = message.transform
                val callerContext = message.callerContext
                this.label = 3
                val outcome = dataStore.coordinator().lock(UpdateBlock(dataStore, callerContext, transform, null), this)
                if (outcome !== suspended) {
                    return outcome
                }
                suspended
            }
            // Same shape as kind 6, but the function gets the value held in a Data state.
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = secondary as Function2<Any?, Any?, Any?>
                    val value = (primary as Data).value
                    this.label = 1
                    outcome = function.invoke(value, this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Hands the received UpdateMessage to the DataStore's handleUpdate and returns Unit
            // when that finishes.
            10 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val message = secondary as UpdateMessage
                    val dataStore = primary as DataStoreImpl
                    this.label = 1
                    if (dataStore.handleUpdate(message, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // DataStore edit guarded by the storage's inEdit flag. The flag is set before
            // updateData and cleared on each path that ends the edit, whether by success, a throw
            // from the call, a failed resume or a failed cast; it stays set while the coroutine is
            // suspended.
            11 -> {
                val storage = primary as JavaDataStorage
                // Read once up front, so every step below uses the same flag object.
                val inEdit = storage.inEdit
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        // A failed update arrives here as result; the flag is cleared before the
                        // error is rethrown so later edits are not refused.
                        inEdit.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the flag is already true, the body stops before touching the flag, so the
                    // outer edit that set it still owns it.
                    val current = inEdit.get()
                    val editing = true
                    // Guards against nested edit() calls on the same thread.
                    if (current == editing) {
                        Errors.throwState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // Set before the update starts; any edit() call made while this one is in
                    // progress sees true and is refused.
                    inEdit.set(editing)
                    try {
                        val dataStore = storage.dataStore
                        val block = secondary as Function1<Any?, Any?>?
                        val callback = EditCallbackBlock(block, null)
                        this.label = 1
                        outcome = dataStore.updateData(EditBlock(callback, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Also covers the call throwing without suspending.
                        inEdit.set(false)
                        throw e
                    }
                }
                // The result is the Preferences returned by updateData; a value of another type
                // fails the cast and still clears the flag.
                val snapshot: Any?
                try {
                    snapshot = outcome as Preferences?
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                // Cleared only after the cast succeeds, so the flag covers the whole edit,
                // including its result.
                inEdit.set(false)
                snapshot
            }
            // Writes the captured Long through updateData. The transform captures the value, which
            // may be null, and the result is what updateData returns.
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The DataStore is taken from the JavaDataStorage captured in secondary at run
                    // time.
                    val dataStore = (secondary as JavaDataStorage).dataStore
                    val value = primary as Long?
                    val transform = ReceiverSuspendLambda(value, null, 2)
                    this.label = 1
                    outcome = dataStore.updateData(EditBlock(transform, null, 1), this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Saves an incoming dispatch and raises an alarm. It builds an IncomingDispatch from
            // the parsed message, passes it to syncRecords with the application context, and shows
            // the alarm notification only when syncRecords returns true. Any Exception, including
            // a failure delivered on resume, is caught and logged, so the body returns Unit.
            13 -> {
                val service: Context = secondary as MyFirebaseMessagingService
                val message = primary as ParsedVyjezd
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Labels other than 0 and 1 are rejected before the try, so they are not swallowed
                // by the catch below.
                if (label != 0 && label != 1) {
                    Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Exception covers CancellationException, so cancellation during the save is
                // logged here instead of ending the coroutine by propagation; Errors that are not
                // Exceptions still escape.
                try {
                    val saved: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        saved = result
                    } else {
                        val store = SharedCallbacks.TYPE_ONE
                        val applicationContext = service.applicationContext
                        // Nullable message fields are replaced by empty strings, so the entity
                        // receives a non-null value for each of them; rawText, the type fields,
                        // obec, technika, stupenPoplachu, casZpravy and popis pass through as they
                        // are.
                        val entity = IncomingDispatch(
                            message.rawText,
                            message.plnyTyp,
                            message.plnyPodtyp,
                            message.obec,
                            message.technika,
                            message.stupenPoplachu,
                            message.casZpravy,
                            message.oznamovatel ?: "",
                            message.ostatniTechnika ?: "",
                            message.gps ?: "",
                            message.popis,
                            message.upresneni ?: "",
                            message.castObce ?: "",
                            message.patro ?: "",
                            message.km ?: "",
                            message.silnice ?: "",
                            message.silniceSmer ?: "",
                            message.objekt ?: "",
                            message.infoVZ ?: "",
                            message.uzavery ?: "",
                            message.udalostId ?: "",
                            true,
                            3
                        )
                        this.label = 1
                        // Starts the block with this as its completion, with no dispatch; it
                        // returns the value directly or COROUTINE_SUSPENDED, and in the latter
                        // case the value later arrives as result with label 1.
                        saved = suspend { store.syncRecords(applicationContext, entity) }.startCoroutineUninterceptedOrReturn(this)
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    // false means no notification; a non-Boolean result would throw
                    // ClassCastException, which the catch logs.
                    if (saved as Boolean) {
                        val applicationContext = service.applicationContext
                        AppHelpers.showAlarmNotification(applicationContext, message.plnyTyp, message.plnyPodtyp, message.obec)
                    }
                } catch (e: Exception) {
                    // Only the exception message is logged, not the stack trace.
                    Log.e("HasAppFCM", "Chyba p\u0159i ukl\u00e1d\u00e1n\u00ed do DB: " + e.message)
                }
                Unit
            }
            // Runs an update check on Dispatchers.IO for the fragment's version string, then
            // updates the about-row dot and may post an update notification. The UI work runs
            // after the check returns, on the context the coroutine resumed in.
            14 -> {
                val done = Unit
                val fragment = secondary as SettingsFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val preferences = fragment.prefs
                    val currentVersion = primary as String
                    this.label = 1
                    // withContext switches to IO only for the check and comes back to the caller's
                    // context, so the code below may touch views.
                    outcome = suspend {
                        withContext(Dispatchers.IO) { UpdateChecker.checkForUpdate(preferences, currentVersion, false, 3600000L) }
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A result of another type throws ClassCastException here, before any UI change.
                val check = outcome as UpdateCheckResult
                // By the time the check returns, the view may be gone. The binding is touched only
                // while the view is there.
                if (fragment.view != null) {
                    // Example: versionInfo newer than the installed version gives VISIBLE,
                    // otherwise GONE.
                    fragment.binding.rowAbout.dotUpdate.visibility = if (!check.versionInfo.isNewer()) View.GONE else View.VISIBLE
                }
                val shouldNotify = check.updateAvailable
                val info = check.versionInfo
                // Both conditions are required: updateAvailable true with a version that is not
                // newer sends no notification.
                if (shouldNotify && info.isNewer()) {
                    val preferences = fragment.prefs
                    val versionName = info.versionName
                    // Notify only once per version.
                    if (!StringUtils.isBlank(versionName) && versionName != preferences.getString("last_notified_version_name", "")) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached; this call is not covered by the view check above.
                        UnixTimeUtils.showUpdateNotification(fragment.requireContext(), versionName)
                        preferences.edit(PreferenceEdit(11, versionName))
                    }
                }
                done
            }
            // After a one-second delay, sends ConstraintsNotMet(7) into the producer scope;
            // trySend does not suspend, so a full or closed channel drops the value.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    // The delay is the only suspension point; on resume the send happens with
                    // label 1.
                    if (CoroutineHelpers.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get()
                ConstraintTag.tag
                (primary as ProducerScope).trySend(ConstraintsNotMet(7))
                Unit
            }
            // Same shape as kind 5, with a SettingsInput argument.
            16 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = secondary as Function2<Any?, Any?, Any?>
                    val input = primary as SettingsInput?
                    this.label = 1
                    outcome = function.invoke(input, this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Runs the captured block only inside a transaction: the receiver scope's context must
            // contain a TransactionElement. With it, the block runs with this continuation and its
            // result is returned unchanged; without it, the body reports a state error.
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    // get returns null when the context has no element under KEY, which routes to
                    // the error below.
                    if ((primary as CoroutineScope).coroutineContext.get(TransactionElement.KEY) != null) {
                        val block = secondary as Function1<Any?, Any?>
                        this.label = 1
                        // The block gets this continuation, so when it suspends and resumes, the
                        // label 1 branch returns the block's value.
                        val outcome = block.invoke(this)
                        return if (outcome === suspended) suspended else outcome
                    }
                    Errors.throwState("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                null
            }
            // activeCount must be above zero on entry. Each pass checks that the actor's scope is
            // active, receives one element, runs the block on it and decrements activeCount; when
            // the count reaches 0 it returns Unit, otherwise it receives again. Example: a count
            // of 3 handles three elements and then returns. A closed channel throws its receive
            // exception.
            18 -> {
                // Receives elements from the channel and passes each to the block until the active count drops to zero.
                val consumer = primary as SimpleActor
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 resumes after a suspended receive, with result as the element; label 2
                // resumes after a suspended block call.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // The block was parked in secondary before the receive suspended; it is
                        // taken back and the field cleared before the block runs.
                        val block = secondary as TaskContinuation
                        ResultChecks.throwOnFailure(result)
                        this.secondary = null
                        this.label = 2
                        if (block.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // The decrement happens only after the block finishes, so the count still
                    // includes the element being handled.
                    if (((consumer.activeCount as AtomicInt).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A count of zero or less on entry means no work was announced, and the body
                    // stops with a check failure.
                    if (((consumer.activeCount as AtomicInt).value as AtomicInteger).get() <= 0) {
                        Errors.throwState("Check failed.")
                        return null
                    }
                }
                // Each round restarts from here; ensureActive throws if the actor's scope has been
                // cancelled, before anything is received.
                outer@ while (true) {
                    (consumer.scope as CoroutineScope).coroutineContext.ensureActive()
                    val block = consumer.block as TaskContinuation
                    val channel = consumer.channel as BufferedChannel
                    // secondary and label 1 are set before any suspension, so a resumed receive
                    // knows which block to call.
                    this.secondary = block
                    this.label = 1
                    val receivers = BufferedChannel.receiversUpdater
                    val unsafe = UnsafeAccess.UNSAFE
                    val offset = BufferedChannel.receiveSegmentOffset
                    var segment = unsafe.getObjectVolatile(channel, offset) as ChannelSegment
                    while (!channel.isClosedForReceive()) {
                        // Claims the next receive slot. The segment is index / SEGMENT_SIZE and
                        // the cell is index % SEGMENT_SIZE; with a segment size of 32, index 70
                        // maps to segment 2, cell 6.
                        val index = receivers.getAndIncrement(channel)
                        val segmentSize: Long = BufferedChannelKt.SEGMENT_SIZE.toLong()
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // If no segment is found for that id, this index is abandoned and the
                            // loop takes a fresh one.
                            val found = channel.findReceiveSegment(segmentId, segment) ?: continue
                            segment = found
                        }
                        // Called without a waiter: it returns an element, FAILED for a cell that
                        // cannot be used, or SUSPEND_NO_WAITER when the receiver would have to
                        // wait.
                        var element = channel.updateCellReceive(segment, cell, index, null)
                        val suspendMarker = BufferedChannelKt.SUSPEND
                        // Without a waiter the cell cannot answer SUSPEND, so getting it is
                        // treated as a broken state.
                        if (element === suspendMarker) {
                            Errors.throwState("unexpected")
                            return null
                        }
                        val failed = BufferedChannelKt.FAILED
                        // FAILED skips to the bottom of the loop, which may clean the segment and
                        // then tries the next index.
                        if (element !== failed) {
                            // No element is ready yet: a cancellable waiter is created and the
                            // same cell is tried again with it.
                            if (element === BufferedChannelKt.SUSPEND_NO_WAITER) {
                                // Wraps the intercepted continuation, so a later resume of the
                                // waiter goes through the dispatcher.
                                val waiter = AppHelpers.obtainCancellable(this.intercepted())
                                try {
                                    val value = channel.updateCellReceive(segment, cell, index, waiter)
                                    if (value === suspendMarker) {
                                        // The waiter parks in this cell; registering the segment
                                        // and cell lets cancellation clear the slot.
                                        waiter.registerSegment(segment, cell)
                                    } else if (value === failed) {
                                        // The cell failed while waiting: if senders have already
                                        // passed this index, the segment's earlier links are
                                        // cleaned, then the retry loop below claims fresh indices.
                                        if (index < channel.sendersCount()) {
                                            segment.cleanPrev()
                                        }
                                        // The retry loop reads the receive segment again and
                                        // repeats the claim-and-update steps with the waiter until
                                        // it parks, gets an element or sees the channel closed,
                                        // which fails the waiter with the receive exception.
                                        var retrySegment = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset) as ChannelSegment
                                        while (true) {
                                            if (channel.isClosedForReceive()) {
                                                val error = channel.receiveException()
                                                waiter.resumeWith(FailureResult(error))
                                                break
                                            }
                                            val retryIndex = receivers.getAndIncrement(channel)
                                            val retrySize: Long = BufferedChannelKt.SEGMENT_SIZE.toLong()
                                            val retryId = retryIndex / retrySize
                                            val retryCell = (retryIndex % retrySize).toInt()
                                            if (retrySegment.id != retryId) {
                                                val found = channel.findReceiveSegment(retryId, retrySegment) ?: continue
                                                retrySegment = found
                                            }
                                            val retried = channel.updateCellReceive(retrySegment, retryCell, retryIndex, waiter)
                                            if (retried === BufferedChannelKt.SUSPEND) {
                                                waiter.registerSegment(retrySegment, retryCell)
                                                break
                                            }
                                            if (retried === BufferedChannelKt.FAILED) {
                                                if (retryIndex < channel.sendersCount()) {
                                                    retrySegment.cleanPrev()
                                                }
                                                continue
                                            }
                                            if (retried === BufferedChannelKt.SUSPEND_NO_WAITER) {
                                                throw IllegalStateException("unexpected")
                                            }
                                            retrySegment.cleanPrev()
                                            // An element arrived on retry: the waiter is resumed
                                            // with it directly instead of suspending.
                                            waiter.resume(retried, null)
                                            break
                                        }
                                    } else {
                                        segment.cleanPrev()
                                        waiter.resume(value, null)
                                    }
                                } catch (e: Throwable) {
                                    // If anything throws while the waiter is being set up, it is
                                    // released before the exception propagates.
                                    waiter.releaseClaimed()
                                    throw e
                                }
                                // Either the element, when the waiter was resumed at once, or
                                // COROUTINE_SUSPENDED when it parked.
                                element = waiter.getResult()
                            } else {
                                segment.cleanPrev()
                            }
                            // When suspended, label 1 and the parked block carry the state; the
                            // element comes back as result.
                            if (element === suspended) {
                                return suspended
                            }
                            // The block is cleared from the field and label 2 is set, so a resume
                            // after the block goes only to the decrement step.
                            this.secondary = null
                            this.label = 2
                            if (block.invoke(element, this) === suspended) {
                                return suspended
                            }
                            if (((consumer.activeCount as AtomicInt).value as AtomicInteger).decrementAndGet() == 0) {
                                return Unit
                            }
                            continue@outer
                        }
                        // A failed cell whose index senders have already passed has its earlier
                        // segment links cleaned before the next index is claimed.
                        if (index < channel.sendersCount()) {
                            segment.cleanPrev()
                        }
                    }
                    // The channel is closed for receive, so the loop ends by throwing the
                    // channel's receive exception.
                    val error = channel.receiveException()
                    ChannelTag.tag
                    throw error
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            // Refreshes a TableObserver while holding a Releasable lease, and releases the lease
            // on each way the body ends: normal completion, a throw from refresh, a failed resume
            // or a failed cast of the result. The refreshed set is only checked by the cast; the
            // body returns Unit.
            19 -> {
                val lease = primary as Releasable
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed refresh delivered on resume still releases the lease before
                    // rethrowing.
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        lease.release()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val observer = secondary as TableObserver
                        this.label = 1
                        // The lease is not released while refresh is suspended; release happens
                        // only after the body resumes.
                        outcome = observer.refresh(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lease.release()
                        throw e
                    }
                }
                // A result that is not a Set fails the cast, and that path also releases the
                // lease.
                try {
                    outcome as Set<*>?
                } catch (e: Throwable) {
                    lease.release()
                    throw e
                }
                // Released exactly once on the success path, after the cast.
                lease.release()
                Unit
            }
            // Emits the captured value to the collector and returns Unit once emit finishes.
            20 -> {
                // Read into a local before secondary is cleared, so the emit still gets the value.
                val value = secondary
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = primary as Collector
                    // The emitted value stays reachable only through the local and the call, not
                    // through this instance.
                    this.secondary = null
                    this.label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Leaves a unit: a request for unitId runs on Dispatchers.IO; a true result
            // unsubscribes from the unit's messaging topic, edits preferences, refreshes the unit
            // info and shows one message, while false shows a different message.
            21 -> {
                val unitId = secondary as String
                val activity = primary as UnitSettingsActivity
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    Dispatchers.Default
                    val io = Dispatchers.IO
                    // The request lambda captures only unitId; its Boolean result decides which
                    // path runs below.
                    val request = UnitSuspendLambda(unitId, null, 5)
                    this.label = 1
                    // withContext returns to the caller's context after the IO work, so the
                    // activity calls below do not run on the IO dispatcher.
                    outcome = CoroutineHelpers.withContext(io, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A non-Boolean result fails here with ClassCastException.
                if (outcome as Boolean) {
                    val messaging = FirebaseMessaging.getInstance()
                    // Example: unitId "42" gives topic "unit_42".
                    val topic = "unit_" + unitId
                    // The unsubscription runs in the background.
                    messaging.unsubscribeFromTopic(topic)
                    // The preference edit comes before updateUnitInfo, so the refreshed info reads
                    // the edited preferences.
                    activity.getPrefs().edit(Function1Lambda(20))
                    activity.updateUnitInfo()
                    CommonUtils.show(activity, "Jednotka opu\u0161t\u011bna")
                } else {
                    CommonUtils.show(activity, "Chyba p\u0159i opou\u0161t\u011bn\u00ed jednotky")
                }
                Unit
            }
            else -> {
                // Deletes an EmergencyDispatch through the database DAO, then shows a message with
                // the fragment's context; that message appears only after the delete has finished.
                val done = Unit
                val fragment = secondary as ListFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The DAO is looked up from the fragment's database each time the body runs,
                    // not cached in this instance.
                    val dao = (fragment.database.value as AppDatabase).getDao()
                    val departure = primary as EmergencyDispatch
                    this.label = 1
                    // Starts the delete with this as its completion; if it suspends, the body
                    // resumes here with label 1 and goes straight to the message.
                    val outcome = suspend { dao.delete(departure) }.startCoroutineUninterceptedOrReturn(this)
                    // Any outcome other than the suspension marker is treated as done. The toast
                    // runs only after the delete finishes.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        return suspended
                    }
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the delete finishes.
                CommonUtils.show(fragment.requireContext(), "V\u00fdjezd byl smaz\u00e1n")
                done
            }
        }
    }
}
