/*
 * One shared instance that, with no equals override, matches only itself as a map key.
 */
package jobs;

/** The key under which a coroutine context holds its Job. */
public final class JobKey {

    public static final JobKey KEY = new JobKey();
}
