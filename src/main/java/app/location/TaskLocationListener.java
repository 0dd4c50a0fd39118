/*
 * Completion listener for getLastLocation. It stores the task's Location on success and counts the
 * latch down whether or not the task succeeded.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class TaskLocationListener implements OnCompleteListener {
    private final AtomicReference locationRef;
    private final CountDownLatch latch;

    TaskLocationListener(AtomicReference locationRef, CountDownLatch latch) {
        this.locationRef = locationRef;
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.locationRef.set((Location) task.getResult());
        }

        // Counting down on failure too means the waiting thread is not held until its timeout.
        this.latch.countDown();
    }
}
