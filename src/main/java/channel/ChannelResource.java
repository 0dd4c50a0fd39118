package channel;

import Hb.P_2;

/**
 * Bundles disposal, both channel factories and P_2 into one type.
 */
public interface ChannelResource extends Resource, ChannelFactory, ReaderFactory, P_2 {
}
