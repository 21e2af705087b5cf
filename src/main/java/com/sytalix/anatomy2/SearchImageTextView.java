/*
 * Draws one marker over the image: a translucent gray box with a cross, placed by mapping a point
 * given in image pixels into view pixels. Callers pass points, the image's pixel size and pan/zoom
 * values through setters; each onDraw recomputes the mapped points from the current view size. The
 * setters do not redraw, so new values appear on the next draw.
 */
package com.sytalix.anatomy2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class SearchImageTextView extends ImageView{

	private Paint PointPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint FontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint RectPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	
	/**
	 * x,y pairs in image pixels; the array is kept by reference, so later edits by the caller show
	 * on the next draw.
	 */
	private float[] mOriPts = null;
	private float[] mDrawPts = null;
	
	private int view_width = 0;
	private int view_height = 0;
	private int img_width = 0;
	private int img_height = 0;
	
	/**
	 * Pan offsets in view pixels: the mapping adds mTX*scale and then divides by scale, so they
	 * shift the marker by exactly mTX and mTY.
	 */
	private float mTX = 0;
	private float mTY = 0;
	
	private float mGScale = 1;
	private int mPointColor = Color.BLUE;
	private boolean mSmallScreen = false;
	
	public SearchImageTextView(Context context) {
		super(context);
	}
	
	public SearchImageTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SearchImageTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
		
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		PointPaint.setColor(mPointColor);
		PointPaint.setStrokeWidth(2);
		
		FontPaint.setColor(Color.WHITE);
		if (mSmallScreen)
			FontPaint.setTextSize(18);
		else
			FontPaint.setTextSize(27);
		FontPaint.setTextAlign(Paint.Align.CENTER);
	    
		// Only the first x,y pair is drawn, so a set array needs at least two values; the box
		// spans 12 pixels either side and from 25 above to 10 below the point.
		if (mOriPts != null){
			TransformPoints();
            RectPaint.setColor(Color.argb(200, 100, 100,100));    
            canvas.drawRect(mDrawPts[0]-2-10, mDrawPts[1]-25, 
            		mDrawPts[0]+2+10, mDrawPts[1]+10, RectPaint);
			DrawPoint(canvas, mDrawPts[0], mDrawPts[1]);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
		
	private void DrawPoint(Canvas canvas, float x, float y){
		if (mSmallScreen){
			canvas.drawLine(x - 8, y, x+8, y, PointPaint);
			canvas.drawLine(x, y-8, x, y+8, PointPaint);
		} else {
			canvas.drawLine(x - 14, y, x + 14, y, PointPaint);
			canvas.drawLine(x, y-14, x, y+14, PointPaint);
		}
	}
	
	public void setSmallScreen(boolean smallscreen){
		mSmallScreen = smallscreen;
	}
	
	public void setPoints(float[] points){
		mOriPts = points;
	}
	
	public void setLabel(String label){
	}
	
	public void setPointColor(int color){
		mPointColor = color;
	}
	
	public void setImageSize(int width, int height){
		img_width = width;
		img_height = height;
	}
	
	public void setViewPar(float TX, float TY, float GScale){
		mTX = TX;
		mTY = TY;
		mGScale = GScale;
	}
	
	// map image coordinates to view coordinates using the fit scale, zoom and pan
	private void TransformPoints(){
		// setImageSize must be given nonzero sizes first; zero sizes turn the float ratios into
		// infinity or NaN.
		if (mOriPts != null){
			int size = mOriPts.length;
			
			mDrawPts = new float[size];
			
			view_width = getWidth();
			view_height = getHeight();
			
			float img_ratio = (float) img_height / img_width;
			float view_ratio = (float) view_height / view_width;
			
			float scale;
			// The axis that fills the view first sets the fit. Example: image 1000x800, view
			// 500x500 gives ratios 0.8 and 1.0, so scale is 1000/500 = 2; at zoom 1 and no pan,
			// point (500,400) maps to (0/2+250, 0/2+250) = (250,250), the view center.
			if (img_ratio > view_ratio){
				scale = (float) img_height / view_height;
			} else {
				scale = (float) img_width / view_width;
			}
			scale = scale/mGScale;
			
			for(int i=0; i<size; i+=2){
				mDrawPts[i] = (mOriPts[i] + mTX*scale - img_width/2)/scale 
						+ view_width/2;
				mDrawPts[i+1] = (mOriPts[i+1] + mTY*scale - img_height/2)/scale 
						+ view_height/2;
			}
		}
	}
}
