/*
 * Stands in for Compose text's FontFamily.Resolver: b resolves (family, weight, style, synthesis)
 * to a typeface result.
 */
package unnamed;

public interface w80 {
    yf2 b(v80 family, w90 weight, int style, int synthesis);
}
