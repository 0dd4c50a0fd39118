package channel;

import io.ktor.utils.io.D_2;
import io.ktor.utils.io.a_2;

/**
 * Produces a D_2 attached to the given a_2 channel.
 */
public interface ReaderFactory {
    D_2 attach(a_2 channel);
}
