/*
 * Shares one LazyValue whose content is produced by a DefaultInitializer.
 */
package unnamed;

public abstract class SchedulerHolder implements SchedulerProvider {
    public static final LazyValue DEFAULT_SCHEDULER = LazyFactory.create(new DefaultInitializer(0));
}
