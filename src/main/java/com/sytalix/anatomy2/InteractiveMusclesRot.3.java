package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytalix.data.MuscleData1;
import com.sytalix.data.MuscleData2;
import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import com.sytalix.data.MuscleInfoDetailFR;

/**
 * Interactive muscle viewer. Handles key and touch input, configuration changes, saving state,
 * playing action videos, hit-testing touched points against muscle outline points, mapping
 * screen points to image points, and looking up muscle names, details and sounds in the
 * selected language.
 */
public class InteractiveMusclesRot extends Activity implements View.OnTouchListener {

	int image_ID;
	int labelID;
	ImageAreaView image;
	Bitmap myBitmap = null;
	Button[] ActButs;
	int view_width = 0;
	int view_height = 0;
	int img_width = 0;
	int img_height = 0;
	float[] mBoundPts = null;
//	 Zooming parameters
//  Current transformation parameters which are used to keep track of what we have done
	float TX = 0;
	float TY = 0;
	float GScale = 1;
	int category = 0;
	boolean PanMode = false;
	//
	String mName = "Name"; // English Name
	String mFName = "Foreign Name"; // Foreign Name
	String mDetail = "Detail";
	String[] mactionNames = null;
	TextView infoName;
	TextView infoAction;
	int currentID = 0;
	int LangChoice = 0;
	VideoView mvideoview;
	MuscleData1 mudata1;
	MuscleData2 mudata2;
	MuscleInfoDetail muscleInfoDetail;
	MuscleInfoDetailFR muscleInfoDetailFR;
	MuscleInfoDetailES muscleInfoDetailES;
	MuscleInfoDetailDE muscleInfoDetailDE;



    /**
     * Plays the clip for the selected action from res/raw. Spaces become underscores and case is
     * kept, so raw resource names must match the action text exactly. Does nothing until
     * FindDetail has filled mactionNames.
     */
    private void ChangeMovie(){
    	if(mactionNames != null){
        String videoPath;
        String targetName = mactionNames[currentID];
        if(targetName.equals("Not Available")){
          videoPath="android.resource://" + getPackageName() + "/raw/not_available";	
        }else{
        String currentName = targetName.replaceAll(" ", "_");
		 videoPath="android.resource://" + getPackageName() + "/raw/"+currentName;
        }
      mvideoview.setVideoURI(Uri.parse(videoPath));     
	  mvideoview.requestFocus();
	  // Draws the video surface above the window so the image view does not cover it.
	  mvideoview.setZOrderOnTop(true);
	  mvideoview.start();
    	}
    }
	
