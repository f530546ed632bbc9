/*
 * decodeBitmap and loadBitmap wrap the bytes or the URI in a LoadTask of kind 0 or 1 that also
 * receives this loader, then return the future from submitting it. The resolver and maxSize reach
 * the task through that loader. Every loader shares one executor, because factory memoizes its
 * supplier's result.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ResourceLoader implements ImageSource {
    public static final LazySupplier factory = Factories.memoize(new Failures((byte) 15));
    public final SonosApi resolver;
    public final DelegatingExecutorService loader;
    public final int maxSize;

    public ResourceLoader(LoaderConfig config) {
        this.resolver = new SonosApi((Context) config.context);
        DelegatingExecutorService executor = (DelegatingExecutorService) factory.get();
        executor.getClass();
        this.loader = executor;
        this.maxSize = config.maxSize;
    }

    @Override
    public final FutureResult decodeBitmap(byte[] context) {
        LoadTask task = new LoadTask(this, context, (byte) 0);
        return this.loader.submitTask(task);
    }

    @Override
    public final FutureResult loadBitmap(Uri context) {
        LoadTask task = new LoadTask(this, context, (byte) 1);
        return this.loader.submitTask(task);
    }
}
