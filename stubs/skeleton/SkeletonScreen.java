// Stands in for the skeleton-screen library's SkeletonScreen (ethanhua skeleton, not served):
// a placeholder that is shown until the content arrives.
package skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
