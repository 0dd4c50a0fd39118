package tasks.continuation;

import com.google.android.gms.tasks.Task;

/**
 * A listener a task calls once when it completes; removeListener detaches it.
 */
interface TaskListener {
    void removeListener();

    void onComplete(Task task);
}
