package channel;

/**
 * Holds a channel that CloseAction closes.
 */
public abstract class ChannelOwner {
    /**
     * Closes the channel this owner holds.
     */
    protected abstract void closeChannel();

    static void closeChannel(ChannelOwner owner) {
        owner.closeChannel();
    }
}
