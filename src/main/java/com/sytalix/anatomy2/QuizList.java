/*
 * Shows a full-screen list of quiz titles. Tapping a title starts Quiz with that row's position as
 * the "category" extra, and tapping "Exit" closes the list.
 */
package com.sytalix.anatomy2;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class QuizList extends ListActivity{
	/**
	 * Row order is meaningful because Quiz receives the index; "Exit" must stay at position 11 to
	 * match the listener.
	 */
	static final String[] QuizListArr=new String[] {"EMT - Basic Anatomy", "Anatomy Exam One", "Anatomy Exam Two", "Anatomy of the Heart", "Anatomy Mixed One", "Anatomy Mixed Two", "Anatomy & Physiology Basics", "Tissues", "Bones & Articulations", "Muscle Tissue & Physiology", "Nervous System & Vision", "Exit"};
	
	public void onCreate(Bundle savedInstanceState) {
	    	requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        super.onCreate(savedInstanceState);
	        
	        setListAdapter(new ArrayAdapter<String>(this, 
	                R.layout.quiz_list, QuizListArr));
	        
	        ListView lv = getListView();
	        // Lets typed keys filter the rows to matching titles.
	        lv.setTextFilterEnabled(true);
	        lv.setOnItemClickListener(new OnItemClickListener() {
	        	public void onItemClick(AdapterView<?> parent, View view, 
	    					int position, long id) {
	                Intent myIntent;
	        		// For example, "Tissues" at position 7 starts Quiz with category 7.
	        		if(position < 11)
	        		 {
	        			 myIntent = new Intent(QuizList.this, Quiz.class);
	      		      	
	        		 }
	        		else if(position == 11)
	        		{
	        			finish();
	        			return;
	        			
	        		}
	        		else{
	        			 myIntent = new Intent(QuizList.this, Quiz.class);

	        		}
	        		myIntent.putExtra("category", position);
	                startActivity(myIntent);
	            }
	        });
	}
}
