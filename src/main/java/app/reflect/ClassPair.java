/*
 * Holds two classes and two boolean flags in public mutable fields, with getters; it does no
 * checks or logic.
 */
package app.reflect;

/**
 * 存储两个类及两个标志
 */
public class ClassPair {
    public Class<?> firstClass;
    public Class<?> secondClass;

    public boolean firstFlag;
    public boolean secondFlag;

    public Class<?> getFirstClass() {
        return firstClass;
    }

    public Class<?> getSecondClass() {
        return secondClass;
    }

    public boolean isSecondFlag() {
        return secondFlag;
    }

    public boolean isFirstFlag() {
        return firstFlag;
    }
}
