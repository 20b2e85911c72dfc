// Stands in for the skeleton-screen library's SkeletonScreen under its minified name s2.b_2
// (ethanhua skeleton, not served); see skeleton.SkeletonScreen.
package s2;

public interface b_2 extends skeleton.SkeletonScreen {
}
