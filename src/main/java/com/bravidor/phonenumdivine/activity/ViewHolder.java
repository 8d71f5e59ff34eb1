/*
 * Holds one num_item row's child views, filled once by NumberAdapter.getView and kept as the row's
 * tag for reuse.
 */
package com.bravidor.phonenumdivine.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	
	final NumberAdapter adapter;
	ViewHolder(NumberAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView numberText;
	TextView messageText1;
	TextView messageText2;
	
	Button selectButton;
	ImageView image;

}
