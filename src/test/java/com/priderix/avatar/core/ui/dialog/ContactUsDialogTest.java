/*
 * Shows ContactUsDialog in a bare FragmentActivity and checks that its web view loaded the contact
 * page on the TestBackend server, then that the back button dismisses the dialog. The main looper
 * is drained after showing the dialog and after the click, so the fragment's view setup and its
 * dismissal have run before the assertions.
 */
package com.priderix.avatar.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.TestBackend;

/** The contact page opens the customer-service web page on the app's server; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsDialogTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void opensTheContactPageOnTheServerAndBackCloses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ContactUsDialog dialog = new ContactUsDialog();
    dialog.show(activity.getSupportFragmentManager(), "ContactUsDialog");
    ShadowLooper.idleMainLooper();

    // The expected URL is built from the server's own base URL, so the dialog must load from
    // whatever address the rule gave the server.
    assertEquals(backend.server.url() + "app/contact.html", shadowOf(dialog.binding.webContactUs).getLastLoadedUrl());
    dialog.binding.ivBack.performClick();
    ShadowLooper.idleMainLooper();
    // isAdded becomes false only once the dismissal posted by the click has run.
    assertFalse(dialog.isAdded());
  }
}
