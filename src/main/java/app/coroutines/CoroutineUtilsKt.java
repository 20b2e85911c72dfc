/*
 * Coroutine helpers that create a scope guaranteed to have a Job, suspend for a delay, launch a
 * coroutine with optional default arguments, and run a block in another context. withContext picks
 * one of three start paths depending on how the new context differs from the caller's. When no new
 * thread is used, the block runs in the current thread.
 */
package app.coroutines;

import ia.ContinuationInterceptor;
import ia.CoroutineContext;
import ia.Continuation;
import ia.EmptyCoroutineContext;
import ja.CoroutineSingletons;
import app.kotlin.compat.Unit;
import kotlin.jvm.internal.Intrinsics;
import pa.Function2;
import ga.ComparisonUtils;
import melnebex.ContextScope;
import melnebex.ScopeCoroutine;
import melnebex.ThreadContexts;
import melnebex.Undispatched;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineUtilsKt {
    /**
     * If the context has no Job, the one from ComparisonUtils.createJob is added, so the returned
     * scope always carries a Job.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(ComparisonUtils.createJob(null, 1, null)) : context);
    }

    public static final Object delay(long ms, Continuation<? super Unit> continuation) {
        // Zero or negative delays return Unit at once without suspending.
        if (ms <= 0) {
            return Unit.INSTANCE;
        }
        // The wrapper holds the intercepted continuation and is made cancellable before any resume
        // is scheduled.
        UserFollowAction cancellable = new UserFollowAction(ComparisonUtils.intercepted(continuation), 1);
        cancellable.initCancellability();
        // For Long.MAX_VALUE no resume is scheduled here at all. Otherwise the dispatcher's own
        // Delay is used when the interceptor implements it, and DefaultDelay when it does not.
        if (ms < Long.MAX_VALUE) {
            CoroutineContext.Element element = cancellable.context.get(ContinuationInterceptor.Key.INSTANCE);
            Delay delayImpl = (Delay) (!(element instanceof Delay) ? null : element);
            if (delayImpl == null) {
                delayImpl = DefaultDelay.INSTANCE;
            }
            delayImpl.scheduleResumeAfterDelay(ms, cancellable);
        }
        // The result is returned as is; the caller distinguishes a suspended marker from a
        // finished value.
        Object result = cancellable.getResult();
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Bit 1 of mask selects the empty context, bit 2 the default start.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart;
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        } else {
            coroutineStart = start;
        }
        // Merges the scope's context with the given one before choosing the coroutine class.
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope, context);
        AbstractCoroutine coroutine;
        // A lazy start keeps block in the coroutine so it can run later. Any other start mode
        // builds a StandaloneCoroutine that starts right away.
        if (coroutineStart.isLazy()) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        // Attaches the coroutine to its parent job before block can run, so cancelling the parent
        // reaches it from the start.
        coroutine.initParentJob();
        coroutineStart.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    public static final <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        // If the merged context is identical to the caller's, the block runs undispatched inside a
        // ScopeCoroutine.
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext = oldContext.plus(context);
        // Throws if the merged context's job is already inactive, before any work starts.
        Jobs.ensureActive(newContext);
        Object result;
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, continuation);
            result = Undispatched.startUndispatchedOrReturn(coroutine, coroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            // Only a change of ContinuationInterceptor needs a dispatch. If the interceptor is the
            // same, the block runs in this thread with the new context installed.
            if (!Intrinsics.areEqual((ContinuationInterceptor) newContext.get(key),
                    (ContinuationInterceptor) oldContext.get(key))) {
                // Different dispatcher: start on it and try to suspend until it completes.
                DispatchedCoroutine coroutine = new DispatchedCoroutine<>(newContext, continuation);
                coroutine.initParentJob();
                ComparisonUtils.startCoroutineCancellable(block, coroutine, coroutine, null, 4);
                boolean suspended;
                // _decision 0 means undecided. Winning the CAS from 0 to 1 records that the caller
                // suspended. A value of 2 means the block already finished, so its state is read
                // synchronously. Any other value throws. A lost CAS race loops and re-reads.
                while (true) {
                    int decision = coroutine._decision;
                    suspended = false;
                    if (decision != 0) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        break;
                    }
                    if (DispatchedCoroutine.DECISION.compareAndSet(coroutine, 0, 1)) {
                        suspended = true;
                        break;
                    }
                }
                if (suspended) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // A completed state is unboxed, and an exceptional completion rethrows its
                    // cause to the caller.
                    result = JobStates.unboxState(coroutine.getState());
                    if (result instanceof CompletedExceptionally) {
                        throw sneakyThrow(((CompletedExceptionally) result).cause);
                    }
                }
            } else {
                UndispatchedCoroutine coroutine = new UndispatchedCoroutine<>(newContext, continuation);
                // The finally block restores the previous thread context even if the block throws,
                // so the new context's thread-bound state does not leak.
                Object oldValue = ThreadContexts.updateThreadContext(newContext, null);
                try {
                    result = Undispatched.startUndispatchedOrReturn(coroutine, coroutine, block);
                } finally {
                    ThreadContexts.restoreThreadContext(newContext, oldValue);
                }
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