	 /**
	  * Nearest-point search. Each outline table is a flat array of x,y pairs in image coordinates,
	  * so the returned ID is the pair index (i/2). If no point lies closer than 1000, or the table
	  * is empty, the result stays 0. The two-level choice of table must match the one in the loop
	  * below.
	  */
	 private int FindLabel(float [] Pt){
		 int ID=0;
		 int i;
		 int Num=0;
		 float minDist=1000;
		 if(category == 1){
	      if(image_ID == 2){
	    	  Num= mudata1.mMuscleFaceFrontPts.length;
	      }
	      if(image_ID == 0){
	    	  Num= mudata1.mMuscleFacePoPts.length;
	      }
	      if(image_ID == 1){
	    	  Num= mudata1.mMuscleFaceA1Pts.length;
	      }
		 }else if(category == 2){
		      if(image_ID == 2){
		    	  Num= mudata1.mMuscleFaceDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata1.mMuscleFaceDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata1.mMuscleFaceDeepA1Pts.length;
		      }
		 }else if(category == 3){
		      if(image_ID == 2){
		    	  Num= mudata1.mMuscleNeckDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata1.mMuscleNeckDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata1.mMuscleNeckDeepA1Pts.length;
		      }
		 }else if(category == 4){
		      if(image_ID == 2){
		    	  Num= mudata2.mMuscleTorsoAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleTorsoPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleTorsoA1Pts.length;
		      }
		 }else if(category == 5){
		      if(image_ID == 2){
		    	  Num= mudata2.mMuscleTorsoDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleTorsoDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleTorsoDeepA1Pts.length;
		      }
		 }else if(category == 6){
		      if(image_ID == 0){
		    	  Num= mudata2.mLegLaPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleLegPts.length;
		      }
		 }else if(category == 7){
		      if(image_ID == 0){
		    	  Num= mudata2.mHipBackPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mHipAnPts.length;
		      }
		 }else if(category == 8){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleFootPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleFootAnPts.length;
		      }
		 }else if(category == 9){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleArmPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleArmAnPts.length;
		      }
		 }else if(category == 10){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleHandDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleHandDeepAnPts.length;
		      }
		 }else{
		    	  Num= mudata1.mMuscleNeckDeepAnPts.length;
		 }
		 // Steps by two over x,y pairs. An odd-length table would read past its end at i+1.
		 for(i=0; i<Num; i=i+2){
			     float dX = 1000;
			     float dY = 1000;
			     if(category == 1){
			      if(image_ID == 2){
		           dX =mudata1.mMuscleFaceFrontPts[i] - Pt[0];
		           dY=mudata1.mMuscleFaceFrontPts[i+1] - Pt[1];
			      }
			      if(image_ID == 0){
				       dX =mudata1.mMuscleFacePoPts[i] - Pt[0];
				       dY = mudata1.mMuscleFacePoPts[i+1] - Pt[1];
					    }
				  if(image_ID == 1){
				    	  dX = mudata1.mMuscleFaceA1Pts[i] - Pt[0];
				          dY = mudata1.mMuscleFaceA1Pts[i+1] - Pt[1] ;
				      }
			     }else if(category == 2){
			      if(image_ID == 2){
			    	  dX = mudata1.mMuscleFaceDeepAnPts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepAnPts[i+1] - Pt[1];
			      }
			      if(image_ID == 0){
			    	  dX = mudata1.mMuscleFaceDeepPoPts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepPoPts[i+1] - Pt[1];
			      }
			      if(image_ID == 1){
			       	  dX = mudata1. mMuscleFaceDeepA1Pts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepA1Pts[i+1] - Pt[1];
			      }
			     }else if(category == 3){
			    	   if(image_ID == 2){
				    	  dX = mudata1.mMuscleNeckDeepAnPts[i] - Pt[0];
					      dY = mudata1.mMuscleNeckDeepAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata1. mMuscleNeckDeepPoPts[i] - Pt[0];
					      dY = mudata1. mMuscleNeckDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata1.mMuscleNeckDeepA1Pts[i] - Pt[0];
					      dY = mudata1.mMuscleNeckDeepA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 4){
			    	   if(image_ID == 2){
				    	  dX = mudata2.mMuscleTorsoAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata2.mMuscleTorsoPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleTorsoA1Pts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 5){
			    	   if(image_ID == 2){
				    	  dX = mudata2.mMuscleTorsoDeepAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata2.mMuscleTorsoDeepPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleTorsoDeepA1Pts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 6){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mLegLaPts[i] - Pt[0];
					      dY = mudata2.mLegLaPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				    	  dX = mudata2.mMuscleLegPts[i] - Pt[0];
					      dY = mudata2.mMuscleLegPts[i+1] - Pt[1];
				      }
			     }else if(category == 7){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mHipBackPts[i] - Pt[0];
					      dY = mudata2.mHipBackPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				      	  dX = mudata2.mHipAnPts[i] - Pt[0];
					      dY = mudata2.mHipAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 8){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleFootPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleFootPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				      	  dX = mudata2.mMuscleFootAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleFootAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 9){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleArmPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleArmPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleArmAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleArmAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 10){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleHandDeepPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleHandDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleHandDeepAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleHandDeepAnPts[i+1] - Pt[1];
				      }
			     }else{
			    	 dX = mudata1.mMuscleNeckDeepAnPts[i] - Pt[0];
				     dY = mudata1.mMuscleNeckDeepAnPts[i+1] - Pt[1];
			     }
				 float ttDist = (float) Math.sqrt(dX*dX + dY*dY);
				 if(ttDist < minDist){
					 ID= i/2;
					 minDist = ttDist;
				 }
			 
		 }
		 
		return ID;
	 }
	 
	 // Mapping points from the view coordinates to the image coordinates 
 
 private void MappingPoint(float [] OutPt, float [] InPt){

	 // Get the view dimension
    view_width = image.getWidth();
    view_height = image.getHeight();
    
    // Compute some important parameters
    float img_ratio = (float)img_height / (float)img_width;
    float view_ratio = (float)view_height / (float)view_width;

    float scale = 1;
    // The side that fills the view sets the scale, matching how CENTER_INSIDE letterboxes the
    // image.
    if(img_ratio > view_ratio){
      scale = (float) img_height / (float) view_height;
    }else{
      scale = (float) img_width / (float) view_width;
    }
    
    // Zooming in (GScale > 1) shrinks the view-to-image step.
    scale  = scale / GScale;
    

    // view_width/2 and img_width/2 are integer divisions, so odd sizes lose half a pixel. TX and
    // TY are in view pixels, so they are scaled like the touch offset.
    OutPt[0]=  (InPt[0] - view_width/2)* scale + img_width/2 - TX * scale;
    OutPt[1]=  (InPt[1] - view_height/2) * scale + img_height/2 - TY * scale ;
    
 
 }


	// --------------------------------------------------------------------
	// SearchLabel
	//
	// To search the label position in the string array
	// --------------------------------------------------------------------
	private int SearchLabel(String term, String[] str_arr) {

		int i;
		int Num = str_arr.length;
		int re_label = -1;   // If not found the label, the value remains -1 .

		for (i = 0; i < Num; i = i + 1) {
			if (term.equals(str_arr[i])) {
				re_label = i;
				break;
			}
		}

		return re_label;
	}
	
	
	 /**
	  * Sets mFName and mDetail from the tables for LangChoice: 1 French, 2 Spanish, 3 German,
	  * anything else French. If the name is in neither the main nor the extra list, both fields
	  * and the name label keep their previous values.
	  */
	 private void FindDetailForeign(String term){
		 
		 String realName ;
		 char lastchar;
  	     // Strips the side suffix: a final uppercase L or R drops two characters, so "Masseter L"
  	     // becomes "Masseter". One trailing space is also dropped. An empty term throws
  	     // StringIndexOutOfBoundsException. The same rule is repeated in FindDetail and
  	     // FindSoundName and must stay in step.
  	     lastchar = term.charAt(term.length()-1);
  	     String testName;
  	     if(lastchar == 'L' || lastchar == 'R'){
  	    	  testName   =  term.substring(0, term.length()-2);
  	     }else if(lastchar == ' '){
  	    	testName =  term.substring(0, term.length()-1);
  	     }else{
  	    	 testName = term;
  	     }
 	     // The lookup tables are compared after lowercasing, so their entries must be lowercase.
 	     realName  = testName.toLowerCase();
 	    	 int i;
		 int index = -1;
		 String[] ENnames;
		 String[] FORnames;
		 String[] FORDetails;
		 
		 String[] ExENnames;
		 String[] ExFORnames;
		 String[] ExFORDetails;
		 
		 if(LangChoice == 1){
			 ENnames = muscleInfoDetailFR.namesEN;
			 FORnames = muscleInfoDetailFR.namesFR;
			 FORDetails = muscleInfoDetailFR.detailsFR;
			 ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			 ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			 ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
		 }else{
			     if(LangChoice == 2){
				 ENnames = muscleInfoDetailES.namesEN;
				 FORnames = muscleInfoDetailES.namesES;
				 FORDetails = muscleInfoDetailES.detailsES;
				 ExENnames = muscleInfoDetailES.mExtraLabelsEN;
				 ExFORnames = muscleInfoDetailES.mExtraLabelsES;
				 ExFORDetails = muscleInfoDetailES.mExtraDetailES;
			 }else{
			 if(LangChoice == 3){
			 ENnames = muscleInfoDetailDE.namesEN;
			 FORnames = muscleInfoDetailDE.namesDE;
			 FORDetails = muscleInfoDetailDE.detailsDE;
			 ExENnames = muscleInfoDetailDE.mExtraLabelsEN;
			 ExFORnames = muscleInfoDetailDE.mExtraLabelsDE;
			 ExFORDetails = muscleInfoDetailDE.mExtraDetailDE;	 
			 }else{
			  ENnames = muscleInfoDetailFR.namesEN;
			  FORnames = muscleInfoDetailFR.namesFR;
			  FORDetails = muscleInfoDetailFR.detailsFR;
			  ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			  ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			  ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
			 }
		 }
		 }
		 
		 int length = ENnames.length;
		 for(i=0; i < length; i=i+1){
			 if(realName.equals(ENnames[i])){
				 index = i;
				 break;
			 }
		 }
      	  
	   if(index < 0){
		   // Fall back to the extra labels
		   int Num = ExENnames.length;
		   for(i=0; i < Num; i=i+1){
			   if(realName.equals(ExENnames[i])){
				   index = i;
				   break;
			   }
		  }
		   if(index>=0){
				 mFName = ExFORnames[index];
				 infoName.setText(mFName);
				 mDetail = ExFORDetails[index]; 
			 } 
	   }else{
		 mFName = FORnames[index];
		 infoName.setText(mFName);
		 mDetail = FORDetails[index]; 
	   }

}

	// --------------------------------------------------------------------
	// FindDetail
	// --------------------------------------------------------------------
	private String FindDetail(String term) {
		final int muscleNumber = 4;
  	 String detailInfo = "Detail is not available.";
  	// The following lines are  made to remove L and R to locate the correct position of label. 
  	 char lastchar;
  	 lastchar = term.charAt(term.length()-1);
  	 String testName;
  	 if(lastchar == 'L' || lastchar == 'R'){
  		 testName   =  term.substring(0, term.length()-2);
  	 }else if(lastchar == ' '){
  		testName =  term.substring(0, term.length()-1);
  	 }else{
  		 testName = term ;
  	 }
  	 
 	 String realName  = testName.toLowerCase();
 	 int length = muscleInfoDetail.names.length;
     int index =-1;
     int i;
     for(i=0; i<length; i++){
    	 if(realName.equals(muscleInfoDetail.names[i])){
    		 index = i;
    		 break;
    	 }
     }

     if(index>=0){
    	 detailInfo = muscleInfoDetail.details[index]; 
    	 // Actions are '/'-separated. Each action needs its own button, so an entry may list at
    	 // most muscleNumber (4) actions.
    	 mactionNames = muscleInfoDetail.mMuscleAllActions[index].split("/");

    	 
    	 int size = mactionNames.length;

    	 // Hides every button first, so buttons left from a muscle with more actions don't stay
    	 // visible.
    	 for(i=0; i< muscleNumber; i++){
    		ActButs[i].setVisibility(View.INVISIBLE);
    		ActButs[i].setBackgroundResource(R.drawable.buttonshape);
    	 }
      	 for(i=0; i<  size; i++){
       		ActButs[i].setVisibility(View.VISIBLE);
        }
    	 currentID = 0;
         ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed) ;
    	 // The "Not Available" placeholder shows an empty action line. ChangeMovie maps it to its
    	 // own clip.
    	 if(mactionNames[currentID].equals("Not Available")){
    		 infoAction.setText("Actions: ");
    	 }else{
    	 infoAction.setText("Actions: " + mactionNames[currentID]); 
    	 }
     }

		return detailInfo;
	}
	
	private int FindSoundName(String term){
		// -1000 signals that no sound matches the name.
		int which = -1000;
  	 // The following lines are  made to remove L and R to locate the correct position of label. 
  	 char lastchar;
  	 lastchar = term.charAt(term.length()-1);
  	 String testName;
  	 if(lastchar == 'L' || lastchar == 'R'){
  		 testName   =  term.substring(0, term.length()-2);
  	 }else if(lastchar == ' '){
  		testName =  term.substring(0, term.length()-1);
  	 }else{
  		 testName = term ;
  	 }

  	 String realName  = testName.toLowerCase();
 	 int length = muscleInfoDetail.names.length;
 	 int i;
     int index =-1;
     for(i=0; i<length; i++){
    	 if(realName.equals(muscleInfoDetail.names[i])){
    		 index = i;
    		 break;
    	 }
     }

     if(index >=0){
    	 which = muscleInfoDetail.mMuscleSoundNames[index];
     }

		return which;
	}
	
	

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
  	   boolean result;
  	   // Releases the bitmap and swaps in a tiny drawable before finishing, so the view no longer
  	   // holds the large image.
  	   if (keyCode == KeyEvent.KEYCODE_BACK ) {
  		  if (myBitmap != null){
  		  myBitmap.recycle();    // Recycle memory
  		  myBitmap = null;
  		  }

  		if(image != null){
   		image.setImageResource(R.drawable.tiny); // Release the memory held by the current image
   		     }
  		System.gc();
  	       finish();
  	       result = true;
  	   } else {
  	       result = super.onKeyDown(keyCode, event);
  	   }
  	   return result;
     }
    
    // --------------------------------------------------------------------
    // onTouch
    // --------------------------------------------------------------------
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	// Returning false leaves the event unconsumed, so other handlers still receive it.
    	return false;   
    }
    
    
	  @Override
	  public void onStart() {
	    super.onStart();
	    
	  }
	 
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
	      super.onConfigurationChanged(newConfig);
	      // A new layout means new view objects, so InitializeUI must run again to rebind the
	      // fields. Orientations other than landscape and portrait keep the current layout.
	      if (newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE) {
	          setContentView(R.layout.musclerotlan);
	          InitializeUI();
	    	  } else if( newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	          setContentView(R.layout.musclerot);
	          InitializeUI();
        	  }
	      // The saved zoom and pan belong to the old view size, so they are reset to the plain
	      // fit.
	      image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    	  GScale = (float) 1;
    	  TY = (float) 0;
    	  TX = (float) 0;
    	  image.setViewPar(TX, TY, GScale);
    	  PanMode = false;
	  }
	  
	  
	  @Override
	  protected void onSaveInstanceState(Bundle outState) {
		  super.onSaveInstanceState(outState);
		  // Restoring state must read these exact key strings. mBoundPts may still be null here.
		  outState.putInt("Image ID", image_ID);
		  outState.putInt("Lable ID", labelID);
		  outState.putFloatArray("Bound Array", mBoundPts);
		  outState.putString("Name", mName);
		  outState.putString("Detail", mDetail);
	  }

}
