package channel;

import io.ktor.utils.io.G_2;
import io.ktor.utils.io.a_2;

/**
 * Produces a G_2 from the given a_2 channel.
 */
public interface ChannelFactory {
    G_2 wrap(a_2 channel);
}
