// Stands in for the HMS Task (com.huawei.hmf.tasks.Task) that the Huawei account SDK returns:
// isSuccessful() when it holds a result, getResult() that result.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public T getResult() {
        return result;
    }
}
