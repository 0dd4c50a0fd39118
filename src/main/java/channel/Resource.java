package channel;

import Hb.h0_2;

import java.io.Closeable;

/**
 * A Closeable that also satisfies h0_2 through a public dispose().
 */
public interface Resource extends Closeable, h0_2 {
    @Override
    public void dispose();
}
