/*
 * IOException subtype with empty, message-and-cause and cause-only constructors; it adds no fields
 * or behaviour.
 */
package unnamed;

import java.io.IOException;

public class DataException extends IOException {
    public DataException() {
    }

    public DataException(String str, Throwable th) {
        super(str, th);
    }

    public DataException(Throwable th) {
        super(th);
    }
}
