/* Stand-in for a flow operator function applied to values before they are forwarded; no members are called here. */
package unnamed;

public interface StreamOperator {
}
