package app.functional;

/** A value computed on first use (see LazyKt.lazy). */
public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}
