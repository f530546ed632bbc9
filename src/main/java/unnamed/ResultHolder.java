package unnamed;

/**
 * Immutable wrapper around one CallResult set at construction.
 */
public final class ResultHolder {
    public final CallResult value;

    public ResultHolder(CallResult callResult) {
        this.value = callResult;
    }
}
