/*
 * Passes each candidate point that ZXing reports during decoding to the ViewfinderView by
 * appending it to that view's possibleResultPoints list, with no filtering or clearing.
 */
package app.qrcode.scan;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.priderix.avatar.qrcode.view.ViewfinderView;

public final class ViewfinderResultCallback implements ResultPointCallback {
    public final ViewfinderView viewfinder;

    public ViewfinderResultCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        viewfinder.possibleResultPoints.add(resultPoint);
    }
}
