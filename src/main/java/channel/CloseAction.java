package channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts closing the owner's channel to Function0. invoke always returns Unit.INSTANCE.
 */
public final class CloseAction implements Function0 {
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
        return Unit.INSTANCE;
    }
}
