// Stand-in for the Play Core TaskCompletionSource; not the real library.
package tasks;

public class TaskSource<T> {
    public final TaskResult<T> task = new TaskResult<>();
}
