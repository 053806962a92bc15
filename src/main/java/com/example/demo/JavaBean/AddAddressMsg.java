package com.example.demo.JavaBean;

/** A saved address; the area holds province, city, county and street separated by spaces. */
public class AddAddressMsg {
	private String id;
	private String name;
	private String phone;
	private String area;

	public AddAddressMsg(String id, String name, String phone, String area) {
		this.id = id;
		this.name = name;
		this.phone = phone;
		this.area = area;
	}

	public String getid() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getArea() {
		return area;
	}
}
