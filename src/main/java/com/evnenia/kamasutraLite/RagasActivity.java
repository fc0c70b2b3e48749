/*
 * Shows a screen with an ad banner, an image pushed down by a quarter of the screen height, and a
 * list of raga rows under a header row that cannot be selected. Four parallel string arrays are
 * joined by index into RagasItem objects. These are kept in a static list that is shared by every
 * instance of the activity in the process and filled only once. The list is built before it is
 * handed to the adapter.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class RagasActivity extends Activity {
	
	
	/**
	 * Assigned in onCreate once the layout has been set.
	 */
	ListView listView;
	
	/**
	 * Parallel to ragas, carnatic and catalytic: entry i of each array describes the same row, so
	 * all four must keep the same length (20 each) and the same order.
	 */
	String[] hindustani =  { "Bhoopali", "Kamach", "Jog", 
			"Charukesi", "Yaman", "Amruthavarshini", "Hamir", "Behag", "Darbari",
            "Desh","Bhoopali", "Kamach", "Jog", 
			"Charukesi", "Yaman", "Amruthavarshini", "Hamir", "Behag", "Darbari",
            "Desh"
	};
	
	/**
	 * Drives the loop in onCreate: its length sets how many rows are built, and the other arrays
	 * are read at the same index, so a shorter array would throw ArrayIndexOutOfBoundsException.
	 */
	String[] ragas =  { "Raga 1", "Raga 2", "Raga 3", 
			"Raga 4", "Raga 5", "Raga 6", "Raga 7", "Raga 8", "Raga 9",
            "Raga 10","Raga 11", "Raga 12", "Raga 13", 
			"Raga 14", "Raga 15", "Raga 16", "Raga 17", "Raga 18", "Raga 19",
            "Raga 20"
	};
	
	
	String[] carnatic =  { "Mohanam", "Hari Khambhoji", "Chalanatai", 
			"Charukesi", "Kalyani", "Amruthavarshin", "Hamir", "Behag", "Darbari",
            "Desh","Mohanam", "Hari Khambhoji", "Chalanatai", 
			 "Charukesi", "Kalyani", "Amruthavarshini", "Hamirkalyani", "Behag", "Darbari",
            "Desh"
	};
	
	
	
	/**
	 * Longer text for each row, matched to the other arrays by index only.
	 */
	String[] catalytic =  { "Is present where beauty and love coexist to awaken the carnal pleasure", "Portrays the Shrangara rasa with full of Love and Bhakti (Devotion). The Raagas of this particular Thaat are very romantic. These are mostly used in the form of light classical thumris, tappas, horis, kajris etc. Its visual descriptions in the existing texts are sensuous and the Raag Khamaj is considered to be a flirtatious Raag", "Triggers the hormonal activity through Hypothalamus the Crown Chakra in to copulative action at the end of the spectrum, i.e., Mooladhara Chakra and forms base for the secretion of Adrenocortical Hormones androgens, progesterone, and perhaps estrogens.", 
			"Rejuvenates the mind helping one to conjugate gracefully. It enlivens the singer and listener", "Gives energy and removes tension and acts as general tonic. Dispels the darkness of fear; Gives motherly comfort and increases confidence. Kalyani means mangalam. Recited with faith and devotion, it is believed to clinch marriage alliances. Many authentic reports exist about the raga's power to destroy fear in many forms: fear of poverty, of love, of power, of ill-health, of death, and so on.", "To improve potency, virility, fertility", "To bring natural happiness", "Intensifies Sexual arousal", "For Majestic and Mutual Admiration", "The suppression of the senses releases a negative force. Provides the process of possessiveness.Its energy gives the listener serenity, peace, inner joy, right valor, universal love and patriotism",
            "Variety is necessary in love, so love is to be produced by means of variety" , "A man should gather from the actions of the woman of what disposition she is, and in what way she likes to be enjoyed." , "Whatever things may be done by one of the lovers to the other, the same should be returned by the other.",
            "In short, nothing tends to increase love so much as the effects of marking with the nails, and biting" , "Moreover, a girl forcibly enjoyed by one who does not understand the hearts of girls becomes nervous, uneasy, and dejected, and suddenly begins to hate the man who has taken advantage of her",
            "The man who is ingenious and wise, who is accompanied by a friend, and who knows the intentions of others, as also the proper time and place for doing everything, can gain over, very easily, even a woman who is very hard to be obtained",
            "Though a man loves a girl ever so much, he never succeeds in winning her without a great deal of talking", "Women are hardly ever known in their true light, though they may love men, or become indifferent towards them, may give them delight, or abandon them, or may extract from them all the wealth that they possess", "",
            "Thus a man practicing Dharma, Artha and Kama enjoys happiness both in this world and in the world to come"
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, because they look up views inside this
		// layout and return null without it.
		setContentView(R.layout.ragas);
		
		// Loads an ad into the banner declared in the layout, using a default request.
		AdView adview = this.findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest();
        adview.loadAd(adRequest);
		
		ImageView imageView = this.findViewById(R.id.imageView1);
		
		
		// the list is static, so it is only filled on the first launch
		if(ragasArrayList.size() == 0) {
		
    		// Without the size check above, each time the activity is recreated, for example on
    		// rotation, another 20 duplicate rows would be added to the shared list.
    		for(int i=0; i<ragas.length; i++) {
     		   RagasItem item = new RagasItem();
     		   item.raga = ragas[i];
     		   item.hindustani = hindustani[i];
     		   item.carnatic = carnatic[i];
     		   item.catalytic = catalytic[i];
     		   ragasArrayList.add(item);
     	   }
    
 		
		}
		
		
    	
    	Display display = getWindowManager().getDefaultDisplay();
    	// The display height in pixels, used below to place the image according to the screen
    	// size.
    	int height = display.getHeight();
   	
       	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       	layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
       	layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
       	// Pushes the image down by a quarter of the screen; on an 800-pixel display the margin is
       	// 800/4 = 200, and integer division drops any remainder.
       	layoutParams.topMargin = height/4;
       	imageView.setLayoutParams(layoutParams);
    	
       	imageView.setImageResource(R.drawable.moods);
    	
		listView = this.findViewById(R.id.listView1);
		
		View header = getLayoutInflater().inflate(R.layout.ragas_item_header, null);
		// Passing false marks the header as not selectable, and it still takes position 0 in the
		// list.
		listView.addHeaderView(header, null, false);
		
		// The adapter gets the shared static list itself, so it shows whatever that list holds at
		// this point.
		ListArrayAdapter adapter =  new ListArrayAdapter(RagasActivity.this, R.layout.ragas_item, ragasArrayList);
        
        listView.setAdapter(adapter);
	}

	
	/**
	 * Static, so it outlives each activity instance and is shared among them for the life of the
	 * process.
	 */
	static ArrayList<RagasItem> ragasArrayList = new ArrayList<RagasItem>();
	
	
}
