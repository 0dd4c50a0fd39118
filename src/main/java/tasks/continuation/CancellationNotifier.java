/*
 * Runnable that delivers the cancellation callback on behalf of a CancellationListenerRelay.
 */
package tasks.continuation;

final class CancellationNotifier implements Runnable {
    final CancellationListenerRelay relay;

    CancellationNotifier(CancellationListenerRelay cancellationListenerRelay) {
        this.relay = cancellationListenerRelay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Rechecks the listener under the relay's lock because it may have been removed after this
        // runnable was scheduled. The callback runs while the lock is held, so a concurrent
        // removeListener blocks until the callback returns.
        synchronized (CancellationListenerRelay.getLock(this.relay)) {
            if (CancellationListenerRelay.getListener(this.relay) != null) {
                CancellationListenerRelay.getListener(this.relay).onCanceled();
            }
        }
    }
}
