package channel;

import hb.J_2;

/**
 * Adapts closing the owner's channel to wb.a_2. invoke always returns J_2.a.
 */
public final class CloseAction implements wb.a_2 {
    final ChannelOwner owner;

    public CloseAction(ChannelOwner owner) {
        super();
        this.owner = owner;
    }

    public final void runClose() {
        ChannelOwner.closeChannel(this.owner);
    }

    @Override
    public Object invoke() {
        runClose();
        return J_2.a;
    }
}
