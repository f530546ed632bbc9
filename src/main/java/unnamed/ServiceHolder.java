/*
 * ServiceProvider that only keeps the ServiceDelegate given to its constructor.
 */
package unnamed;

public final class ServiceHolder implements ServiceProvider {
    public final ServiceDelegate delegate;

    public ServiceHolder(ServiceDelegate serviceDelegate) {
        this.delegate = serviceDelegate;
    }
}
