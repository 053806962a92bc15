/*
 * Holds one circle's details as private fields: ids, name, master contact data, a state string and
 * a longitude/latitude pair. Values are set and read only through the setcircle_/getcircle_
 * accessors.
 */
package com.example.demo.JavaBean;

//circle props
public class Circle {
   private String circle_id;
   private String circle_name;
   private String circle_mastername;
   private String circle_masterid;
   private String circle_masteremail;
   private String circle_mastermobile;
   private String circle_mastericon;
   private double lon;
   private double lat;
   /**
    * Backs setcircle_state and getcircle_state despite the shorter field name.
    */
   private String state;
   public void setcircle_id(String circle_id){
	   this.circle_id = circle_id;
   }
public void setcircle_mastermobile(String mobile){
   this.circle_mastermobile = mobile;
}
public String getcircle_mastermobile(){
	return circle_mastermobile;
}
public void setcircle_masteremail(String email){
   this.circle_masteremail = email;
}
public String getcircle_masteremail(){
	return circle_masteremail;
}
public String getcircle_masterid() {
	return circle_masterid;
}
public void setcircle_masterid(String circle_masterid) {
	this.circle_masterid = circle_masterid;
}
public void setcircle_mastername(String circle_mastername){
	this.circle_mastername = circle_mastername;
}
public String getcircle_mastername(){
	return circle_mastername;
}
public String getcircle_id(){
	return circle_id;
}
public void setcircle_mastericon(String circle_mastericon){
	this.circle_mastericon =circle_mastericon;
}
public String getcircle_mastericon(){
	return circle_mastericon;
}
public void setcircle_name(String circle_name){
	this.circle_name = circle_name;
}
public String getcircle_name(){
	return circle_name;
}
public void setcircle_state(String circle_state){
	this.state = circle_state;
}
public String getcircle_state(){
	return this.state;
}
/**
 * Takes longitude first, then latitude; both stay 0.0 until this is called.
 */
public void setcircle_addr(double lon,double lat){
	this.lon = lon;
	this.lat = lat;
}
/**
 * Joins the pair as "lon,lat" text with Double's default formatting, e.g. lon 120.5 and lat 30.25
 * give "120.5,30.25", and an unset pair gives "0.0,0.0".
 */
public String getcircle_addr(){
 return lon+","+lat;	
}
}
