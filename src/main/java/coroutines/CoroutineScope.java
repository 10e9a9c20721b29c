/*
 * Pairs an Executor with a one-entry context map; ParcelReader.launch runs blocks on the executor,
 * and the Job is read back under JobKey.KEY.
 */
package coroutines;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import jobs.JobKey;

/** Where blocks run: the caller's Executor, under a context that holds the scope's Job (or none). */
public class CoroutineScope {

    /**
     * singletonMap is immutable, so the Job cannot be replaced later.
     */
    public final Map<Object, Object> context;
    public final Executor executor;

    public CoroutineScope(Job job, Executor executor) {
        // singletonMap takes a null job, so a scope without one answers null for JobKey.KEY.
        this.context = Collections.singletonMap(JobKey.KEY, job);
        this.executor = executor;
    }

    public Map<Object, Object> getCoroutineContext() {
        return context;
    }
}
