package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class ListenerHolderImpl implements ListenerHolderProvider {
    private ListenerHolder holder;

    ListenerHolderImpl(ListenerHolder holder) {
        this.holder = holder;
    }

    /**
     * release does nothing here. In this class, setHolder is the only place that calls clear().
     */
    @Override
    public void release ()
    {

    }

    @Override
    public final synchronized ListenerHolder getHolder() {
        return holder;
    }

    /**
     * clear() runs on the outgoing holder only when a different holder replaces it.
     */
    @Override
    public final synchronized void setHolder(ListenerHolder holder) {
        if (this.holder != holder) {
            this.holder.clear();
            this.holder = holder;
        }
    }
}
