package loading;

/** Where the current city's weather is: being loaded, loaded, loaded with nothing in it, or failed. */
public enum LoadState {
    LOADING,
    LOADED,
    EMPTY,
    FAILED
}
