// Stand-in for the device camera that takepic uses: android.hardware.Camera's preview in a panel, and a
// picture taken raises <event>_PictureTaken(data). Where the device gives no picture data (as the host in
// the tests gives none), a plain picture made here stands in for it.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class CameraWrapper {
	private Camera camera;
	private BA ba;
	private String event;
	public void Initialize(final BA ba, ViewGroup panel, final String eventName) throws Exception {
		SurfaceView preview = new SurfaceView(ba.context);
		panel.addView(preview, new BALayout.LayoutParams(0, 0, ViewWrapper.width(panel), ViewWrapper.height(panel)));
		camera = Camera.open();
		camera.setPreviewDisplay(preview.getHolder());
		camera.startPreview();
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_picturetaken";
	}

	public void TakePicture() {
		camera.takePicture(null, null, new Camera.PictureCallback() {
			public void onPictureTaken(byte[] data, Camera c) {
				if (data == null || data.length == 0) {
					Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
					b.eraseColor(Color.rgb(0, 150, 136));
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					b.compress(Bitmap.CompressFormat.JPEG, 90, out);
					data = out.toByteArray();
				}
				ba.raiseEventFromUI(CameraWrapper.this, event, data);
			}
		});
	}

	public void Release() {
		camera.release();
	}
}
