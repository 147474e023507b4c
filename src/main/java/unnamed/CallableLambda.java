/*
 * Runs one of two jobs chosen by mode. Mode 0 queues an incoming intent on the shared
 * ServiceStarter, works out which messaging service in this app should get it, starts that service
 * and returns an Integer status code. Any other mode applies a WorkCommand to a WorkRunner: it
 * updates the stored state of the runner's work spec, releases dependents, reschedules, finishes
 * or stops the runner, and returns a Boolean. The casts of first and second depend on mode, so the
 * constructor arguments must match the mode passed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CallableLambda implements Callable {
    /**
     * Mode 0 selects service delivery, and every other value selects work command handling.
     */
    public final int mode;
    /**
     * A Context in mode 0, otherwise a WorkCommand.
     */
    public final Object first;
    /**
     * An Intent in mode 0, otherwise a WorkRunner.
     */
    public final Object second;

    public CallableLambda(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns an Integer in mode 0 and a Boolean in every other mode, so callers must know the
     * mode to read the result.
     */
    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                Context ctx = (Context) first;
                Intent intent = (Intent) second;

                ServiceStarter rp = ServiceStarter.getInstance();
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);

                // The received intent goes onto the shared messagingEvents deque; the start intent
                // built below is new and copies nothing from it.
                ArrayDeque queue = (ArrayDeque) rp.messagingEvents;
                queue.offer(intent);

                // setPackage limits resolution to services in this app's own package.
                Intent toStart = new Intent("com.google.firebase.MESSAGING_EVENT");
                toStart.setPackage(ctx.getPackageName());

                String targetClass;
                // A resolved class name is cached in rp.firebaseMessagingServiceClassName under the
                // lock, so the package lookup runs once. Failed resolutions are not cached and are
                // retried on every delivery.
                synchronized (rp) {
                    targetClass = (String) rp.firebaseMessagingServiceClassName;
                    if (targetClass != null) {
                        // Already resolved
                    } else {
                        PackageManager pm = ctx.getPackageManager();
                        ResolveInfo resolveInfo = pm.resolveService(toStart, 0);
                        ServiceInfo serviceInfo = resolveInfo != null ? resolveInfo.serviceInfo : null;
                        if (serviceInfo != null) {
                            // A relative name is expanded with the package. For example, package
                            // com.example and name .Msg give com.example.Msg, while a fully
                            // qualified name is stored as it is.
                            if (ctx.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                String cls = serviceInfo.name;
                                if (cls.startsWith(".")) {
                                    rp.firebaseMessagingServiceClassName = ctx.getPackageName() + serviceInfo.name;
                                    targetClass = ctx.getPackageName() + serviceInfo.name;
                                } else {
                                    rp.firebaseMessagingServiceClassName = serviceInfo.name;
                                    targetClass = serviceInfo.name;
                                }
                            } else {
                                // A service from another package, or one without a name, is not
                                // cached, and the intent stays package-scoped with no explicit
                                // class.
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                                targetClass = null;
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                            targetClass = null;
                        }
                    }
                }

                // An explicit class is set only when one was resolved or cached; otherwise the
                // platform picks the match within the package.
                if (targetClass != null) {
                    Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                    toStart.setClassName(ctx.getPackageName(), targetClass);
                }

                // Results are -1 when a component was started, 404 when none matched, 401 on
                // SecurityException and 402 on IllegalStateException, which Android throws for
                // disallowed background starts. Any other exception propagates out of call().
                int result;
                try {
                    // The start goes through CoroutineUtils.startForegroundService when
                    // rp.hasWakeLockPermission allows it, and through plain startService
                    // otherwise.
                    android.content.ComponentName cn = rp.hasWakeLockPermission(ctx)
                            ? CoroutineUtils.startForegroundService(ctx, toStart)
                            : ctx.startService(toStart);
                    if (cn == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    result = 402;
                }
                return result;
            }

            default: {
                WorkCommand command = (WorkCommand) first;
                WorkRunner runner = (WorkRunner) second;

                String workSpecId = runner.workSpecId;
                WorkSpecDao dao = runner.dao;
                WorkSpec workSpec = runner.workSpec;
                WorkState enqueued = WorkState.ENQUEUED;
                // This is the returned Boolean, and it becomes true only where the runner is
                // stopped.
                boolean handled = false;

                if (command instanceof Finished) {
                    WorkerResult workResult = ((Finished) command).result;
                    WorkState state = dao.getState(workSpecId);
                    WorkDatabase executor = dao.database;
                    // The state was read above, before this database task runs for the id, so the
                    // branches below act on the state from before it.
                    Checks.runInDatabase(runner.database.getTaskExecutor().executor, false, true, new StringLambda(13, workSpecId));

                    // A null state writes nothing and returns false.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            if (workResult instanceof SuccessResult) {
                                String tag = WorkLogger.tag;
                                Logger logger = Logger.get();
                                logger.getClass();
                                // When workSpec.isPeriodic() holds, the spec is rescheduled instead of
                                // marked succeeded, and dependents are not released.
                                if (workSpec.isPeriodic()) {
                                    runner.reschedule();
                                } else {
                                    // Mark as succeeded
                                    dao.setState(WorkState.SUCCEEDED, workSpecId);
                                    Data outputData = ((SuccessResult) workResult).data;
                                    // The success output is stored through a WorkSpecEvent for
                                    // this id.
                                    Checks.runInDatabase(executor, false, true, new WorkSpecEvent(outputData, 11, workSpecId));

                                    // One timestamp is taken once and shared by every dependent
                                    // released in this pass.
                                    long currentTime = System.currentTimeMillis();
                                    DependencyDao depDao = runner.dependencyDao;
                                    List dependents = depDao.getDependentWorkIds(workSpecId);
                                    for (Object dep : dependents) {
                                        String depId = (String) dep;
                                        WorkState depState = dao.getState(depId);
                                        // Dependents not in BLOCKED are left alone. A BLOCKED one
                                        // moves to ENQUEUED only when the database check for its
                                        // own id returns true, and a DelayedEvent with the shared
                                        // timestamp is written for it.
                                        if (depState == WorkState.BLOCKED) {
                                            boolean allDone = (Boolean) Checks.runInDatabase(depDao.database, true, false, new StringLambda(2, depId));
                                            if (allDone) {
                                                tag = WorkLogger.tag;
                                                logger = Logger.get();
                                                logger.getClass();

                                                dao.setState(enqueued, depId);
                                                Checks.runInDatabase(executor, false, true, new DelayedEvent(1, currentTime, depId));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A non-success result for running work reschedules periodic specs
                                // and otherwise finishes the runner with that result. Dependents
                                // are not touched.
                                String tag = WorkLogger.tag;
                                Logger logger = Logger.get();
                                logger.getClass();
                                if (workSpec.isPeriodic()) {
                                    runner.reschedule();
                                } else {
                                    runner.finish(workResult);
                                }
                            }
                        } else if (!state.isFinished()) {
                            // State exists but is neither RUNNING nor finished, so the runner is
                            // stopped with an unknown reason and true is returned. Finished states
                            // fall through and return false.
                            runner.stop(WorkInfo.STOP_REASON_UNKNOWN);
                            handled = true;
                        }
                    }
                    return handled;
                } else if (command instanceof CancelCommand) {
                    // Cancellation ignores the stored state entirely and always returns false.
                    WorkerResult cancelResult = ((CancelCommand) command).result;
                    String tag = WorkLogger.tag;
                    Logger logger = Logger.get();
                    logger.getClass();
                    if (workSpec.isPeriodic()) {
                        runner.reschedule();
                    } else {
                        runner.finish(cancelResult);
                    }
                    return handled;
                } else if (command instanceof ResetWorkerStatus) {
                    int reason = ((ResetWorkerStatus) command).reason;
                    boolean forceStopped = Intrinsics.areEqual(workSpec.backOffOnSystemInterruptions, Boolean.TRUE);
                    // When workSpec.backOffOnSystemInterruptions is TRUE, the runner is stopped with
                    // the given reason, and the stored state is never read or written.
                    if (forceStopped) {
                        String tag = WorkLogger.tag;
                        Logger logger = Logger.get();
                        logger.getClass();
                        runner.stop(reason);
                        return true;
                    }

                    WorkState state = dao.getState(workSpecId);
                    if (state != null && !state.isFinished()) {
                        String tag = WorkLogger.tag;
                        Logger logger = Logger.get();
                        state.toString();
                        logger.getClass();

                        // An unfinished spec is put back to ENQUEUED, the reason is recorded and
                        // the last enqueue time is set to -1. Null or finished states write nothing and return
                        // false.
                        dao.setState(enqueued, workSpecId);
                        dao.setStopReason(reason, workSpecId);
                        dao.setLastEnqueueTime(workSpecId, -1L);
                        return true;
                    } else {
                        String tag = WorkLogger.tag;
                        Logger logger = Logger.get();
                        Objects.toString(state);
                        logger.getClass();
                        return false;
                    }
                } else {
                    // Any other command type throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
