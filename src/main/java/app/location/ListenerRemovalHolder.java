package app.location;

final class  ListenerRemovalHolder
        implements d4.q_2,
        ListenerHolderProvider{

        private final RequestExecutor executor;
        private d4.k_2 holder;
        private boolean active;
        final FusedLocationApiClient owner;

        /**
         * active starts as true, and only release clears it.
         */
        ListenerRemovalHolder(FusedLocationApiClient locationServices, d4.k_2 holder, RequestExecutor executor) {
        this.owner =locationServices;this.active = true;
        this.holder = holder;
        this.executor = executor;
        }

    @Override
    public final synchronized d4.k_2 getHolder() {
        return this.holder;
    }

    /**
     * Under the lock, takes holder.b(), copies active and calls a() on the holder; the executor
     * then runs outside the lock. If holder.b() returns null, the task completes with false.
     */
    @Override
    public final void b(Object api, Object task) {
            LocationServiceClient client = (LocationServiceClient) api;
            F4.l_2 taskSource =(F4.l_2) task;

            d4.k_2.a_2 holderListener;
            boolean active = false;

            synchronized (this) {
                holderListener = this.holder.b();
                active = this.active;
                this.holder.a();
            }

            if (holderListener == null) {
            taskSource.c(Boolean.valueOf(false));
            } else {
            executor.execute(client, holderListener, active,taskSource);
            }
        }

        @Override
        public final synchronized void setHolder(d4.k_2 holder) {
            if (this.holder != holder){
            this.holder.a();
            this.holder = holder;
            }
        }


        /**
         * Clears active before reading holder.b(), so a later b() passes false to the executor.
         * owner.h is called only when holder.b() is not null.
         */
        @Override
        public final  void release() {
            d4.k_2.a_2 holderListener= null;
            synchronized(this) {
                this.active = false;
                holderListener = this.holder.b();
            }

            if (holderListener != null) {
                owner.h(holderListener, 2441);
            }
        }
    }
