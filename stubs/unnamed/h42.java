/*
 * Stands in for Compose text's SpanStyle as read here: font family (f), weight (c), style (d) and
 * synthesis (e), each null when not set.
 */
package unnamed;

public final class h42 {
    public final v80 f;
    public final w90 c;
    public final s90 d;
    public final t90 e;

    public h42(v80 f, w90 c, s90 d, t90 e) {
        this.f = f;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
