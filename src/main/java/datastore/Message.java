/*
 * Each instance owns its own incomplete ack future, which UndeliveredHandler fails when the
 * message is dropped.
 */
package datastore;

import java.util.concurrent.CompletableFuture;

/** A message for the actor. Its sender waits on ack, which fails if the actor ends before it is consumed. */
public class Message {

    public final CompletableFuture<Object> ack = new CompletableFuture<>();
}
