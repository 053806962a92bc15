/*
 * Holds just a circle's name, id and state as strings, each with a plain setcircle_/getcircle_
 * pair; fields stay null until set.
 */
package com.example.demo.JavaBean;

public class CircleItem {
  private String circle_name;
  private String circle_id;
  private String circle_state;
  public void setcircle_name(String circle_name){
	  this.circle_name = circle_name;
  }
  public String getcircle_name(){
	  return circle_name;
  }
public void setcircle_id(String circle_id){
	this.circle_id = circle_id;
}
public String getcircle_id(){
	return circle_id;
}
public String getcircle_state() {
	return circle_state;
}
public void setcircle_state(String circle_state) {
	this.circle_state = circle_state;
}
}
