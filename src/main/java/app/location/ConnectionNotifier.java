package app.location;

final class ConnectionNotifier implements d4.k_2.b_2 {
    final LocationResultStub owner;

    ConnectionNotifier(LocationResultStub locationResultStub) {
        this.owner = locationResultStub;
    }

    /**
     * The listener is only cast, never called; the owner's provider is released instead.
     */
    @Override
    public final void a(Object listener) {
        com.google.android.gms.location.n_2 callback = (com.google.android.gms.location.n_2) listener;
        owner.getHolder().release();
    }
    @Override
    public final void b() {
    }
}
