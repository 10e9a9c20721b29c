/*
 * Tests the actor in CallbackHolder. Messages sent with awaitChannel queue up and are consumed in
 * order by a loop launched into the scope, one loop per batch. When the scope's Job ends, queued
 * and later messages fail according to how it ended. Launched blocks are held in a deque and run
 * by hand, so each test controls exactly when consumption happens.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import channels.ClosedSendChannelException;
import coroutines.CoroutineScope;
import coroutines.Job;
import datastore.Message;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActorTest {

    // Launched blocks wait here until the test runs them.
    private final ArrayDeque<Runnable> launched = new ArrayDeque<>();
    /**
     * The messages the consumer received, and the causes passed to the end handler, each in
     * arrival order.
     */
    private final List<Message> consumed = new ArrayList<>();
    private final List<Throwable> ends = new ArrayList<>();

    private CallbackHolder actor(Job job) {
        // ends::add receives the cause the Job ends with, and consumed::add each consumed message.
        return new CallbackHolder(new CoroutineScope(job, launched::add), ends::add, consumed::add);
    }

    @Test
    public void consumesInOrderWithOneLoopPerBatch() {
        // A scope without a Job: nothing is registered for its end.
        CallbackHolder holder = actor(null);
        Message a = new Message(), b = new Message(), c = new Message(), d = new Message();
        holder.awaitChannel(a);
        holder.awaitChannel(b);
        holder.awaitChannel(c);
        // Only the first of the three sends launched a loop; the other two joined the pending
        // batch.
        assertEquals(1, launched.size());
        // A single run drains all three, in send order.
        launched.poll().run();
        assertEquals(Arrays.asList(a, b, c), consumed);

        // The count fell back to 0, so the next message starts a new loop.
        holder.awaitChannel(d);
        assertEquals(1, launched.size());
        launched.poll().run();
        assertEquals(Arrays.asList(a, b, c, d), consumed);
    }

    @Test
    public void jobEndFailsQueuedMessagesAndLaterSends() throws Exception {
        Job job = new Job();
        CallbackHolder holder = actor(job);
        Message a = new Message(), b = new Message();
        holder.awaitChannel(a);
        holder.awaitChannel(b);
        IOException cause = new IOException("gone");
        // Completing with a cause runs the end handler at once, before the pending loop has run.
        job.complete(cause);

        assertEquals(Arrays.asList(cause), ends);
        for (Message m : Arrays.asList(a, b)) {
            // Each queued message's ack fails with the job's cause, which get wraps in
            // ExecutionException.
            assertSame(cause, assertThrows(ExecutionException.class, m.ack::get).getCause());
        }
        // The loop launched before the end finds the queue taken and consumes nothing.
        launched.poll().run();
        assertTrue(consumed.isEmpty());
        // The checked cause comes out as is, not wrapped.
        assertSame(cause, assertThrows(IOException.class, () -> holder.awaitChannel(new Message())));
    }

    @Test
    public void normalEndCancelsQueuedMessagesAndRefusesSends() {
        Job job = new Job();
        CallbackHolder holder = actor(job);
        Message a = new Message();
        holder.awaitChannel(a);
        // A null cause is a normal end.
        job.complete(null);

        // The queued message is cancelled rather than failed, and later sends are refused with
        // ClosedSendChannelException.
        assertTrue(a.ack.isCancelled());
        assertThrows(ClosedSendChannelException.class, () -> holder.awaitChannel(new Message()));
    }
}
