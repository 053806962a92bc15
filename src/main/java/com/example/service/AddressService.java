/*
 * Sends address changes to the server as GET queries. Each call returns true only when the server
 * answers 200 with a body containing ok.
 */
package com.example.service;

import android.net.Uri;

import com.example.demo.Utils.StreamTool;

public class AddressService {
	private static final String PATH = "http://203.0.113.8:3380/app/servlet/";

	public boolean addAddress(String username, String name, String phone, String province,
			String city, String area, String street) throws Exception {
		// Every value is URI-encoded, so a street such as A&B stays a single parameter.
		return StreamTool.ok(PATH + "addaddress?username=" + Uri.encode(username)
				+ "&name=" + Uri.encode(name) + "&phone=" + Uri.encode(phone)
				+ "&province=" + Uri.encode(province) + "&city=" + Uri.encode(city)
				+ "&area=" + Uri.encode(area) + "&street=" + Uri.encode(street));
	}

	/**
	 * The address to delete is picked by phone number alone.
	 */
	public boolean deleteAddress(String phone) throws Exception {
		return StreamTool.ok(PATH + "deleteaddress?phone=" + Uri.encode(phone));
	}
}
