package channel;

import kotlinx.coroutines.DisposableHandle;

import java.io.Closeable;

/**
 * A Closeable that also satisfies DisposableHandle through a public dispose().
 */
public interface Resource extends Closeable, DisposableHandle {
    @Override
    public void dispose();
}
