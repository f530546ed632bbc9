/*
 * Function object for ViewParent.getParent, shared as GET_PARENT. invoke casts its argument to
 * ViewParent and returns that object's own parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends MemberReference implements OneArgFunction {
    public static final ViewParentGetter GET_PARENT = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        ViewParent parent = (ViewParent) obj;
        // A null argument throws NullPointerException here, before getParent is called.
        parent.getClass();
        return parent.getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
