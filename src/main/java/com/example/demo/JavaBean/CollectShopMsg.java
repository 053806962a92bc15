/*
 * Carries one favourite shop as plain strings. The id, name, logo, popularity, phone, time and
 * address are each stored by a setter with no checks or parsing, and the id, name, logo and
 * popularity can be read back through getters. A new instance starts with every field null.
 */
package com.example.demo.JavaBean;

public class CollectShopMsg {
	private String shop_id;
	private String shop_name;
	private String shop_logo;
	private String shop_popularity;
	private String shop_phone;
	private String shop_time;
	private String shop_address;

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_logo() {
		return shop_logo;
	}

	public void setShop_logo(String shop_logo) {
		this.shop_logo = shop_logo;
	}

	public String getShop_popularity() {
		return shop_popularity;
	}

	public void setShop_popularity(String shop_popularity) {
		this.shop_popularity = shop_popularity;
	}

	public void setShop_phone(String shop_phone) {
		this.shop_phone = shop_phone;
	}

	public void setShop_time(String shop_time) {
		this.shop_time = shop_time;
	}

	public void setShop_address(String shop_address) {
		this.shop_address = shop_address;
	}
}
