/* Stand-in for androidx.collection MutableScatterMap's storage as the registry scans it: keys, values, control bytes. */
package unnamed;

public class ProviderMap {
    /** One control byte per slot, eight per long; 0x80 marks an empty slot. The last group holds the sentinel. */
    public long[] metadata = {0x8080808080808080L, 0x80808080808080FFL};
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
}
