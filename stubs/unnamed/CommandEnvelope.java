/*
 * Stand-in for okhttp3.Request under the invented name the callers use: new CommandEnvelope(b)
 * is Request.Builder.build().
 */
package unnamed;

import okhttp3.Request;

public final class CommandEnvelope {
    public final Request request;

    public CommandEnvelope(SocketRequest builder) {
        this.request = builder.builder.build();
    }
}
