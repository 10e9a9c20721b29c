package com.google.android.gms.tasks;

/** Stand-in for an outside interface: what runs on a task once it is complete. */
public interface Continuation<T, R> {
    /**
     * No throws clause here, unlike Play services, whose then may throw any Exception.
     */
    R then(Task<T> task);
}
