/*
 * Binds a list of DivineResult items to num_item rows. Child views are looked up once per inflated
 * row and kept in a ViewHolder stored as the row's tag, so recycled rows skip findViewById. Each
 * row shows the number and its message over two lines. The first three positions also get a rank
 * image. Its select button carries the item for SelectClickListener.
 */
package com.bravidor.phonenumdivine.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dsf.freeegf.wefdqwq.R;

import java.util.List;

import com.bravidor.phonenumdivine.model.DivineResult;

class NumberAdapter extends BaseAdapter {
	
	final SelectNumActivity activity;
    private Context context;
    private List numbers;
    
    public NumberAdapter(SelectNumActivity activity, Context context, List numbers) {
    	this.activity = activity;
        this.context = context;
        this.numbers = numbers;
    }

	@Override
	public int getCount() {
		return numbers.size();
	}

	@Override
	public Object getItem(int i) {
		return numbers.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an id follows the row position rather than the item.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {

		DivineResult dr = (DivineResult) numbers.get(i);
		
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.num_item, null);
			
			holder.numberText = (TextView) view.findViewById(R.id.number);
			holder.messageText1 = (TextView) view.findViewById(R.id.message1);
			holder.messageText2 = (TextView) view.findViewById(R.id.message2);
			holder.image = (ImageView) view.findViewById(R.id.img);
			holder.selectButton = (Button) view.findViewById(R.id.select);
			
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		String message = dr.getMessage();
		// Splits on the full-width comma and needs at least four pieces: "a，b，c，d" shows "a b" on
		// the first line and "c d" on the second.
		String[] mm = message.split("，");

		holder.numberText.setText(dr.getPhoneNumber());
		holder.messageText1.setText(mm[0] + " " + mm[1]);
		holder.messageText2.setText(mm[2] + " " + mm[3]);
		holder.selectButton.setTag(dr);
		
		switch (i) {
		case 0:
			holder.image.setImageResource(R.drawable.num1);
			break;
		case 1:
			holder.image.setImageResource(R.drawable.num2);
			break;
		case 2:
			holder.image.setImageResource(R.drawable.num3);
			break;
		default:
			break;
		}
		
    	// A new listener is attached on every bind; it reads the item from the button tag set
    	// above.
    	holder.selectButton.setOnClickListener(new SelectClickListener(this));
	
		return view;
	}
}
