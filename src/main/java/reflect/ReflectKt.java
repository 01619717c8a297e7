/*
 * Converts between Kotlin KClass and Java Class objects. getJavaObjectType also swaps a primitive
 * class for its wrapper class.
 */
package reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectKt {
    public static final <T> Class<T> getJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Assumes kClass is a ClassReference; any other KClass implementation makes this cast
        // throw ClassCastException.
        return (Class<T>) ((ClassReference) kClass).getJClass();
    }

    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class javaClass = ((ClassReference) kClass).getJClass();
        // Classes that are not primitive, including wrappers such as Integer, are returned
        // unchanged.
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // primitive classes are replaced by their boxed counterparts
        switch (javaClass.getName()) {
            // Example: int.class has getName() "int" and becomes Integer.class, and void becomes
            // Void.class; a name not listed leaves the class unchanged.
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static final <T> KClass<T> getKotlinClass(Class<T> jClass) {
        Intrinsics.checkNotNullParameter(jClass, "<this>");
        // Delegates to Reflection.getOrCreateKotlinClass after the null check.
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
