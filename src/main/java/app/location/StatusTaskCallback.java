package app.location;

/**
 * Results go to taskSource and completion goes to callback. Each path uses only its own field.
 */
final class  StatusTaskCallback extends StatusCallbackStub {
    final F4.l_2 taskSource;
    final com.google.android.gms.location.h0_2 callback;
    StatusTaskCallback(F4.l_2 taskSource, com.google.android.gms.location.h0_2 callback) {
        this.taskSource = taskSource;
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResult status) {
        d4.v_2.a(status.getStatus(), this.taskSource);
    }

    /**
     * Completion reaches callback alone and leaves taskSource untouched.
     */
    @Override
    public final void onComplete() {
        this.callback.f();
    }
}
