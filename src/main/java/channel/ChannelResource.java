package channel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Bundles disposal, both channel factories and CoroutineScope into one type.
 */
public interface ChannelResource extends Resource, ChannelFactory, ReaderFactory, CoroutineScope {
}
