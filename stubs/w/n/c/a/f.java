// Stands in for the HMS Task (com.huawei.hmf.tasks.Task, minified w.n.c.a.f) that the Huawei
// account SDK returns: e() isSuccessful, d() getResult.
package w.n.c.a;

public class f<T> {
    private final T result;

    public f(T result) {
        this.result = result;
    }

    public boolean e() {
        return result != null;
    }

    public T d() {
        return result;
    }
}
