package channel;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.WriterJob;

/**
 * Produces a WriterJob from the given ByteChannel.
 */
public interface ChannelFactory {
    WriterJob wrap(ByteChannel channel);
}
