package m5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers; each member hands on to it. */
public final class r0_2 {
    private r0_2() {
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
