// Stand-in for the Play Core review request sent to the Play Store; not the real library.
package inappreview;

import reviewerrors.ReviewError;
import tasks.TaskSource;

public class RequestReviewTask implements Runnable {
    private final TaskSource<?> result;

    public RequestReviewTask(ReviewClient client, TaskSource<?> source, TaskSource<?> result) {
        this.result = result;
    }

    /** No Play Store answers here, so the request fails. */
    @Override
    public void run() {
        result.task.setException(new ReviewError(-1, 1));
    }
}
