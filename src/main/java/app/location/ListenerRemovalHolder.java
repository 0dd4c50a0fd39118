package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

final class  ListenerRemovalHolder
        implements RemoteCall,
        ListenerHolderProvider{

        private final RequestExecutor executor;
        private ListenerHolder holder;
        private boolean active;
        final FusedLocationApiClient owner;

        /**
         * active starts as true, and only release clears it.
         */
        ListenerRemovalHolder(FusedLocationApiClient locationServices, ListenerHolder holder, RequestExecutor executor) {
        this.owner =locationServices;this.active = true;
        this.holder = holder;
        this.executor = executor;
        }

    @Override
    public final synchronized ListenerHolder getHolder() {
        return this.holder;
    }

    /**
     * Under the lock, takes holder.getListenerKey(), copies active and calls clear() on the holder; the
     * executor then runs outside the lock. If getListenerKey() returns null, the task completes with false.
     */
    @Override
    public final void accept(Object api, Object task) {
            zzdz client = (zzdz) api;
            TaskCompletionSource taskSource =(TaskCompletionSource) task;

            ListenerHolder.ListenerKey holderListener;
            boolean active = false;

            synchronized (this) {
                holderListener = this.holder.getListenerKey();
                active = this.active;
                this.holder.clear();
            }

            if (holderListener == null) {
            taskSource.setResult(Boolean.valueOf(false));
            } else {
            executor.execute(client, holderListener, active,taskSource);
            }
        }

        @Override
        public final synchronized void setHolder(ListenerHolder holder) {
            if (this.holder != holder){
            this.holder.clear();
            this.holder = holder;
            }
        }


        /**
         * Clears active before reading holder.getListenerKey(), so a later accept() passes false to the
         * executor. owner.doUnregisterEventListener is called only when the key is not null.
         */
        @Override
        public final  void release() {
            ListenerHolder.ListenerKey holderListener= null;
            synchronized(this) {
                this.active = false;
                holderListener = this.holder.getListenerKey();
            }

            if (holderListener != null) {
                owner.doUnregisterEventListener(holderListener, 2441);
            }
        }
    }
