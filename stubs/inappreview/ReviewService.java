// Stand-in for the Play Core connection to the Play Store's review service; not the real library.
package inappreview;

import tasks.TaskSource;

public interface ReviewService {
    void execute(Runnable request, TaskSource<?> source);
}
