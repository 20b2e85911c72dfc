package app.plaza.listener2;

import java.util.List;

import app.avatar2.AvatarPost;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row that a like or follow answer is for. A successful answer carries its post's id (a follow, its
 * author's id), as later taps may have moved the tapped row; an error carries none.
 */
public final class AnsweredRow {

    private AnsweredRow() {
    }

    /**
     * The row of the post with that id (byAuthor: the first post of that user), the tapped row when the answer
     * carries no id, or -1 when the post has left the list.
     */
    public static int of(List<?> posts, Object id, boolean byAuthor, int tapped) {
        if (id == null) {
            return tapped;
        }
        int at = 0;
        for (Object element : posts) {
            AvatarPost post = (AvatarPost) element;
            if (Intrinsics.areEqual(byAuthor ? post.getUserId() : post.getId(), id)) {
                return at;
            }
            at++;
        }
        return -1;
    }
}
