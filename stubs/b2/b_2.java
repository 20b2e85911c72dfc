// Stands in for Glide's Transition (minified name b2.b_2); of() hands a Glide transition on as this type.
package b2;

import com.bumptech.glide.request.transition.Transition;

public interface b_2<R> extends Transition<R> {

    static <R> b_2<R> of(Transition<R> transition) {
        if (transition == null || transition instanceof b_2) {
            return (b_2<R>) transition;
        }
        return transition::transition;
    }
}
