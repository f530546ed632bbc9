/*
 * Groups a source handle and a renderer handle with a timeout starting at 0 and the clock
 * Defaults.DEFAULT_TIME_SOURCE.
 */
package unnamed;

public final class PlaybackConfig {
    public final SourceHandle source;
    public final RendererHandle renderer;
    public final MutableFloat timeout;
    public final TimeSource clock;

    public PlaybackConfig(SourceHandle sourceHandle, RendererHandle rendererHandle) {
        ValueCurve valueCurve = Defaults.DEFAULT_CURVE;
        TimeSource timeSource = Defaults.DEFAULT_TIME_SOURCE;
        this.source = sourceHandle;
        this.renderer = rendererHandle;
        // A MutableFloat, so the timeout can change after construction even though the field is
        // final.
        this.timeout = new MutableFloat(0.0F);
        this.clock = timeSource;
    }
}
