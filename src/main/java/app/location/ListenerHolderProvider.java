package app.location;

/**
 * Holder access shared by the callback stubs. The implementations shown synchronize getHolder and
 * setHolder.
 */
interface ListenerHolderProvider {

    d4.k_2 getHolder();

    void setHolder(d4.k_2 holder);

    void release();
}
