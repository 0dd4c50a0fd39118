package frames;

import Hb.F_2;

/**
 * Keeps the rejected size so the message can report it.
 */
public final class FrameTooBigException extends Exception implements F_2 {
    private final long frameSize;

    public FrameTooBigException(long frameSize) {
        this.frameSize = frameSize;
    }

    @Override
    public FrameTooBigException a() {
        // The copy is built from frameSize alone and then passed to na.a_2.a with this.
        FrameTooBigException copy = new FrameTooBigException(frameSize);
        na.a_2.a(copy, this);
        return copy;
    }

    @Override
    public String getMessage() {
        // Built on every call, so frameSize 70000 gives "Frame is too big: 70000".
        return "Frame is too big: " + frameSize;
    }
}
