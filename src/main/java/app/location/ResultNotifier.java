package app.location;

final class ResultNotifier implements d4.k_2.b_2 {
    final com.google.android.gms.location.h_2 callback;

    /**
     * The stub argument is ignored; only callback is stored.
     */
    ResultNotifier(ActivityCallbackStub stub, com.google.android.gms.location.h_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object listener) {
        // Type check on the listener, then delivery always fails with a NullPointerException.
        android.support.v4.media.session.c_2.a(listener);
        throw null;
    }

    @Override
    public final void b() {
    }
}
