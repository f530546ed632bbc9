/* Stand-in for the library candidate type ResultCallback.accepts is given; no members are called. */
package unnamed;

public interface Candidate {
}
