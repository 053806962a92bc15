/*
 * Holds a member's profile values (id, sex, predeposit, rc balance, points and image), all as
 * strings, each written and read through a paired setter and getter whose names drop the
 * underscores.
 */
package com.example.demo.JavaBean;

public class memberMsg {
 private String member_id;
 private String member_sex;
 private String member_predesposit;
 private String rc_balance;
 private String member_points;
 private String image;
public void setmemberid(String id){
	 this.member_id = id;
 }
 public void setimage(String image){
	 this.image = image;
 }
 
public String getimage() {
	return image;
}
public String getmemberid(){
	return this.member_id;
}
public void setmembersex(String sex){
	this.member_sex = sex;
}
public String getmembersex(){
	return this.member_sex;
}
public void setmemberpredesposit(String predesposit){
	this.member_predesposit = predesposit;
}
public String getmemberpredesposit(){
	return this.member_predesposit;
}
public void setmemberrcbalance(String rcbalance){
	this.rc_balance = rcbalance;
}
public String getmemberrcbalance(){
	return this.rc_balance;
}
/**
 * The accessors use the singular "point" while the field is member_points.
 */
public void setmemberpoint(String point){
	this.member_points = point;
}
public String getmemberpoint(){
	return this.member_points;
}
 
}
