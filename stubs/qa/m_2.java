// Stands in for kotlin.jvm.internal.Ref.FloatRef (minified name qa.m_2; field "element" is "a"), a float a lambda can change.
package qa;

public final class m_2 {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
