/*
 * One-shot completion signal: complete runs the handlers added before it, and a handler added
 * afterwards runs at once on the adding thread with the stored cause.
 */
package coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A piece of work that ends once; whoever waits on it is told the cause (null for a normal end). */
public class Job {

    private final List<Consumer<Throwable>> handlers = new ArrayList<>();
    private boolean done;
    private Throwable cause;

    /** Runs the handler when the job ends, or at once if it already has. */
    public void invokeOnCompletion(Consumer<Throwable> handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.accept(cause);
    }

    /** Ends the job (its owner calls this once); handlers run outside the lock. */
    public void complete(Throwable cause) {
        synchronized (this) {
            // done and cause change together under the lock, so a late registrant always sees the
            // final cause.
            done = true;
            this.cause = cause;
        }
        for (Consumer<Throwable> handler : handlers) {
            handler.accept(cause);
        }
    }
}
