/*
 * Stores the resumed value, sets label's sign bit, and passes itself back to owner.e so it runs
 * again.
 */
package unnamed;

public final class ResumeState extends pu {
    public Object result;
    public int label;
    public final uq1 owner;

    public ResumeState(uq1 uq1Var, pu puVar) {
        super(puVar);
        this.owner = uq1Var;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
