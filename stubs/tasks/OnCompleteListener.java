// Stand-in for the Play Core task completion listener; not the real library.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
