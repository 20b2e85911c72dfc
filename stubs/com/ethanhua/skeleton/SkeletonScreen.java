// Stands in for the skeleton-screen library's SkeletonScreen (ethanhua skeleton, not served),
// com.ethanhua.skeleton.SkeletonScreen; see skeleton.SkeletonScreen.
package com.ethanhua.skeleton;

public interface SkeletonScreen extends skeleton.SkeletonScreen {
}
