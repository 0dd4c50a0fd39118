package app.location;

/**
 * isRequestLocation receives ListenerRemovalHolder's active flag as read under its lock.
 */
interface RequestExecutor {
    void execute(LocationServiceClient client, d4.k_2.a_2 holder, boolean isRequestLocation, F4.l_2 taskSource);
}
