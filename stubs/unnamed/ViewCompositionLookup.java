/* Stands in for Jetpack Compose's View.compositionContext: the composition context kept in the view's tag. */
package unnamed;

import android.view.View;

import app.torbeza.R;

public final class ViewCompositionLookup {
    private ViewCompositionLookup() {
    }

    public static Object find(View view) {
        return view.getTag(R.id.androidx_compose_ui_view_composition_context);
    }
}
