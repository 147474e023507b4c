/*
 * Bundles many small deferred tasks into one Runnable: the case id given at construction chooses
 * which body run executes, and the target is cast to the type that case expects. Case 0 is the
 * heaviest: it advances every pending spring animation by one frame and reposts itself through the
 * Choreographer while any remain. The other cases each act once on their target, for example
 * replaying a layout or animation, dispatching delayed lifecycle events, or loading emoji font
 * metadata. Others persist a topic queue, cancel a job or enqueue follow-up work.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.widget.AutoCompleteTextView;

import androidx.activity.ComponentActivity;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlinx.coroutines.Job;

public final class RunnableLambda implements Runnable {
    /**
     * Any value outside 0 to 15 takes the default branch.
     */
    public final int caseId;
    public final Object target;

    public RunnableLambda(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Writes the deque as a comma-joined string with a trailing comma, so ["a", "b"] becomes
     * "a,b," and an empty deque becomes "". The deque's monitor is held for the whole read, which
     * keeps out other code that synchronizes on it. The write is saved asynchronously through
     * apply.
     */
    private final void persistTopicQueue() {
        PairHolder pairHolder = (PairHolder) this.target;
        synchronized ((ArrayDeque) pairHolder.second) {
            SharedPreferences.Editor edit = ((SharedPreferences) pairHolder.first).edit();
            StringBuilder sb = new StringBuilder();
            for (String s : (ArrayDeque<String>) pairHolder.second) {
                sb.append(s);
                sb.append(",");
            }
            edit.putString("topic_operation_queue", sb.toString()).apply();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                {
                    // The handler is the owner of the target's frame-callback runnable.
                    // uptimeMillis times this frame's spring step, while now decides which delayed
                    // starts are due.
                    AnimationHandler handler = (AnimationHandler) ((AnimationHandler) this.target).frameCallbackRunnable.owner;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ArrayList callbacks = handler.pendingCallbacks;
                    long now = SystemClock.uptimeMillis();
                    // Null slots are skipped here; they are compacted after the loop when
                    // isRunning is set.
                    for (int i = 0; i < callbacks.size(); i++) {
                        DynamicAnimation animator = (DynamicAnimation) callbacks.get(i);
                        if (animator != null) {
                            SimpleArrayMap delayedStarts = handler.callbackRegistry;
                            Long startTime = (Long) delayedStarts.get(animator);
                            // An animator with a delay entry stays idle until its start time is
                            // earlier than now. The entry is then removed, so later frames skip
                            // this check.
                            if (startTime != null) {
                                if (startTime >= now) {
                                    continue;
                                }
                                delayedStarts.remove(animator);
                            }
                            long lastFrameTime = animator.lastUpdateTime;
                            // A zero lastUpdateTime marks the first frame, which only records the
                            // time and pushes the current value without stepping the spring.
                            if (lastFrameTime == 0L) {
                                animator.lastUpdateTime = uptimeMillis;
                                animator.setValue(animator.value);
                            } else {
                                animator.lastUpdateTime = uptimeMillis;
                                float durationScale = AnimationHandler.getInstance().timeScale;
                                // Elapsed time is divided by the duration scale, so 16 ms at scale
                                // 0.5 becomes a 32 ms step. A scale of 0 becomes a step of
                                // Integer.MAX_VALUE ms.
                                long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                                boolean endRequested = animator.endRequested;
                                float pendingPosition = animator.pendingPosition;
                                int finished;
                                // An end request snaps to the spring's final position, first
                                // adopting any pending position. A pendingPosition of
                                // Float.MAX_VALUE means none is pending.
                                if (endRequested) {
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animator.spring.finalPosition = pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    animator.endRequested = false;
                                    finished = 1;
                                } else {
                                    SpringForce spring = animator.spring;
                                    float value = animator.value;
                                    float velocity = animator.velocity;
                                    float newValue;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // The pending end position takes effect halfway through the frame.
                                        long halfDelta = deltaT / 2L;
                                        // For example, a 32 ms step becomes two 16 ms steps, the
                                        // second one toward the pending position.
                                        MassState midState = spring.updateValues(value, velocity, halfDelta);
                                        SpringForce pendingSpring = animator.spring;
                                        pendingSpring.finalPosition = animator.pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                        MassState endState = pendingSpring.updateValues(midState.value, midState.velocity, halfDelta);
                                        newValue = endState.value;
                                        animator.value = newValue;
                                        animator.velocity = endState.velocity;
                                    } else {
                                        MassState state = spring.updateValues(value, velocity, deltaT);
                                        newValue = state.value;
                                        animator.value = newValue;
                                        animator.velocity = state.velocity;
                                    }
                                    // Clamps the value to plus or minus Float.MAX_VALUE. The
                                    // animator counts as finished only when both its speed and its
                                    // distance from the final position are below the spring's
                                    // thresholds, and it then snaps to that position.
                                    float clamped = animator.value = Math.min(animator.value = Math.max(newValue, -3.4028235E38F), Float.MAX_VALUE);
                                    float currentVelocity = animator.velocity;
                                    SpringForce currentSpring = animator.spring;
                                    currentSpring.getClass();
                                    if (Math.abs(currentVelocity) < currentSpring.velocityThreshold && Math.abs(clamped - (float) currentSpring.finalPosition) < currentSpring.valueThreshold) {
                                        animator.value = (float) animator.spring.finalPosition;
                                        animator.velocity = 0.0F;
                                        finished = 1;
                                    } else {
                                        finished = 0;
                                    }
                                }
                                // The value is clamped again and published through setValue on
                                // every stepped frame, including the one that ends the animation.
                                animator.setValue(animator.value = Math.max(animator.value = Math.min(animator.value, Float.MAX_VALUE), -3.4028235E38F));
                                if (finished != 0) {
                                    ArrayList endListeners = animator.endListeners;
                                    // Ending frees the animator: its delay entry goes, its
                                    // callback slot becomes null, and isRunning marks the list for
                                    // compaction after the loop.
                                    animator.running = false;
                                    AnimationHandler instance = AnimationHandler.getInstance();
                                    instance.callbackRegistry.remove(animator);
                                    ArrayList instanceCallbacks = instance.pendingCallbacks;
                                    int indexOf = instanceCallbacks.indexOf(animator);
                                    if (indexOf >= 0) {
                                        instanceCallbacks.set(indexOf, null);
                                        instance.isRunning = true;
                                    }
                                    animator.lastUpdateTime = 0L;
                                    // Each non-null end listener triggers
                                    // EndListenerSupport.dispatchEnd. Null entries are then
                                    // removed back to front, so removals do not shift indices
                                    // still to be visited.
                                    for (int i2 = 0; i2 < endListeners.size(); i2++) {
                                        if (endListeners.get(i2) != null) {
                                            endListeners.get(i2).getClass();
                                            EndListenerSupport.dispatchEnd();
                                        }
                                    }
                                    for (int i2 = endListeners.size() - 1; i2 >= 0; i2--) {
                                        if (endListeners.get(i2) == null) {
                                            endListeners.remove(i2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compaction also runs back to front for the same index reason. Once the list
                    // is empty on API 33 or later, the duration-scale listener is unregistered and
                    // its holder cleared.
                    if (handler.isRunning) {
                        for (int i = callbacks.size() - 1; i >= 0; i--) {
                            if (callbacks.get(i) == null) {
                                callbacks.remove(i);
                            }
                        }
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            ChoreographerHolder listenerHolder = handler.rendererHost;
                            ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) listenerHolder.value);
                            listenerHolder.value = null;
                        }
                        handler.isRunning = false;
                    }
                    // Reposting the frame runnable keeps the loop going one frame at a time until
                    // no callbacks remain.
                    if (callbacks.size() > 0) {
                        ChoreographerHolder scheduler = handler.provider;
                        RunnableLambda frameRunnable = handler.timeProvider;
                        ((Choreographer) scheduler.value).postFrameCallback(frameTimeNanos -> frameRunnable.run());
                    }
                    return;
                }
            // Returns the day text to full scale over 80 ms.
            case 1:
                ((ItemCalendarDayBinding) this.target).dayText.animate().scaleX(1.0F).scaleY(1.0F).setDuration(80L).start();
                return;
            case 2:
                // The keyline refresh is private; its public half is the new layout it asks for.
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 3:
                ((ClearTextEndIconDelegate) this.target).animateToggle(true);
                return;
            case 4:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 5:
                {
                    ReportFullyDrawnExecutorImpl holder = (ReportFullyDrawnExecutorImpl) this.target;
                    Runnable pending = holder.pending;
                    // Runs the stored runnable at most once; it is cleared after running, so a
                    // repeated post does nothing.
                    if (pending != null) {
                        pending.run();
                        holder.pending = null;
                    }
                    return;
                }
            case 6:
                PendingAction.perform((PendingAction) this.target);
                return;
            case 7:
                {
                    PopupHelper delegate = (PopupHelper) this.target;
                    // The end icon's checked state and dropdownDirty both follow whether the
                    // dropdown popup is currently showing.
                    boolean popupShowing = ((AutoCompleteTextView) delegate.editText).isPopupShowing();
                    delegate.setEndIconChecked(popupShowing);
                    delegate.dropdownDirty = popupShowing;
                    return;
                }
            case 8:
                {
                    FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
                    Object lock;
                    lock = loader.lock;
                    synchronized (lock) {
                        // Nothing is loaded when no callback is registered, and that check is made
                        // under the loader's lock.
                        if (loader.loaderCallback == null) {
                            return;
                        }
                    }
                    try {
                        FontInfo font = loader.fetchFont();
                        int resultCode = font.getResultCode();
                        if (resultCode == 2) {
                            Object lock1;
                            lock1 = loader.lock;
                            // Only acquires and releases the lock.
                            synchronized (lock1) {}
                        }
                        // Any non-zero result, including 2, throws an exception that the catch
                        // below turns into onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataRepo metadata;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Typeface typeface = TypefaceCompat.createFromFontInfo(loader.context, null, new FontInfo[]{font}, 0);
                            MappedByteBuffer buffer = ResourceUtils.mapFile(loader.context, font.getUri());
                            // A null typeface or mapped buffer counts as a failure. The nested
                            // finally blocks end each trace section even when creation throws.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = MetadataRepo.create(typeface, buffer);
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is re-read under the lock, so a callback cleared during
                        // loading receives nothing.
                        synchronized (loader.lock) {
                            MetadataRepoLoaderCallback callback = loader.loaderCallback;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        loader.cleanUp();
                    } catch (Throwable e) {
                        synchronized (loader.lock) {
                            MetadataRepoLoaderCallback callback = loader.loaderCallback;
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }
            case 9:
                {
                    Job job = (Job) this.target;
                    // A null target is allowed here and makes the task a no-op.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 10:
                {
                    MaterialButton button = (MaterialButton) this.target;
                    // The button's own refresh step is private; a new layout redoes it.
                    button.requestLayout();
                    return;
                }
            case 11:
                {
                    ProcessLifecycleOwner tracker = (ProcessLifecycleOwner) this.target;
                    LifecycleRegistry registry = tracker.registry;
                    // Pause is sent when resumedCount is 0. Stop is sent only when startedCount is
                    // 0 and pauseSent is set, so within this task stop always follows a pause.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
            case 12:
                persistTopicQueue();
                return;
            case 13:
                {
                    StateSettlingTracker tracker = (StateSettlingTracker) this.target;
                    // Cleared first so that the next settling step can be posted again.
                    tracker.posted = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.owner;
                    // The drag helper and the state setter are private to the behaviour: while it
                    // still settles, the public setState carries the settling on to the target.
                    if (behavior.getState() == 2) {
                        behavior.setState(tracker.offset);
                    }
                    return;
                }
            case 14:
                {
                    TextInputLayout layout = (TextInputLayout) this.target;
                    layout.getEditText().requestLayout();
                    return;
                }
            case 15:
                {
                    // Logs a warning with the intent's action and then completes the task with a
                    // null result.
                    BindRequest task = (BindRequest) this.target;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                    task.completion.setResult(null);
                    return;
                }
            default:
                {
                    // Queues the bundle again, wrapped as an IndexedTask with id 14, on its own
                    // queue.
                    MetadataBundle bundle = (MetadataBundle) this.target;
                    ((TaskQueue) bundle.queue).enqueue(new IndexedTask(14, bundle));
                    return;
                }
        }
    }
}
