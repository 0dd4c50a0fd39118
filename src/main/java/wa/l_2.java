package wa;

import java.nio.ByteBuffer;

public abstract class l_2 {
    /**
     * Passes both buffers on unchanged and in the same order.
     */
    public static final void a(ByteBuffer source, ByteBuffer target){
        m_2.a(source, target);
    }
}
