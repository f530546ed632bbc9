/* Stand-in for the upstream Flow a flow operator collects from: a suspend collect. */
package unnamed

interface SourceStream {
    suspend fun collect(collector: ValueCollector)
}
