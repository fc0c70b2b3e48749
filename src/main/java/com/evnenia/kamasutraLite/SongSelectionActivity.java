/*
 * Shows a song selection screen with an ad banner and an image placed according to the screen
 * height. Tapping the Darbari button opens PlayerActivity with song index 0.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class SongSelectionActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songselection);
		
		AdView adview = this.findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest();
        adview.loadAd(adRequest);
		
        ImageButton btnRagaDarbari = this.findViewById(R.id.imgBtnRagaDarbari);
        
       
        
		Display display = getWindowManager().getDefaultDisplay();
    	int height = display.getHeight();
        
    	ImageView imageView = this.findViewById(R.id.imageView1);
    	
    
    	
   	
       	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       	layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
       	layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
       	layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
       	// Multiplying before dividing keeps the fraction: a 900-pixel screen gives 900*2/9 = 200,
       	// whereas 2/9 on its own would be integer zero. The bottom margin is 900/24 = 37, with the
       	// remainder truncated.
       	layoutParams.topMargin = height*(2)/9;
       	layoutParams.bottomMargin = height/24;
       	imageView.setLayoutParams(layoutParams);
    	
       	
		btnRagaDarbari.setOnClickListener(new View.OnClickListener(){  
            @Override
            public void onClick(View v){  
            	
            	Intent intent=new Intent(SongSelectionActivity.this, PlayerActivity.class);
            	// The choice is passed through a static field rather than an intent extra, and it
            	// is set before startActivity so the value is in place when the player is
            	// launched.
            	PlayerActivity.selectedSongIndex = 0;
            	startActivity(intent);  
            }  
        });  
	}
}
