package app.velritec;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cache.GridCutCache;
import model.GridCutTemplate;

/** A picture is masked with the chosen shape and cut into the chosen template's pieces. */
@RunWith(RobolectricTestRunner.class)
public class GridCutTest {

    @Test
    public void picture_isCutIntoTheTemplatesPieces() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        GridCutTemplate nineGrid = GridCutCache.INSTANCE.getTemplateData().get(0);
        String shape = GridCutCache.INSTANCE.getShapeData().get(1);

        new DrawShapeContinuation(context, shape, picture).invokeSuspend();
        List<Bitmap> pieces = new CutFramesContinuation(6, nineGrid, picture).invokeSuspend();

        // 3 x 3 cells of 100 px, each less the 6 px line width (a pixel may go to rounding); the last
        // column and row stay inside the picture.
        assertEquals(9, pieces.size());
        for (Bitmap piece : pieces) {
            assertEquals(94, piece.getWidth(), 1);
            assertEquals(94, piece.getHeight(), 1);
        }
    }
}
