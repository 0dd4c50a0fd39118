package channel;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ReaderJob;

/**
 * Produces a ReaderJob attached to the given ByteChannel.
 */
public interface ReaderFactory {
    ReaderJob attach(ByteChannel channel);
}
