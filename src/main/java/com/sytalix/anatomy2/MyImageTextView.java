/*
 * Extends ImageView to overlay cross-shaped markers at points given in image pixels, plus one text
 * label in a translucent box at a chosen point. Callers configure it through setters: points,
 * image size, pan and zoom, label index, name, quiz mode and screen height. Each onDraw first maps
 * every point into view coordinates with TransformPoints, then draws the markers, then the label.
 * Screen height picks the text size, box padding and marker size. Quiz mode replaces the label
 * text with "???".
 */
package com.sytalix.anatomy2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageTextView extends ImageView{
	
	private Paint PointPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint FontPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
	private Paint RectPaint=new Paint(Paint.LINEAR_TEXT_FLAG);
    /**
     * Flat x,y pairs in image pixels. mDrawPts has the same layout in view pixels and is rebuilt
     * on every draw.
     */
    private float[] mOriPts = null;
    private float[] mDrawPts = null;
    private String mName = null;
    private int view_width = 0, view_height = 0;
    private int img_width = 0, img_height = 0;
    private float mTX = 0.0f, mTY = 0.0f, mGScale = 1.0f;
    /**
     * Index of the labelled point pair, not of the array: its x is at mDrawPts[mLabelID*2].
     */
    private int mLabelID = -1;
    private boolean mQuizMode = false;
    private int mPointColor = Color.BLUE;
    /**
     * Starts at 1, so the low-resolution sizes apply until setScreenSize is called.
     */
    private int mScreenHeight = 1;
    private int fontheight = 0;

	public MyImageTextView(Context context) {
		super(context);
	}
	
	public MyImageTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyImageTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        PointPaint.setColor(mPointColor);
        PointPaint.setStrokeWidth((float) 2.0);
        FontPaint.setColor(Color.WHITE);

        //Size changed by screen size
        if(mScreenHeight < 500){ // for low resolution ones
        	FontPaint.setTextSize((float)18.0);
        	fontheight = 5;
        }else if(mScreenHeight > 1300){ // for high resolution ones
        	FontPaint.setTextSize((float)45.0);
        	fontheight = 20;
        }else{
        	FontPaint.setTextSize((float)27.0);
        	fontheight = 10;
        }
        FontPaint.setTextAlign(Align.CENTER);
        
        // Points are re-mapped every frame, so a new view size or setViewPar takes effect on the
        // next redraw.
        if (mOriPts != null) {
        	TransformPoints();
            int NumPt = mDrawPts.length;
            for (int i = 0; i < NumPt; i+=2)
                DrawPoint(canvas, mDrawPts[i], mDrawPts[i+1]);
        }
 	   
        // The label reads mDrawPts, so it needs points set and mLabelID within the point count.
        if (mName != null) {
        	view_width = getWidth();
        	view_height = getHeight();
       	  	float textwidth;
    	  	RectPaint.setColor(Color.argb(200, 100, 100, 100));
    	  	if(mQuizMode){
    	  		textwidth = FontPaint.measureText("???");
    	  	}else{
    	  		textwidth = FontPaint.measureText(mName);
    	  	}
    	  	
    	   //Add Rect
    	  	if (mDrawPts[mLabelID*2] + textwidth/2.0f > view_width){ //right out of range
            	FontPaint.setTextAlign(Align.RIGHT);
            	// The box runs from 15 plus the padding above the baseline y down to the padding
            	// below it.
            	canvas.drawRect(mDrawPts[mLabelID*2]-2 - textwidth, mDrawPts[mLabelID*2+1] - 15 - fontheight, mDrawPts[mLabelID*2]+2, mDrawPts[mLabelID*2+1]+fontheight, RectPaint);
            }else if(mDrawPts[mLabelID*2] - textwidth/2.0f < 0){ // left out of range
            	FontPaint.setTextAlign(Align.LEFT);
            	canvas.drawRect(mDrawPts[mLabelID*2]-2, mDrawPts[mLabelID*2+1] - 15 - fontheight, mDrawPts[mLabelID*2]+2 + textwidth, mDrawPts[mLabelID*2+1]+fontheight, RectPaint);
            }else{ // normal
            	canvas.drawRect(mDrawPts[mLabelID*2]-2 - textwidth/2, mDrawPts[mLabelID*2+1] - 15 - fontheight, mDrawPts[mLabelID*2]+2 + textwidth/2, mDrawPts[mLabelID*2+1]+fontheight, RectPaint);
            }
    	  	
    	  	if (mQuizMode){
    	  		canvas.drawText("???", mDrawPts[mLabelID*2], mDrawPts[mLabelID*2+1], FontPaint);
    	  	}else{
    	  		canvas.drawText(mName, mDrawPts[mLabelID*2], mDrawPts[mLabelID*2+1], FontPaint);
    	  	}
        }  
	}

    public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
    }

    /**
     * Crosshair arms are 6 px on low-resolution screens and 10 px otherwise.
     */
    private void DrawPoint(Canvas canvas, float x, float y) {
        if(mScreenHeight < 500){
        	canvas.drawLine(x - 6.0f, y, x + 6.0f, y, PointPaint);
            canvas.drawLine(x, y - 6.0f, x, y + 6.0f, PointPaint); 
        }else{
        	canvas.drawLine(x - 10.0f, y, x + 10.0f, y, PointPaint);
        	canvas.drawLine(x, y - 10.0f, x, y + 10.0f, PointPaint);
        }
    }
    
    public void setScreenSize(int height){
    	mScreenHeight = height;
    }
    
    public void setPoints(float[] points){
    	mOriPts = points;
    }
    
    public void setName(String name){
    	mName = name;
    }
    
    public void setLabelID(int id){
    	mLabelID = id;
    }
    
    public void setQuizMode(boolean mode){
    	mQuizMode = mode;
    }
    
    public void setPointColor(int color){
    	mPointColor = color;
    }
    
    public void setImageSize(int width, int height){
    	img_width = width;
    	img_height = height;
    }
    
    /**
     * The net effect in TransformPoints is that TX and TY shift points by that many view pixels
     * and GScale multiplies the zoom.
     */
    public void setViewPar(float TX, float TY, float GScale){
    	mTX = TX;
    	mTY = TY;
    	mGScale = GScale;
    }
    
    /**
     * The fit scale is image pixels per view pixel along the limiting axis, divided by mGScale.
     * Each point is offset from the image centre, scaled, then centred in the view. Image
     * 1000x2000 in view 500x800: ratio 2 > 1.6, so scale 2.5; x 600 becomes (600-500)/2.5+250 =
     * 290. Nonzero sizes from setImageSize are needed.
     */
    private void TransformPoints(){
    	int size;
    	if (mOriPts != null) {
    		size = mOriPts.length;
    		mDrawPts = new float[size];
    		view_width = getWidth();
        	view_height = getHeight();
        	float img_ratio = (float) img_height / (float) img_width;
        	float view_ratio = (float) view_height / (float) view_width;
        	float scale;
        	if(img_ratio > view_ratio){ // image is fit to view height
        		scale = (float)img_height / (float)view_height; // zoom = 1
        	}else{
        		scale = (float)img_width / (float)view_width;
        	}
        	scale = scale / mGScale;
            for (int i = 0; i < size; i+=2){
            	mDrawPts[i] = (mOriPts[i] + mTX*scale - img_width/2)/scale + view_width/2;
            	mDrawPts[i+1] = (mOriPts[i+1] + mTY*scale - img_height/2)/scale + view_height/2;
            	
            }
    	}
    }
}
