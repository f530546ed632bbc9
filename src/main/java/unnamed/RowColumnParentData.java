/*
 * Holds per-child row/column layout data (weight, fill and cross-axis alignment) and gives it
 * value equality over exactly those three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public CrossAxisAlignment crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats two NaN weights as equal and 0.0 and -0.0 as different.
        // Float.hashCode in hashCode follows the same rule, so equal objects hash alike.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill || !Checks.equal(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CrossAxisAlignment crossAxisAlignment2 = this.crossAxisAlignment;
        return (Hashing.combine(Float.hashCode(this.weight) * 31, 31, this.fill) + (crossAxisAlignment2 == null ? 0 : crossAxisAlignment2.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null, because the class holds no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
