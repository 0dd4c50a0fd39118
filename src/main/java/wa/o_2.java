package wa;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares no members of its own; every requirement comes from CoroutineScope.
 */
public interface o_2 extends CoroutineScope {
}
