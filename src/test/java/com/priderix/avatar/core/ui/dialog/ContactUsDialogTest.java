package com.priderix.avatar.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.StandIn;

/** The contact page opens the customer-service web page on the app's server; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsDialogTest {
  @BeforeClass public static void start() throws Exception { StandIn.start(); }
  @AfterClass public static void stop() { StandIn.stop(); }

  @Test
  public void opensTheContactPageOnTheServerAndBackCloses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ContactUsDialog dialog = new ContactUsDialog();
    dialog.show(activity.getSupportFragmentManager(), "ContactUsDialog");
    ShadowLooper.idleMainLooper();

    assertEquals(StandIn.server.url() + "app/contact.html", shadowOf(dialog.binding.webContactUs).getLastLoadedUrl());
    dialog.binding.ivBack.performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isAdded());
  }
}
