/*
 * Config provider holding two functions, which it copies into either a newly created PairConfig or
 * one it is given.
 */
package unnamed;

final class PairNode extends DefaultConfigProvider {
    public final UnaryFunction first;
    public final UnaryFunction second;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairNode)) {
            return false;
        }
        PairNode pairNode = (PairNode) obj;
        // Equality compares the two functions by reference, not equals. Identical references also
        // give identical hashCode results, so equal nodes hash alike.
        if (this.first != pairNode.first) {
            return false;
        }
        return this.second == pairNode.second;
    }

    @Override
    public final int hashCode() {
        UnaryFunction first = this.first;
        int hash = (first != null ? first.hashCode() : 0) * 31;
        UnaryFunction second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final void applyConfig(ConfigNode node) {
        PairConfig config = (PairConfig) node;
        // applyConfig overwrites both fields of an existing config, while createDefaultConfig
        // fills a fresh one with the same values.
        config.first = this.first;
        config.second = this.second;
    }

    @Override
    public final ConfigNode createDefaultConfig() {
        PairConfig config = new PairConfig();
        config.first = this.first;
        config.second = this.second;
        return config;
    }

    public PairNode(UnaryFunction first, UnaryFunction second) {
        this.first = first;
        this.second = second;
    }
}
