/*
 * Lists saved delivery addresses, showing a name, phone and area on each row, and acts as the
 * click listener for every row's edit and delete buttons. A click finds the row's text views
 * through the button's grandparent and splits the area text into province, city, county and
 * street. Edit opens UpdateAddress with those values and finishes the host activity. Delete asks
 * for confirmation and then removes the address through AddressService by the row's phone number.
 * The click path depends on how address_item nests its views and on the format of the area text.
 */
package com.example.demo.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.demo.JavaBean.AddAddressMsg;
import com.example.haniu.R;
import com.example.haniu.UpdateAddress;
import com.example.service.AddressService;

import java.util.List;

public class AddAddressAdapter extends BaseAdapter implements View.OnClickListener{
	private Context context;
	private Activity mActivity;
	private List<AddAddressMsg> data;
	private LayoutInflater inflater;
      public AddAddressAdapter(Context context, List<AddAddressMsg> data,Activity mactivity) {
    	 this.context=context;
    	 this.mActivity=mactivity;
    	 this.data=data;
    	 inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
	
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the position boxed as an Integer, not the address object.
		return position;
	}

	@Override
	public long getItemId(int position) {
	
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if(convertView==null)
		{
			convertView=inflater.inflate(R.layout.address_item, null);
			holder=new Holder();
			holder.consignee_name=(TextView)convertView.findViewById(R.id.consignee_name);
			holder.consignee_phone=(TextView)convertView.findViewById(R.id.consignee_phone);
			holder.address=(TextView)convertView.findViewById(R.id.address);
			holder.delete=(TextView)convertView.findViewById(R.id.delete);
			// One listener serves all rows, so onClick finds the row from the view tree rather
			// than from a position.
			holder.delete.setOnClickListener(this);
			holder.edit=(TextView)convertView.findViewById(R.id.edit);
			holder.edit.setOnClickListener(this);
			convertView.setTag(holder);
		}
		else
		{
			holder=(Holder) convertView.getTag();
		}
		
		holder.consignee_name.setText(data.get(position).getName());
		holder.consignee_phone.setText(data.get(position).getPhone());
		// This displayed area text is what onClick later parses back into its parts.
		holder.address.setText(data.get(position).getArea());
		return convertView;
	}
	class Holder
	{
		TextView consignee_name;
		TextView consignee_phone;
		TextView address;
		TextView delete;
		TextView edit;
	}
	@Override
	public void onClick(View v) {
		// The button's parent's parent must be the row's LinearLayout. A different nesting in
		// address_item would make this cast throw ClassCastException.
		LinearLayout curparent=(LinearLayout) v.getParent().getParent();
		TextView consignee_name=(TextView)curparent.findViewById(R.id.consignee_name);
	    TextView consignee_phone=(TextView)curparent.findViewById(R.id.consignee_phone);
	    TextView address=(TextView)curparent.findViewById(R.id.address);
	    String addressdetail=address.getText().toString();
	    String province="",city="",county="",street="";
	    // the address is split into province, city, county and street
	    String []addritem=addressdetail.split(" ");
	    // For text "P C D S", splitting on single spaces gives four parts, assigned in order. A
	    // part count other than three or four leaves all four fields empty.
	    if(addritem.length==4)
	    {
	    	province=addritem[0];
	    	city=addritem[1];
	    	county=addritem[2];
	    	street=addritem[3];
	    }
	    else if(addritem.length==3)
	    {
	    	province=addritem[0];
	    	city=addritem[1];
	    	// The third part is cut just after the first marker found, checked in the order 县, 区,
	    	// 市. For example, "X县Y" gives county "X县" and street "Y". If none of the markers is
	    	// present, county and street stay empty.
	    	if(addritem[2].contains("县"))
		    {
	    		county=addritem[2].substring(0,addritem[2].indexOf("县")+1);
	    		street=addritem[2].substring(addritem[2].indexOf("县")+1);
		    }
	    	else if(addritem[2].contains("区"))
		    {
	    		county=addritem[2].substring(0, addritem[2].indexOf("区")+1);
	    		street=addritem[2].substring(addritem[2].indexOf("区")+1);
		    }
	    	else if(addritem[2].contains("市"))
		    {
	    		System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
	    		county=addritem[2].substring(0, addritem[2].indexOf("市")+1);
	    		street=addritem[2].substring(addritem[2].indexOf("市")+1);
		    }
	    	System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx"+"县"+county+"街道"+street);
	    }
	   
	    // Read before the switch because both branches use them, and the delete dialog's callback
	    // captures phonenum.
	    String phonenum=consignee_phone.getText().toString();
	    String name=consignee_name.getText().toString();
		switch (v.getId()) {
		case R.id.edit:
		        Intent intent_resetAddress = new Intent(context,UpdateAddress.class);
		        intent_resetAddress.putExtra("name", name);
		        intent_resetAddress.putExtra("phone", phonenum);
		        intent_resetAddress.putExtra("privence",province);
		        intent_resetAddress.putExtra("city", city);
		        intent_resetAddress.putExtra("county", county);
		        intent_resetAddress.putExtra("street", street);
	            context.startActivity(intent_resetAddress);
	            // Finishing the host activity removes the address list from the back stack once
	            // the edit screen opens.
	            mActivity.finish();
			break;
		case R.id.delete:
			AlertDialog.Builder builder=new AlertDialog.Builder(context);
			builder.setTitle("提示").setMessage("您确定要删除吗？")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Runs inside the dialog's button callback, on the main thread.
						try {
							// Deletion is keyed by the phone number shown in the row.
							if(new AddressService().deleteAddress(phonenum))
								{
									Toast.makeText(context, "删除成功！",Toast.LENGTH_SHORT).show();
									
								    // On success the host activity is finished. On failure the
								    // list stays as it was.
								    mActivity.finish();
								}
							else
								{
									Toast.makeText(context, "删除失败",Toast.LENGTH_LONG).show();
								}
						} catch (Exception e) {
							// Any exception gets the same failure toast as a false result.
							Toast.makeText(context, "删除失败",Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					}
			})
			.setNegativeButton("取消",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							 // Cancel only closes the dialog, and the row is left as it was.
							 dialog.dismiss();
						}
			});
			AlertDialog dialog=builder.create();
			dialog.show();
			break;
		default:
			break; 
		}
		
	}
}
