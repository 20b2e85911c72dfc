package com.priderix.avatar.core.repo.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestBackend;

/** Today's memos: the user's list from the backend, or three random ones when there is no user id. */
@RunWith(RobolectricTestRunner.class)
public class MemoRepositoryTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void noMemosYet() {
    SPUtils.getInstance().clear();
    // A fresh LiveData: a value posted as another test ended (its runnable dropped) blocks later posts.
    MemoRepository.memos = new MutableLiveData<>();
  }

  @Test
  public void signedInUserGetsTheBackendsMemosCachedForToday() throws Exception {
    TestBackend.visitor();
    MemoRepository.loadTodayMemos();
    // The list is posted, then cached.
    TestBackend.await(() -> SPUtils.getInstance().getAll().toString().contains("MEMO_DATE_")
        && MemoRepository.memos.getValue() != null);

    assertEquals(100, MemoRepository.memos.getValue().size());
    assertTrue(SPUtils.getInstance().getAll().toString().contains("MEMO_DATE_"));
  }

  @Test
  public void userWithoutIdGetsThreeRandomMemos() throws Exception {
    TestBackend.visitor().setId(null);
    MemoRepository.loadTodayMemos();
    TestBackend.await(() -> MemoRepository.memos.getValue() != null);

    assertEquals(3, MemoRepository.memos.getValue().size());
  }
}
