/*
 * Four-level logging contract that takes a tag, a message and an optional throwable. Static
 * helpers emulate default arguments. Each helper reads a bit mask to null out omitted arguments,
 * then forwards to the matching level method on the given logger.
 */
package app.logging;

import com.mapbox.base.common.logger.model.Message;
import com.mapbox.base.common.logger.model.Tag;

public interface Logger {
    void d(Tag logEvent, Message logTag, Throwable exception);

    void e(Tag logEvent, Message logTag, Throwable exception);

    void i(Tag logEvent, Message logTag, Throwable exception);

    void w(Tag logEvent, Message logTag, Throwable exception);

    public abstract static class LoggerDefaults {
        /**
         * Bit 1 of i clears the tag and bit 4 clears the throwable. Other bits are ignored, so the
         * message always passes through unchanged. For example, i = 5 nulls both, while i = 2
         * changes nothing. A non-null obj throws before any logging happens.
         */
        public static void debugWithDefaults(Logger logger, Tag logEvent, Message logTag, Throwable exception, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d");
            }
            if ((i & 1) != 0) {
                logEvent = null;
            }
            if ((i & 4) != 0) {
                exception = null;
            }
            logger.d(logEvent, logTag, exception);
        }

        /**
         * Same mask handling as debugWithDefaults, then forwards to e.
         */
        public static void errorWithDefaults(Logger logger, Tag logEvent, Message logTag, Throwable exception, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: e");
            }
            if ((i & 1) != 0) {
                logEvent = null;
            }
            if ((i & 4) != 0) {
                exception = null;
            }
            logger.e(logEvent, logTag, exception);
        }

        /**
         * Same mask handling as debugWithDefaults, then forwards to i.
         */
        public static void infoWithDefaults(Logger logger, Tag logEvent, Message logTag, Throwable exception, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: i");
            }
            if ((i & 1) != 0) {
                logEvent = null;
            }
            if ((i & 4) != 0) {
                exception = null;
            }
            logger.i(logEvent, logTag, exception);
        }

        /**
         * Same mask handling as debugWithDefaults, then forwards to w.
         */
        public static void warnWithDefaults(Logger logger, Tag logEvent, Message logTag, Throwable exception, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            }
            if ((i & 1) != 0) {
                logEvent = null;
            }
            if ((i & 4) != 0) {
                exception = null;
            }
            logger.w(logEvent, logTag, exception);
        }
    }
}
