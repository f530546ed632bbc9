/*
 * Wraps a Class and reports names for it. b gives a qualified name and c a simple one; both try
 * g52 helpers first and fall back to Java names, and array classes are named after their
 * component. Equality and hash both go through pi.t.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements xm {

    // Maps each function interface class to its position in the list
    public static final Map b;

    static {
        // The 23 classes are numbered from 0 in listing order, paired into nk1 entries and passed
        // to p21.i0 to build b.
        Iterable iterable = ix.H(new Class[]{id0.class, kd0.class, yd0.class, zd0.class, ae0.class, be0.class,
                ce0.class, de0.class, ee0.class, fe0.class, jd0.class, ld0.class, md0.class, nd0.class, od0.class,
                pd0.class, qd0.class, rd0.class, sd0.class, td0.class, vd0.class, wd0.class, xd0.class});
        ArrayList list = new ArrayList<>(on.d0(iterable));
        int index = 0;
        for (Object element : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                ix.X();
                throw null;
            }
            Class functionClass = (Class) element;
            list.add(new nk1(functionClass, Integer.valueOf(index)));
            index = nextIndex;
        }
        b = p21.i0(list);
    }

    public ClassReference(Class<?> cls) {
        cls.getClass();
        this.a = cls;
    }

    public final Class<?> a;

    @Override
    public final Class a() {
        return this.a;
    }

    public final String b() {
        Class<?> cls = this.a;
        cls.getClass();
        String str = null;
        // Anonymous and local classes get no qualified name, so b returns null for them.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String primitiveName = g52.o(cls.getName());
            return primitiveName == null ? cls.getCanonicalName() : primitiveName;
        }
        // Arrays of primitives get the mapped component name plus "Array"; arrays of objects, or
        // primitives g52.o does not map, give "kotlin.Array".
        Class<?> componentType = cls.getComponentType();
        if (componentType.isPrimitive()) {
            String componentName = g52.o(componentType.getName());
            if (componentName != null) {
                str = componentName.concat("Array");
            }
        }
        return str == null ? "kotlin.Array" : str;
    }

    public final String c() {
        Class<?> cls = this.a;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, the name of the enclosing method, or else of the enclosing
        // constructor, plus "$" is passed with the simple name to StringUtil.M. With neither,
        // StringUtil.L is given the simple name and '$'.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringUtil.M(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            return enclosingConstructor != null ? StringUtil.M(simpleName, enclosingConstructor.getName() + "$") : StringUtil.L(simpleName, '$', simpleName);
        }
        if (!cls.isArray()) {
            String simpleKotlinName = g52.X(cls.getName());
            return simpleKotlinName == null ? cls.getSimpleName() : simpleKotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        if (componentType.isPrimitive()) {
            String componentName = g52.X(componentType.getName());
            if (componentName != null) {
                return componentName + "Array";
            }
        }
        // Any array not matched above is named "Array".
        return "Array";
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode both go through pi.t, so equal references share a hash.
        return (obj instanceof ClassReference) && pi.t(this).equals(pi.t((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return pi.t(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
