package app.velritec;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pending until velritec.base.SingleLiveEvent compiles (its BoundObserver waits for MemoDialog,
 * MineCollectionDetailsFragment and UserManager): the editor's Done cuts the picture into the
 * selected template's pieces for the save screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GridCutSaveImageTest {

    @Test
    public void done_cutsThePictureForTheSaveScreen() throws InterruptedException {
        VelriTecEditViewModel viewModel = new VelriTecEditViewModel();
        viewModel.setIndex(0);
        viewModel.getImagePath().setValue(viewModel.getInitialShapeData().getValue().get(1));
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Bitmap thumb = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);

        viewModel.saveImage(picture, thumb);
        for (int i = 0; i < 200 && viewModel.getCutFinishedEvent().getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Boolean.TRUE, viewModel.getCutFinishedEvent().getValue());
        assertEquals(9, viewModel.getBitmapList().size());
        assertEquals(thumb, viewModel.getCutBitmap());
    }
}
