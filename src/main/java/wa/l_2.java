/*
 * Static wrapper that forwards both ByteBuffers to Ktor's websocket xor utility.
 */
package wa;

import io.ktor.websocket.UtilsKt;

import java.nio.ByteBuffer;

public abstract class l_2 {
    public static final void a(ByteBuffer source, ByteBuffer target){
        UtilsKt.xor(source, target);
    }
}
