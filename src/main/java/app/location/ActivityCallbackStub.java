package app.location;

final class ActivityCallbackStub extends com.google.android.gms.location.a0_2 {
    private d4.k_2 holder;

    ActivityCallbackStub(d4.k_2 holder) {
        this.holder = holder;
    }

    final synchronized void release() {
        this.holder.a();
    }

    /**
     * The holder is read under the lock and used after it is released, so no lock is held during
     * c().
     */
    @Override
    public final void w1(com.google.android.gms.location.h_2 callback) {
        d4.k_2 holder;
        synchronized (this) {
            holder = this.holder;
        }
        holder.c(new ResultNotifier(this, callback));
    }

    /**
     * a() is called on the old holder only when a different holder arrives. Passing the same
     * holder again changes nothing.
     */
    final synchronized void replaceHolder(d4.k_2 holder) {
        if (this.holder != holder) {
            this.holder.a();
            this.holder = holder;
        }
    }
}
