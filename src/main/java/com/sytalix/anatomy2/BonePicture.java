package com.sytalix.anatomy2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * The picture of the two rotating bone viewers (InteractiveBoneFullRot, InteractiveBoneRot): it
 * shows a drawable, zooms, pinches and pans it the way the organ and muscle viewers do, and maps
 * touches to image pixels. TX and TY are the pan in view pixels at zoom GScale (1 is fitted);
 * the viewer passes them on to its overlay view with setViewPar.
 */
class BonePicture {
	ImageView image;
	Bitmap myBitmap = null;
	boolean HalfColorMode = true;
	int img_width = 750, img_height = 1024;

	float TX = 0, TY = 0, tTX = 0, tTY = 0, GScale = 1;
	float dist0, GScale0, TX0, TY0;
	boolean PanMode = false, MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	PointF start = new PointF();
	Matrix savedMatrix = new Matrix();

	/**
	 * With HalfColorMode the picture is decoded as RGB_565, 2 bytes per pixel instead of 4.
	 */
	void Show(int id) {
		if (HalfColorMode == true) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			myBitmap = BitmapFactory.decodeResource(image.getResources(), id,
					options);
			image.setImageBitmap(myBitmap);
		} else
			image.setImageResource(id);
	}

	/**
	 * Frees the decoded pixels before the viewer finishes; the view gets a tiny drawable so it
	 * never draws the recycled bitmap.
	 */
	void Release() {
		if (myBitmap != null) {
			myBitmap.recycle();
			myBitmap = null;
		}
		if (image != null)
			image.setImageResource(R.drawable.tiny);
		System.gc();
	}

	void Fit() {
		image.setScaleType(ScaleType.CENTER_INSIDE);
		GScale = 1;
		TX = TY = 0;
		PanMode = false;
	}

	/**
	 * Scales by 1.5 around the view centre while GScale is below cap, and turns on panning.
	 */
	void ZoomIn(float cap) {
		if (GScale < cap) {
			Scale(image.getImageMatrix(), 1.5f);
			PanMode = true;
		}
	}

	/**
	 * Scales by 0.667, or goes back to the fitted view once one more step would drop below the
	 * fit scale of the tighter axis.
	 */
	void ZoomOut() {
		float[] f = new float[9];
		Matrix mat = image.getImageMatrix();
		mat.getValues(f);
		if (f[Matrix.MSCALE_X] * 0.67 < Math.min((float) image.getWidth() / img_width,
				(float) image.getHeight() / img_height))
			Fit();
		else
			Scale(mat, 0.667f);
	}

	/**
	 * Scaling around the view centre scales the offset from that centre by the same factor.
	 */
	private void Scale(Matrix mat, float factor) {
		mat.postScale(factor, factor, image.getWidth() / 2, image.getHeight() / 2);
		image.setScaleType(ScaleType.MATRIX);
		image.setImageMatrix(mat);
		GScale = GScale * factor;
		TX = TX * factor;
		TY = TY * factor;
	}

	/**
	 * Touch-down, pinch and pan. Returns false for what it leaves to the viewer: a one-finger
	 * move outside pan mode and the release (see Release(MotionEvent)).
	 */
	boolean Touch(MotionEvent event) {
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		float distx, disty;
		if (action == MotionEvent.ACTION_DOWN) {
			start.set(event.getX(), event.getY());
			Pinched = false;
			// A pan applies its whole drag to the matrix and offsets saved at touch-down.
			if (PanMode == true) {
				savedMatrix.set(image.getImageMatrix());
				image.setScaleType(ScaleType.MATRIX);
				tTX = TX;
				tTY = TY;
			}
		} else if (action == MotionEvent.ACTION_POINTER_DOWN) {
			// A second finger starts a pinch measured from this distance, scale and offset.
			MultiTouch = true;
			Pinched = true;
			PanMode = false;
			distx = event.getX(0) - event.getX(1);
			disty = event.getY(0) - event.getY(1);
			dist0 = FloatMath.sqrt(distx * distx + disty * disty);
			GScale0 = GScale;
			TX0 = TX;
			TY0 = TY;
			savedMatrix.set(image.getImageMatrix());
			image.setScaleType(ScaleType.MATRIX);
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			// From two fingers to one: the pinch ends and the remaining finger starts a pan.
			if (event.getPointerCount() < 3) {
				Pinch(event);
				MultiTouch = false;
				if (GScale > 1)
					PanMode = true;
				savedMatrix.set(image.getImageMatrix());
				tTX = TX;
				tTY = TY;
				int p = event.getActionIndex();
				if (p == 0)
					start.set(event.getX(1), event.getY(1));
				if (p == 1)
					start.set(event.getX(0), event.getY(0));
			}
		} else if (action == MotionEvent.ACTION_MOVE && MultiTouch == true
				&& event.getPointerCount() > 1) {
			Pinch(event);
		} else if (action == MotionEvent.ACTION_MOVE && PanMode == true) {
			Pan(event);
		} else
			return false;
		return true;
	}

	/**
	 * Scales from the pinch start by the change of finger distance; below the fitted size it
	 * snaps back to the fitted view and restarts the pinch from there.
	 */
	private void Pinch(MotionEvent event) {
		float distx = event.getX(0) - event.getX(1);
		float disty = event.getY(0) - event.getY(1);
		float ttscale = FloatMath.sqrt(distx * distx + disty * disty) / dist0;
		GScale = GScale0 * ttscale;
		if (GScale < 1.0) {
			Fit();
			savedMatrix.set(image.getImageMatrix());
			TX0 = TY0 = 0;
			GScale0 = 1;
			dist0 = dist0 * ttscale;
		} else {
			Matrix mat = new Matrix();
			mat.set(savedMatrix);
			mat.postScale(ttscale, ttscale, image.getWidth() / 2, image.getHeight() / 2);
			image.setScaleType(ScaleType.MATRIX);
			image.setImageMatrix(mat);
			TX = TX0 * ttscale;
			TY = TY0 * ttscale;
		}
	}

	private void Pan(MotionEvent event) {
		float TranX = event.getX() - start.x;
		float TranY = event.getY() - start.y;
		Matrix mat = new Matrix();
		mat.set(savedMatrix);
		mat.postTranslate(TranX, TranY);
		image.setImageMatrix(mat);
		TX = tTX + TranX;
		TY = tTY + TranY;
	}

	/**
	 * On release: true for a tap (under 20 px from touch-down on both axes, and not the lift that
	 * ends a pinch); otherwise a pan in progress is finished.
	 */
	boolean Release(MotionEvent event) {
		int xDiff = (int) Math.abs(event.getX() - start.x);
		int yDiff = (int) Math.abs(event.getY() - start.y);
		if (xDiff < 20 && yDiff < 20 && !Pinched)
			return true;
		if (PanMode == true)
			Pan(event);
		return false;
	}

	/**
	 * Converts a point in view pixels to image pixels by undoing the fit, the zoom GScale and
	 * the pan TX, TY. The relatively longer side decides the fit, as CENTER_INSIDE does.
	 */
	void MappingPoint(float[] OutPt, float[] InPt) {
		int view_width = image.getWidth();
		int view_height = image.getHeight();
		float scale;
		if ((float) img_height / img_width > (float) view_height / view_width)
			scale = (float) img_height / view_height;
		else
			scale = (float) img_width / view_width;
		scale = scale / GScale;
		OutPt[0] = (InPt[0] - view_width / 2) * scale + img_width / 2 - TX * scale;
		OutPt[1] = (InPt[1] - view_height / 2) * scale + img_height / 2 - TY * scale;
	}
}
