package app.location;

final class ListenerHolderImpl implements ListenerHolderProvider {
    private d4.k_2 holder;

    ListenerHolderImpl(d4.k_2 holder) {
        this.holder = holder;
    }

    /**
     * release does nothing here. In this class, setHolder is the only place that calls a().
     */
    @Override
    public void release ()
    {

    }

    @Override
    public final synchronized d4.k_2 getHolder() {
        return holder;
    }

    /**
     * a() runs on the outgoing holder only when a different holder replaces it.
     */
    @Override
    public final synchronized void setHolder(d4.k_2 holder) {
        if (this.holder != holder) {
            this.holder.a();
            this.holder = holder;
        }
    }
}
