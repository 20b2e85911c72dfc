/*
 * Checks that the core module's resources reach Robolectric. Two generated ids must equal fixed
 * numbers, and dialog_explain must inflate and bind through DialogExplainBindingImpl, whose fields
 * must be the same views that findViewById returns.
 */
package com.priderix.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;


import com.priderix.avatar.core.databinding.DialogExplainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources reach Robolectric, keep the first commit's numbers and bind through its classes. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

  @Test
  public void layoutInflatesThroughBindingAndPinnedIdKeepsItsNumber() {
    // Fixed numbers: if a regenerated R gave these ids other values, code that uses the literal
    // would miss them, and this check fails first.
    assertEquals(2131298584, com.priderix.avatar.core.R.id.tv_title);
    assertEquals(2131887024, com.priderix.avatar.core.R.string.view_search_wait_tv_waiting_hint);

    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(com.priderix.avatar.core.R.layout.dialog_explain, null, false);
    // A null DataBindingComponent is passed; the binding takes its views from the given root.
    DialogExplainBindingImpl binding = new DialogExplainBindingImpl(null, root);

    assertSame(root, binding.getRoot());
    // Looks the view up by the literal number, so the check covers the number itself and not only
    // the R field.
    assertSame(root.findViewById(2131298584), binding.tvTitle);
    assertSame(root.findViewById(com.priderix.avatar.core.R.id.tv_explain), binding.tvExplain);
  }
}
