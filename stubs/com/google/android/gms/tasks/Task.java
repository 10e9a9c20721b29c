package com.google.android.gms.tasks;

/** Stand-in for an outside class: a task, here always complete, with a result or a failure. */
public class Task<T> {
    final T result;
    final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        // A failed task gives null here, unlike Play services, where getResult throws a
        // RuntimeExecutionException wrapping the failure.
        return result;
    }

    public Exception getException() {
        return exception;
    }

    // The task is already complete, so the continuation runs at once and its task is the outcome.
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return continuation.then(this);
    }
}
