/*
 * Function reference to ViewHolder's one-argument View constructor, shared through the single
 * factory instance.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends FunctionReference implements EventDispatcher {
    public static final ViewHolderFactory factory = new ViewHolderFactory(1, ViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object apply(Object p0) {
        // Casts the argument to View and always passes mode 0 to the new holder.
        View view = (View) p0;
        return new ViewHolder(view, (byte) 0);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
