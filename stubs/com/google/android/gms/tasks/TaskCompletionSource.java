package com.google.android.gms.tasks;

/** Stand-in for an outside class: the kind 14 holder only keeps one, so the type is all it needs. */
public class TaskCompletionSource {
}
