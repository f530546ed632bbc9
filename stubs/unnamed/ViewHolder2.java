/*
 * Stands in for Jetpack Compose foundation's holder of a text field's text-classification session
 * (smart selection): the context, the widget kind and the session PairingCoroutine stage 2 creates.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class ViewHolder2 {
    public final Context context;
    public final WidgetKind kind;
    public TextClassifier classifier;

    public ViewHolder2(Context context, WidgetKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
