/* Stand-in for kotlinx.coroutines Flow under the invented name MediaRendererController implements: a suspend collect. */
package unnamed

interface ValueStream {
    suspend fun collect(collector: ValueCollector)
}
