/*
 * Draws an image with overlays: crosses at given image-space points and, once a label is selected,
 * a translucent filled polygon for its boundary. Callers push state through setters — image size,
 * pan and zoom via setViewPar, points, boundary and label ID — and the next onDraw maps every
 * image coordinate to view pixels using the same fit-to-view scale for both overlays. The setters
 * only store values and do not request a redraw themselves.
 */
package com.sytalix.anatomy2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageAreaView extends ImageView {
	private Paint PointPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint FontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint AreaPaint = new Paint(Paint.LINEAR_TEXT_FLAG);

	/**
	 * Flat x,y pairs in image pixels; mDrawPts holds the same pairs in view pixels and is rebuilt
	 * on each draw.
	 */
	private float[] mOriPts = null;
	private float[] mDrawPts = null;
	/**
	 * Boundary polygon as flat x,y pairs in image pixels; it needs at least one pair because the
	 * path starts at indices 0 and 1.
	 */
	private float[] mBoundPts = null;
	private String[] mLabels = null;

	private int view_width = 0;
	private int view_height = 0;
	private int img_width = 0;
	private int img_height = 0;
	private float mTX = 0;
	private float mTY = 0;
	private float mGScale = 1;
	/**
	 * -1 means no label is selected and hides the highlight; onDraw only compares this value with
	 * zero.
	 */
	private int mLabelID = -1;
	private boolean mQuizMode = false;
	private int mPointColor = Color.BLUE;
	private boolean mSmallScreen = false;
	private int fontheight = 0;
	private int mColor = 0; // 0 is green highlight; otherwise red highlight

	public ImageAreaView(Context context) {
		super(context);
	}

	public ImageAreaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageAreaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		PointPaint.setColor(mPointColor);
		PointPaint.setStrokeWidth(2);
		FontPaint.setColor(Color.WHITE);
		// Small screens get smaller text and shorter cross arms, 6 px instead of 10 px.
		if (mSmallScreen) {
			FontPaint.setTextSize(18);
			fontheight = 5;
		} else {
			FontPaint.setTextSize(27);
			fontheight = 10;
		}
		FontPaint.setTextAlign(Paint.Align.CENTER);
		if (mOriPts != null) {
			TransformPoints();
			int NumPt = mDrawPts.length;
			for (int i = 0; i < NumPt; i += 2) {
				DrawPoint(canvas, mDrawPts[i], mDrawPts[i + 1]);
			}
		}
		// The highlight needs a selected label and both arrays set; mLabels is only checked for
		// presence here.
		if (mLabelID >= 0 && mLabels != null && mBoundPts != null) {
			if (mColor == 0) {
				AreaPaint.setColor(Color.argb(120, 0, 200, 0));
			} else {
				AreaPaint.setColor(Color.argb(150, 255, 0, 0));
			}
			AreaPaint.setStyle(Paint.Style.FILL);
			AreaPaint.setAntiAlias(true);

			// A fresh array on each draw keeps mBoundPts in image coordinates.
			float[] BPts = new float[mBoundPts.length];

			TransformArray(mBoundPts, BPts);

			Path path = new Path();
			path.moveTo(BPts[0], BPts[1]);
			for (int i = 2; i < BPts.length; i += 2) {
				path.lineTo(BPts[i], BPts[i + 1]);
			}
			path.close();
			canvas.drawPath(path, AreaPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return super.onTouchEvent(event);
	}

	/**
	 * Cross centred on (x, y) with arms of 6 px on small screens or 10 px otherwise, stroke width
	 * 2.
	 */
	private void DrawPoint(Canvas canvas, float x, float y) {
		if (mSmallScreen) {
			canvas.drawLine(x - 6, y, x + 6, y, PointPaint);
			canvas.drawLine(x, y - 6, x, y + 6, PointPaint);
		} else {
			canvas.drawLine(x - 10, y, x + 10, y, PointPaint);
			canvas.drawLine(x, y - 10, x, y + 10, PointPaint);
		}
	}

	public void setSmallScreen(boolean smallscreen) {
		mSmallScreen = smallscreen;
	}

	public void setPoints(float[] points) {
		mOriPts = points;
	}

	public void setBoundPoints(float[] points) {
		mBoundPts = points;
	}

	public void setLabels(String[] labels) {
		mLabels = labels;
	}

	public void setLabelID(int id) {
		mLabelID = id;
	}

	public void setQuizMode(boolean mode) {
		mQuizMode = mode;
	}

	public void setPointColor(int color) {
		mPointColor = color;
	}

	public void setHighLightColor(int color) {
		mColor = color;
	}

	public void setImageSize(int width, int height) {
		img_width = width;
		img_height = height;
	}

	/**
	 * TX and TY pan in view pixels, because the transforms multiply them by scale and then divide
	 * scale back out; GScale is zoom, where 1 fits the image to the view.
	 */
	public void setViewPar(float TX, float TY, float GScale) {
		mTX = TX;
		mTY = TY;
		mGScale = GScale;
	}

	/**
	 * scale is image pixels per view pixel at zoom 1, taken from the side that limits the fit.
	 * Example: an 800x600 image in a 400x400 view has ratio 0.75, which is not above 1, so scale =
	 * 800 / 400 = 2; image x 400 maps to (400 - 400) / 2 + 200 = 200, the view centre, and x 0
	 * maps to 0.
	 */
	private void TransformPoints() {
		if (mOriPts != null) {
			int size = mOriPts.length;
			mDrawPts = new float[size];
			view_width = getWidth();
			view_height = getHeight();
			float img_ratio, view_ratio;
			img_ratio = (float) img_height / (float) img_width;
			view_ratio = (float) view_height / (float) view_width;
			float scale; // Image Display Ratio to its original size
			if (img_ratio > view_ratio)
				scale = (float) img_height / (float) view_height;
			else
				scale = (float) img_width / (float) view_width;
			// Zooming in lowers scale: with mGScale 2 the scale above drops to 1, and image x 0
			// maps to -200, outside the view.
			scale = scale / mGScale;
			for (int i = 0; i < size; i += 2) {
				mDrawPts[i] = (mOriPts[i] + mTX * scale
						- img_width / 2)
						/ scale + view_width / 2;
				mDrawPts[i + 1] = (mOriPts[i + 1] + mTY * scale
						- img_height / 2)
						/ scale + view_height / 2;
			}
		}
	}

	/**
	 * Same mapping written into a caller-supplied array at least as long as InPts; OutPts is left
	 * untouched when InPts is null.
	 */
	private void TransformArray(float[] InPts, float[] OutPts) {
		if (InPts != null) {
			int size = InPts.length;
			view_width = getWidth();
			view_height = getHeight();
			float img_ratio, view_ratio;
			img_ratio = (float) img_height / (float) img_width;
			view_ratio = (float) view_height / (float) view_width;
			float scale; // Image Display Ratio to its original size
			if (img_ratio > view_ratio)
				scale = (float) img_height / (float) view_height;
			else
				scale = (float) img_width / (float) view_width;
			scale = scale / mGScale;
			for (int i = 0; i < size; i += 2) {
				OutPts[i] = (InPts[i] + mTX * scale
						- img_width / 2)
						/ scale + view_width / 2;
				OutPts[i + 1] = (InPts[i + 1] + mTY * scale
						- img_height / 2)
						/ scale + view_height / 2;
			}
		}
	}
}
