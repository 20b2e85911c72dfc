/*
 * Checks that GlideHelper returns the app's AvatarRequestManager for both a context and a view,
 * and that the builders it creates are the app's GlideRequest and AvatarRequestBuilder types.
 * Loading a URL only builds a request; with no target given, nothing is fetched.
 */
package app.dialog3;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.base.AvatarRequestBuilder;
import com.priderix.avatar.core.base.GlideRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide hands out the app's request manager, whose builders take both of the app's casts. */
@RunWith(RobolectricTestRunner.class)
public class GlideHelperTest {

  @Test
  public void requestsAreTheAppsBuilders() {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    AvatarRequestManager manager = GlideHelper.getGlideFromContext(RuntimeEnvironment.getApplication());

    // asFile() switches the request to a file download; the resulting builder is checked against
    // GlideRequest.
    RequestBuilder<?> file = manager.asFile().load("http://api.example/app/a.png");
    // The view path goes through GlideHelper.getGlideFromView; its default builder is checked
    // against AvatarRequestBuilder.
    RequestBuilder<?> drawable = GlideHelper.getGlideFromView(view).load("http://api.example/app/b.png");

    assertTrue(file instanceof GlideRequest);
    assertTrue(drawable instanceof AvatarRequestBuilder);
  }
}
