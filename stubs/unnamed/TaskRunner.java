package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's task runner: runs a task on the calling thread and returns its
 * result; a failure reaches the caller.
 */
public final class TaskRunner {
    public static <T> T run(Callable<T> task) throws Exception {
        return task.call();
    }
}
