package app.location;

final class UpdateFinisher implements d4.k_2.b_2 {
    final LocationChangeStub owner;

   UpdateFinisher(LocationChangeStub locationChangeStub) {
        this.owner = locationChangeStub;
    }

    /**
     * Releases the owner's provider without calling the listener itself.
     */
    @Override
    public final void a(Object listener) {
        com.google.android.gms.location.o_2 locationListener = (com.google.android.gms.location.o_2) listener;
        owner.getHolder().release();
    }

    @Override
    public final void b() {}
}
