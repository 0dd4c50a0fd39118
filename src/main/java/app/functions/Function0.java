package app.functions;

import hb.e_2;

/**
 * Zero-argument callable whose result is untyped, so callers must cast it.
 */
public interface Function0 extends e_2 {
    Object invoke();
}
