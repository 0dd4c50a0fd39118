package frames;

import io.ktor.util.internal.ExceptionUtilsJvmKt;
import kotlinx.coroutines.CopyableThrowable;

/**
 * Keeps the rejected size so the message can report it.
 */
public final class FrameTooBigException extends Exception implements CopyableThrowable<FrameTooBigException> {
    private final long frameSize;

    public FrameTooBigException(long frameSize) {
        this.frameSize = frameSize;
    }

    @Override
    public FrameTooBigException createCopy() {
        // The copy is built from frameSize alone and then passed to initCauseBridge with this.
        FrameTooBigException copy = new FrameTooBigException(frameSize);
        ExceptionUtilsJvmKt.initCauseBridge(copy, this);
        return copy;
    }

    @Override
    public String getMessage() {
        // Built on every call, so frameSize 70000 gives "Frame is too big: 70000".
        return "Frame is too big: " + frameSize;
    }
}
