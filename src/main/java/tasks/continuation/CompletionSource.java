package tasks.continuation;

/**
 * The task a continuation settles: with a result, an exception, or as canceled.
 */
interface CompletionSource {
    void setResult(Object result);

    void setException(Exception exception);

    void setCanceled();
}
