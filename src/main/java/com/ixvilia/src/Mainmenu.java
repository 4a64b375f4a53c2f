/*
 * Main menu with four buttons. Two open DisclamerActivity with a "type" heading and a "detail"
 * text: one text is built inline and the other is taken from ConstantData.FDAText. One button
 * opens the drug list only when ConstantData.SourceArr is set, and one opens the Help feedback
 * form. Every button uses the shared ConstantData.face typeface.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Mainmenu extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		final Button btn1 = (Button) findViewById(R.id.button1);
		btn1.setTypeface(ConstantData.face);
		btn1.setTextSize(17);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(Mainmenu.this,DisclamerActivity.class);
                // The \t and \n escapes become tab and line-break characters in the displayed
                // text.
                String detail="Drug monograph IS DESIGNED TO PROVIDE THE REQUIRED PHARMACOLOGICAL \tDATA TO THE MEDICOs.  CONSEQUENTLY, THE CONTENT OF MBOOK CAN NOT \tBE REGARDED AS COMPREHENSIVE AND COMPLETE IN MANY RESPECTS. THE \tUSER IS ADVISED FOR OTHER REFERENCES FOR DETAILED MONOGRAPH. \tTHOUGH WE HAVE TRIED BEST, THE PUBLISHER ARE NOT RESPONSIBLE FOR THE CURRENCY OF THE DATA \n"+
	    "THE MBOOK IS STRICTLY FOR THE USE OF MEDICAL/PHARMACY/PARAMEDICAL PROFESSIONALS AND STUDENTS";
				
                mainIntent.putExtra("medisine","Drug Monograph");
                mainIntent.putExtra("type","Disclamer");
                mainIntent.putExtra("detail",detail);
                Mainmenu.this.startActivity(mainIntent);							
			}
		});

		final Button btn2 = (Button) findViewById(R.id.button2);
		btn2.setTypeface(ConstantData.face);
		btn2.setTextSize(17);
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// SourceArr may still be null here because it is filled elsewhere; the tap is then
				// ignored with no message, and the user can tap again later.
				if(ConstantData.SourceArr!=null){
					Intent mainIntent = new Intent(Mainmenu.this,MainActivity.class);
		            Mainmenu.this.startActivity(mainIntent);
				}
			}
		});

		final Button btn3 = (Button) findViewById(R.id.button3);
		btn3.setTypeface(ConstantData.face);
		btn3.setTextSize(17);
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(Mainmenu.this,Help.class);
	            Mainmenu.this.startActivity(mainIntent);
			}
		});

		final Button btn4= (Button)findViewById(R.id.button4);
		btn4.setTypeface(ConstantData.face);
		btn4.setTextSize(17);
				btn4.setOnClickListener(new View.OnClickListener()  {
				@Override
				public void onClick(View v) {
					Intent mainIntent = new Intent(Mainmenu.this,DisclamerActivity.class);	
		            mainIntent.putExtra("medisine","Drug Monograph");
		            mainIntent.putExtra("type","FDA PREGNANCY CATEGORIES");
		            // This text goes through the same placeholder replacement in
		            // DisclamerActivity, so a null value here would make that screen throw.
		            mainIntent.putExtra("detail",ConstantData.FDAText);
		            Mainmenu.this.startActivity(mainIntent);							
			}
		});
		
	}
}
