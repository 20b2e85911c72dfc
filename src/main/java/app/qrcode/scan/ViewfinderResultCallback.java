package app.qrcode.scan;

import com.priderix.avatar.qrcode.view.ViewfinderView;

import f3.d_2;
import f3.e_2;

public final class ViewfinderResultCallback implements e_2 {
    public final ViewfinderView viewfinder;

    public ViewfinderResultCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void a(d_2 resultPoint) {
        viewfinder.possibleResultPoints.add(resultPoint);
    }
}
